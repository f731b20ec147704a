/*
 * OkHttp interceptor that rebuilds each request with a JSON content type and an Accept-Version of
 * "v1". When withAuth is 0, it also adds an Authorization header taken from a shared static key.
 * Any other withAuth value sends the request without authorization.
 */
package app.network2;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ApiHeaderInterceptor implements Interceptor {
    /**
     * Selects the mode in intercept: 0 adds authorization, every other value does not.
     */
    public final int withAuth;
    public final String version;

    public ApiHeaderInterceptor(int withAuth) {
        this.withAuth = withAuth;
        this.version = "v1";
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        switch (this.withAuth) {
            case 0:
                Request request = chain.request();
                request.getClass();
                Request.Builder builder = request.newBuilder();
                builder.addHeader("Content-Type", "application/json");
                String version = this.version;
                Intrinsics.checkNotNullParameter(version, "$version");
                builder.addHeader("Accept-Version", version);
                // The key is read on every request, so a value set later is picked up; while it is
                // still null, the interceptor throws an uninitialized-property exception instead
                // of sending the request.
                String key = common.Preconditions.pexelApiKey;
                if (key != null) {
                    builder.addHeader("Authorization", key);
                    return chain.proceed(builder.build());
                }
                Intrinsics.throwUninitializedPropertyAccessException("key");
                throw null;
            default:
                Request request2 = chain.request();
                request2.getClass();
                Request.Builder builder2 = request2.newBuilder();
                builder2.addHeader("Content-Type", "application/json");
                String version2 = this.version;
                Intrinsics.checkNotNullParameter(version2, "$version");
                builder2.addHeader("Accept-Version", version2);
                return chain.proceed(builder2.build());
        }
    }
}
