package app.network2;

import com.design.studio.model.pexel.PexelResponse;

import jk.t_2;

import coroutine.context.d_2;

/**
 * page and perPage are passed through as given, with no range checks.
 */
public interface PexelsService {
    @jk.f_2("curated")
    Object getCurated(@t_2("page") int page, @t_2("per_page") int perPage, d_2<? super PexelResponse> continuation);

    @jk.f_2("search")
    Object searchImages(@t_2("key") String key, @t_2("query") String query, @t_2("page") int page, @t_2("per_page") int perPage, d_2<? super PexelResponse> continuation);
}
