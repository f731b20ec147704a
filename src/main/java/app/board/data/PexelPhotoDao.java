/*
 * Declares reads of PhotoPexel rows by page and page size, and a search variant that also takes a
 * query string, on top of the members inherited from BaseDao. Both methods suspend through a
 * Continuation.
 */
package app.board.data;

import com.design.studio.model.pexel.PhotoPexel;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface PexelPhotoDao extends BaseDao<PhotoPexel> {
    Object getPhotos(int page, int perPage, Continuation<? super List<PhotoPexel>> continuation);

    Object searchPhotos(String query, int page, int perPage, Continuation<? super List<PhotoPexel>> continuation);
}
