/*
 * OkHttp interceptor that rebuilds each request with Content-Type application/json and
 * Accept-Version v1 headers added, then sends the new request on down the chain.
 */
package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        request.getClass();
        Request.Builder builder = request.newBuilder();
        builder.addHeader("Content-Type", "application/json");
        builder.addHeader("Accept-Version", "v1");
        return chain.proceed(builder.build());
    }
}
