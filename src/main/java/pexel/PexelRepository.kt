/*
 * Serves Pexels photo pages from the local table first and calls the API only when needed, and
 * every page fetched from the API is inserted into the table before it is returned. Curated pages
 * refresh through a RateLimiter keyed by page, while search pages use any cached match.
 */
package pexel

import android.content.SharedPreferences
import app.board.data.PexelPhotoDao
import app.network2.PexelsService
import app.network2.RateLimiter
import com.design.studio.model.pexel.PhotoPexel
import java.util.concurrent.TimeUnit

/**
 * Pexels photos for the Pexels tab: curated and search pages from the API, kept in the
 * PhotoPexel table, which answers first (curated refreshed at most every 5 days).
 */
class PexelRepository(
    private val api: PexelsService, private val dao: PexelPhotoDao,
    preferences: SharedPreferences
) {

    private val tag = PexelRepository::class.java.simpleName
    private val cache = RateLimiter<String>(5, TimeUnit.DAYS, preferences)
    private val pageSize = 80

    suspend fun getCurated(page: Int): List<PhotoPexel> {
        // Pages start at 1: page 3 reads rows 160 to 239.
        val offset = (page - 1) * pageSize
        val cached = dao.getPhotos(pageSize, offset)
        // Cached rows win unless the limiter grants this page's key a refresh; an empty result
        // always goes to the API.
        if (!cached.isNullOrEmpty() && !cache.tryAcquire("$tag-$page")) {
            return cached
        }
        return try {
            save(api.getCurated(page, pageSize).photos, null)
        } catch (e: Exception) {
            // A failed refresh falls back to the cached rows; the error reaches the caller only
            // when nothing was cached.
            if (cached.isNullOrEmpty()) throw e
            cached
        }
    }

    suspend fun search(query: String, page: Int): List<PhotoPexel> {
        val offset = (page - 1) * pageSize
        val cached = dao.searchPhotos("%$query%", pageSize, offset)
        if (!cached.isNullOrEmpty()) {
            return cached
        }
        return save(api.searchImages(common.Preconditions.pexelApiKey, query, page, pageSize).photos, query)
    }

    private suspend fun save(photos: List<PhotoPexel>, query: String?): List<PhotoPexel> {
        for (photo in photos) {
            if (photo.searchTags == null) photo.searchTags = ArrayList()
            // Tagging a photo with the query lets a later search for it be answered from the
            // table; a curated save passes null and adds no tag.
            if (query != null && !photo.searchTags!!.contains(query)) photo.searchTags!!.add(query)
            dao.insert(photo)
        }
        return photos
    }
}
