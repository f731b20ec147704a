package app.network2;

import com.design.studio.ui.images.unsplash.entity.PhotoUnsplash;
import com.design.studio.ui.images.unsplash.entity.SearchResponse;

import java.util.List;

import jk.t_2;
import jk.y_2;

import qj.b0_2;

import coroutine.context.d_2;

public interface UnsplashService {
    @jk.f_2
    Object downloadFile(@y_2 String url, d_2<? super b0_2> continuation);

    /**
     * clientId goes as client_id with every call. Both listing calls page with page and perPage.
     */
    @jk.f_2("photos")
    Object getPhotos(@t_2("client_id") String clientId, @t_2("page") int page, @t_2("per_page") int perPage, @t_2("order_by") String orderBy, d_2<? super List<PhotoUnsplash>> continuation);

    @jk.f_2("search/photos")
    Object searchPhotos(@t_2("client_id") String clientId, @t_2("query") String query, @t_2("page") int page, @t_2("per_page") int perPage, d_2<? super SearchResponse> continuation);
}
