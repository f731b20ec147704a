/*
 * OkHttp interceptor that stops a request before it is sent, throwing ConnectivityException, when
 * ContextExtensionsKt.isNetworkAvailable returns false; otherwise it forwards a rebuilt copy of
 * the request unchanged.
 */
package app.network2;

import android.content.Context;

import app.ui.helpers.ContextExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.design.studio.network.ConnectivityException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ConnectivityInterceptor implements Interceptor {
    public final Context context;

    public ConnectivityInterceptor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            if (!ContextExtensionsKt.isNetworkAvailable(this.context)) {
                throw new ConnectivityException();
            }
            Request.Builder builder = chain.request().newBuilder();
            return chain.proceed(builder.build());
        } catch (Throwable thrown) {
            // Rethrows ConnectivityException and the IOExceptions from proceed with their own
            // types, since intercept declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
