package app.network;

import qj.a0_2;
import qj.t_2;
import qj.y_2;

import vj.f_2;

/**
 * Adds a JSON content type and the v1 API version header to every request.
 */
public final class HeaderInterceptor implements t_2 {

    @Override
    public final a0_2 a(f_2 chain) {
        y_2 request = chain.e;
        request.getClass();
        // The headers go onto a builder made from the request, and the rebuilt request is sent on.
        y_2.a_2 builder = new y_2.a_2(request);
        builder.c.a("Content-Type", "application/json");
        builder.c.a("Accept-Version", "v1");
        return chain.c(new y_2(builder));
    }
}
