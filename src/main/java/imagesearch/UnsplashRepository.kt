/*
 * Serves pages of photos from the local DAO first and from the remote API when needed, saving each
 * fetched photo back through the DAO. The default list goes to the network when the cached page is
 * empty or the rate limiter lets it through; search goes there only when the local search finds
 * nothing.
 */
package imagesearch

import android.content.SharedPreferences
import app.board.data.PhotoUnsplashDao
import common.Preconditions.unsplashAccessKey as accessKey
import app.network2.RateLimiter
import app.network2.UnsplashService
import com.design.studio.ui.images.unsplash.entity.PhotoUnsplash
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class UnsplashRepository(
    private val api: UnsplashService, private val dao: PhotoUnsplashDao,
    preferences: SharedPreferences
) {

  private val tag = UnsplashRepository::class.java.simpleName
  private val cache = RateLimiter<String>(5, TimeUnit.DAYS, preferences) // 5 day cache
  private val PAGE_SIZE = 200;

  suspend fun getPhotos(page: Int): List<PhotoUnsplash> {
    // Pages start at 1: page 1 gives offset 0, page 3 gives 400.
    val offset = (page - 1) * PAGE_SIZE
    val cachePhotos = dao.getPhotos(PAGE_SIZE, offset)
    var photos: List<PhotoUnsplash>? = cachePhotos
    try {
      if (cachePhotos.isNullOrEmpty() || cache.tryAcquire(tag)) {//load from network
        photos = api.getPhotos(accessKey, page, PAGE_SIZE, "latest")
        val timeMilli = System.currentTimeMillis()
        for (photo in photos) {
          photo.localCreatedAt = timeMilli
          if (photo.searchTags == null) {
            photo.searchTags = ArrayList()
          }
          dao.insert(photo)
        }
      }
    } catch (e: Exception) {
      // A failed network call falls back to the cached page and is rethrown only when there is
      // none.
      if (photos.isNullOrEmpty()) {
        throw e
      }
    }
    return photos!!
  }

  suspend fun searchPhotos(page: Int, query: String): List<PhotoUnsplash> {
    // Wraps the query in %, so cat becomes %cat%.
    val limit = "%$query%"
    val offset = (page - 1) * PAGE_SIZE
    val searchPhotos = dao.searchPhotos(
      limit,
      PAGE_SIZE, offset
    )
    if (!searchPhotos.isNullOrEmpty()) {
      return searchPhotos
    }
    val photos =
      api.searchPhotos(accessKey, query, page, PAGE_SIZE).photos
    val timeMilli = System.currentTimeMillis()
    for (photo in photos) {
      photo.localCreatedAt = timeMilli
      if (photo.searchTags == null) photo.searchTags = ArrayList()
      // The query is recorded once in each photo's tags, with no duplicates.
      if (!photo.searchTags!!.contains(query)) {
        photo.searchTags!!.add(query)
      }
      dao.insert(photo)
    }
    return photos;
  }

  /** Reports a download to Unsplash through the photo's download_location link. */
  suspend fun trackDownload(downloadLocation: String) {
    // A link that already has a query string gets &client_id and one without gets ?client_id, so
    // path?a=1 becomes path?a=1&client_id=...
    val separator = if (downloadLocation.contains("?")) "&" else "?"
    // The response is closed at once; nothing in it is read.
    api.downloadFile("$downloadLocation${separator}client_id=$accessKey").close()
  }
}
