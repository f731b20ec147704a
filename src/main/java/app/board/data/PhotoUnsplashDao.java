/*
 * Adds paged reads to the shared DAO for PhotoUnsplash: a plain page listing and a page of results
 * for a search query.
 */
package app.board.data;

import com.design.studio.ui.images.unsplash.entity.PhotoUnsplash;

import kotlin.coroutines.Continuation;
import java.util.List;

public interface PhotoUnsplashDao extends BaseDao<PhotoUnsplash> {
    Object getPhotos(int page, int perPage, Continuation<? super List<PhotoUnsplash>> continuation);

    Object searchPhotos(String query, int page, int perPage, Continuation<? super List<PhotoUnsplash>> continuation);
}
