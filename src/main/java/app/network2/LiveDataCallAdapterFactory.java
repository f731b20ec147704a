/*
 * Retrofit adapter factory that claims only return types of the form LiveData<ApiResponse<T>> and
 * hands T to a LiveDataCallAdapter.
 */
package app.network2;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class LiveDataCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public final CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(returnType, "returnType");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        if (!Intrinsics.areEqual(getRawType(returnType), LiveData.class)) {
            // Returning null lets Retrofit try the next registered factory for types other than
            // LiveData.
            return null;
        }
        // For LiveData<ApiResponse<User>>, resourceType is ApiResponse<User> and bodyType below is
        // User.
        Type resourceType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (Intrinsics.areEqual(getRawType(resourceType), ApiResponse.class)) {
            if (resourceType instanceof ParameterizedType) {
                Type bodyType = getParameterUpperBound(0, (ParameterizedType) resourceType);
                Intrinsics.checkNotNullExpressionValue(bodyType, "bodyType");
                return new LiveDataCallAdapter<Object>(bodyType);
            }
            // A raw ApiResponse, or a LiveData of any other type, is rejected with an exception
            // rather than passed on to another factory.
            throw new IllegalArgumentException("resource must be parameterized");
        }
        throw new IllegalArgumentException("type must be a resource");
    }
}
