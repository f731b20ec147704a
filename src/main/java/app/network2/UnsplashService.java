/*
 * Retrofit suspend endpoints for the photo service: a paged photo list sorted by order_by, a paged
 * search, and a raw download; the list and search calls send the client id as a query parameter.
 */
package app.network2;

import com.design.studio.ui.images.unsplash.entity.PhotoUnsplash;
import com.design.studio.ui.images.unsplash.entity.SearchResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

import kotlin.coroutines.Continuation;

public interface UnsplashService {
    @GET
    Object downloadFile(@Url String url, Continuation<? super ResponseBody> continuation);

    @GET("photos")
    Object getPhotos(@Query("client_id") String clientId, @Query("page") int page, @Query("per_page") int perPage, @Query("order_by") String orderBy, Continuation<? super List<PhotoUnsplash>> continuation);

    @GET("search/photos")
    Object searchPhotos(@Query("client_id") String clientId, @Query("query") String query, @Query("page") int page, @Query("per_page") int perPage, Continuation<? super SearchResponse> continuation);
}
