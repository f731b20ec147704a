package app.network2;

import androidx.lifecycle.LiveData;

import cj.j_2;

import hk.b_2;
import hk.d_2;
import hk.q_2;
import hk.y_2;

import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;

import qj.a0_2;
import qj.b0_2;
import qj.r_2;

import r.g_2;

/**
 * Runs call at most once and publishes one ApiResponse for it.
 */
public final class ApiCallLiveData extends LiveData<ApiResponse<Object>> {
    public final b_2<Object> call;
    public final AtomicBoolean started = new AtomicBoolean(false);

    public ApiCallLiveData(q_2 call) {
        this.call = call;
    }

    @Override
    public final void g() {
        // compareAndSet lets only the first activation start the call. Later activations, from any
        // thread, do nothing.
        if (this.started.compareAndSet(false, true)) {
            d_2 apiCallback = new d_2<Object>() {
                @Override
                public void a(b_2<Object> call, Throwable throwable) {
                    j_2.f(call, "call");
                    j_2.f(throwable, "throwable");
                    String message = throwable.getMessage();
                    if (message == null) {
                        message = "unknown error";
                    }
                    if (throwable instanceof SocketTimeoutException) {
                        message = "Slow internet connection!";
                    }
                    ApiResponse value = new ApiErrorResponse(message);
                    ApiCallLiveData.this.i(value);
                }

                @Override
                public void b(b_2<Object> call, y_2<Object> response) {
                    ApiResponse apiResponse;
                    j_2.f(call, "call");
                    j_2.f(response, "response");
                    a0_2 rawResponse = response.a;
                    // Without rawResponse.F, the error body is read instead of headers and body.
                    if (rawResponse.F) {
                        r_2 headers = rawResponse.w;
                        j_2.f(headers, "<this>");
                        Comparator CASE_INSENSITIVE_ORDER = String.CASE_INSENSITIVE_ORDER;
                        j_2.e(CASE_INSENSITIVE_ORDER, "CASE_INSENSITIVE_ORDER");
                        // Case-insensitive, so names that differ only in case collapse into one
                        // entry.
                        TreeSet treeSet = new TreeSet(CASE_INSENSITIVE_ORDER);
                        // Half the length of headers.r is taken as the header count, e.g. a length
                        // of 6 visits indexes 0 to 2.
                        int length = headers.r.length / 2;
                        int index = 0;
                        while (index < length) {
                            int next = index + 1;
                            treeSet.add(headers.b(index));
                            index = next;
                        }
                        Set names = Collections.unmodifiableSet(treeSet);
                        j_2.e(names, "unmodifiableSet(result)");
                        // Builds one debug line per header; the line itself is not logged.
                        Iterator iterator = names.iterator();
                        while (iterator.hasNext()) {
                            String name = (String) iterator.next();
                            StringBuilder line = g_2.c(name, " : ");
                            line.append(headers.f(name));
                            j_2.f(line.toString(), "msg");
                        }
                        Object body = response.b;
                        // A null body or status 204 gives ApiEmptyResponse. Only a real body gets
                        // its Link header parsed.
                        if (body != null && rawResponse.u != 204) {
                            apiResponse = new ApiSuccessResponse(body, headers.a("link"));
                        } else {
                            apiResponse = new ApiEmptyResponse();
                        }
                    } else {
                        String errorText = null;
                        b0_2 errorBody = response.c;
                        if (errorBody != null) {
                            ek.h_2 source = errorBody.i();
                            try {
                                errorText = source.c0(rj.i_2.h(source, ff.b_2.z(errorBody.b())));
                            } catch (Throwable error) {
                                try {
                                    throw error;
                                } catch (Throwable rethrown) {
                                    p9.a_2.q(source, error);
                                    throw rethrown;
                                }
                            }
                            p9.a_2.q(source, null);
                        }
                        String message = "unknown error";
                        // Falls back from error text to the status message, then to "unknown
                        // error". An empty error text counts as missing.
                        if (errorText == null || errorText.length() == 0) {
                            String statusMessage = rawResponse.t;
                            if (statusMessage != null) {
                                message = statusMessage;
                            }
                        } else {
                            message = errorText;
                        }
                        apiResponse = new ApiErrorResponse(message);
                    }
                    ApiCallLiveData.this.i(apiResponse);
                }
            };
            // Starts the call with the callback above. Exactly one of a or b publishes the result.
            this.call.t(apiCallback);
        }
    }
}
