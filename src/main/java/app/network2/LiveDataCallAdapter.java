package app.network2;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * Turns a Retrofit call into a LiveData that starts the call when it is first observed and
 * publishes one ApiResponse for it.
 */
public final class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<ApiResponse<R>>> {
    public final Type responseType;

    public LiveDataCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return this.responseType;
    }

    @Override
    @SuppressWarnings("unchecked")
    public LiveData<ApiResponse<R>> adapt(Call<R> call) {
        return (LiveData<ApiResponse<R>>) (LiveData<?>) new ApiCallLiveData((Call<Object>) (Call<?>) call);
    }
}
