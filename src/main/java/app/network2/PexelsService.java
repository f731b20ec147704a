/*
 * Retrofit suspend endpoints for curated and searched images, each paged by the page and per_page
 * query parameters; search also sends a key and the query text.
 */
package app.network2;

import com.design.studio.model.pexel.PexelResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface PexelsService {
    @GET("curated")
    Object getCurated(@Query("page") int page, @Query("per_page") int perPage, Continuation<? super PexelResponse> continuation);

    @GET("search")
    Object searchImages(@Query("key") String key, @Query("query") String query, @Query("page") int page, @Query("per_page") int perPage, Continuation<? super PexelResponse> continuation);
}
