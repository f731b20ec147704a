/*
 * Retrofit suspend endpoint for the webfonts list, passing the sort order and an API key as query
 * parameters.
 */
package app.network2;

import com.design.studio.model.google.FontGoogleResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface GoogleFontsService {
    @GET("webfonts")
    Object getFonts(@Query("sort") String sort, @Query("key") String key, Continuation<? super FontGoogleResponse> continuation);
}
