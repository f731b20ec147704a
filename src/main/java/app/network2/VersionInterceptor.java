/*
 * OkHttp interceptor that adds a JSON Content-Type and an Accept-Version of "v1" to every request,
 * matching the non-authorized path of ApiHeaderInterceptor.
 */
package app.network2;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class VersionInterceptor implements Interceptor {
    public final String version;

    public VersionInterceptor() {
        this.version = "v1";
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        String version = this.version;
        Intrinsics.checkNotNullParameter(version, "$version");
        Request request = chain.request();
        request.getClass();
        Request.Builder builder = request.newBuilder();
        builder.addHeader("Content-Type", "application/json");
        // addHeader appends, so a request that already carries either header ends up with two
        // values for it.
        builder.addHeader("Accept-Version", version);
        return chain.proceed(builder.build());
    }
}
