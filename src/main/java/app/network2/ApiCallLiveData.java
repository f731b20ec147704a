/*
 * Wraps one Retrofit call in a LiveData that starts the request the first time it gains an active
 * observer, then posts the outcome as an ApiResponse. The started flag, set with compareAndSet,
 * keeps repeated onActive calls, as observers come and go, from enqueueing the same Call again.
 * Results go out with postValue, which accepts calls from any thread. A successful HTTP response
 * becomes ApiSuccessResponse, or ApiEmptyResponse when there is no body or the status is 204.
 * Transport failures and non-2xx statuses become ApiErrorResponse.
 */
package app.network2;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Headers;
import okhttp3.ResponseBody;

public final class ApiCallLiveData extends LiveData<ApiResponse<Object>> {
    /**
     * The single Call this LiveData executes; a Retrofit Call can be enqueued only once, which is
     * why started guards it.
     */
    public final Call<Object> call;
    public final AtomicBoolean started = new AtomicBoolean(false);

    public ApiCallLiveData(Call<Object> call) {
        this.call = call;
    }

    @Override
    protected final void onActive() {
        // Only the first activation flips the flag from false to true; later activations, even
        // after the response arrived, do nothing, so the LiveData never reloads itself.
        if (this.started.compareAndSet(false, true)) {
            Callback<Object> apiCallback = new Callback<Object>() {
                @Override
                public void onFailure(Call<Object> call, Throwable throwable) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(throwable, "throwable");
                    String message = throwable.getMessage();
                    if (message == null) {
                        message = "unknown error";
                    }
                    // A timeout replaces the exception's own message, so any
                    // SocketTimeoutException posts "Slow internet connection!".
                    if (throwable instanceof SocketTimeoutException) {
                        message = "Slow internet connection!";
                    }
                    ApiResponse value = new ApiErrorResponse(message);
                    ApiCallLiveData.this.postValue(value);
                }

                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    ApiResponse apiResponse;
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    okhttp3.Response rawResponse = response.raw();
                    // isSuccessful means a 2xx status; any other status goes to the error branch
                    // even though Retrofit called onResponse.
                    if (rawResponse.isSuccessful()) {
                        Headers headers = rawResponse.headers();
                        Intrinsics.checkNotNullParameter(headers, "<this>");
                        Comparator CASE_INSENSITIVE_ORDER = String.CASE_INSENSITIVE_ORDER;
                        Intrinsics.checkNotNullExpressionValue(CASE_INSENSITIVE_ORDER, "CASE_INSENSITIVE_ORDER");
                        // Header names go into a case-insensitive sorted set, so "Link" and "link"
                        // count once before the debug loop walks them.
                        TreeSet treeSet = new TreeSet(CASE_INSENSITIVE_ORDER);
                        int length = headers.size();
                        int index = 0;
                        while (index < length) {
                            int next = index + 1;
                            treeSet.add(headers.name(index));
                            index = next;
                        }
                        Set names = Collections.unmodifiableSet(treeSet);
                        Intrinsics.checkNotNullExpressionValue(names, "unmodifiableSet(result)");
                        // Builds one debug line per header; the line itself is not logged.
                        Iterator iterator = names.iterator();
                        while (iterator.hasNext()) {
                            String name = (String) iterator.next();
                            StringBuilder line = new StringBuilder().append(name).append(" : ");
                            line.append(headers.values(name));
                            Intrinsics.checkNotNullParameter(line.toString(), "msg");
                        }
                        Object body = response.body();
                        // A 204 counts as empty even when a body object exists; the raw "link"
                        // header, possibly null, is passed on for pagination parsing.
                        if (body != null && rawResponse.code() != 204) {
                            apiResponse = new ApiSuccessResponse(body, headers.get("link"));
                        } else {
                            apiResponse = new ApiEmptyResponse();
                        }
                    } else {
                        String errorText = null;
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            okio.BufferedSource source = errorBody.source();
                            try {
                                // The whole error body is read as text; source is closed on both
                                // the normal and the failing path, and a read error is rethrown
                                // after closing.
                                errorText = kotlin.io.TextStreamsKt.readText(errorBody.charStream());
                            } catch (Throwable error) {
                                try {
                                    throw error;
                                } catch (Throwable rethrown) {
                                    kotlin.io.CloseableKt.closeFinally(source, error);
                                    throw rethrown;
                                }
                            }
                            kotlin.io.CloseableKt.closeFinally(source, null);
                        }
                        String message = "unknown error";
                        // Message priority is non-empty error body text, then the HTTP status
                        // message, then "unknown error"; a 404 with an empty body and status
                        // message "Not Found" posts "Not Found".
                        if (errorText == null || errorText.length() == 0) {
                            String statusMessage = rawResponse.message();
                            if (statusMessage != null) {
                                message = statusMessage;
                            }
                        } else {
                            message = errorText;
                        }
                        apiResponse = new ApiErrorResponse(message);
                    }
                    ApiCallLiveData.this.postValue(apiResponse);
                }
            };
            this.call.enqueue(apiCallback);
        }
    }
}
