package app.network2;

import cj.j_2;

import qj.a0_2;
import qj.t_2;
import qj.y_2;

/**
 * Adds a JSON content type and Accept-Version "v1" to every request. withAuth 0 also adds
 * Authorization.
 */
public final class ApiHeaderInterceptor implements t_2 {
    public final int withAuth;
    public final String version;

    public ApiHeaderInterceptor(int withAuth) {
        this.withAuth = withAuth;
        this.version = "v1";
    }

    @Override
    public final a0_2 a(vj.f_2 chain) {
        // Only 0 adds the key. Every other value takes the plain branch.
        switch (this.withAuth) {
            case 0:
                y_2 request = chain.e;
                request.getClass();
                y_2.a_2 builder = new y_2.a_2(request);
                builder.c.a("Content-Type", "application/json");
                String version = this.version;
                j_2.f(version, "$version");
                builder.c.a("Accept-Version", version);
                String key = ff.b_2.o0;
                // The key must be set before the first request with withAuth 0. If it is null,
                // nothing is sent and this throws.
                if (key != null) {
                    builder.c.a("Authorization", key);
                    return chain.c(new y_2(builder));
                }
                j_2.k("key");
                throw null;
            default:
                y_2 request2 = chain.e;
                request2.getClass();
                y_2.a_2 builder2 = new y_2.a_2(request2);
                builder2.c.a("Content-Type", "application/json");
                String version2 = this.version;
                j_2.f(version2, "$version");
                builder2.c.a("Accept-Version", version2);
                return chain.c(new y_2(builder2));
        }
    }
}
