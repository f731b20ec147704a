package app.network2;

import cj.j_2;

import qj.a0_2;
import qj.t_2;
import qj.y_2;

/**
 * Same headers as ApiHeaderInterceptor without Authorization: a JSON content type and
 * Accept-Version "v1".
 */
public final class VersionInterceptor implements t_2 {
    public final String version;

    public VersionInterceptor() {
        this.version = "v1";
    }

    @Override
    public final a0_2 a(vj.f_2 chain) {
        String version = this.version;
        j_2.f(version, "$version");
        y_2 request = chain.e;
        request.getClass();
        y_2.a_2 builder = new y_2.a_2(request);
        builder.c.a("Content-Type", "application/json");
        builder.c.a("Accept-Version", version);
        return chain.c(new y_2(builder));
    }
}
