/*
 * Loads the content collections of one category, such as logos or stickers. It prefers a JSON copy
 * kept in SharedPreferences and goes to Firestore when the cache is missing, the rate limiter
 * allows a fetch, or a refresh flag is set. A fetched list is saved as JSON, the refresh flag is
 * cleared, and the list is filtered and sorted into `availableCollections`. Callers index into
 * `availableCollections` by position. If a fetch fails, the cached copy is returned instead;
 * cancellation is rethrown.
 */
package app.sticker.collection

import android.content.SharedPreferences
import app.network2.RateLimiter
import app.prefs.AppPrefs
import com.design.studio.ui.editor.common.model.entity.ContentCollection
import com.design.studio.ui.editor.common.model.entity.ContentCollectionKt.sortWithPriority
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import defaults.Defaults
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await as awaitTask
import vd.p_2

/**
 * Repository for working with [ContentCollection]'s data
 */
 class CollectionRepository(val preferences: SharedPreferences) {

    /**
     * Each category key is appended to this prefix, so logos and stickers keep separate
     * rate-limit state.
     */
    val limitKey: String = CollectionRepository::class.java.simpleName  + "LIMIT"
    /**
     * The limiter's state lives in the same preferences as the cached JSON, tracked per category
     * key.
     */
    val timedCache: RateLimiter<String> = RateLimiter(3, TimeUnit.DAYS, preferences)
    val gson: Gson = Gson()
    val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
    var collectionsList: MutableList<ContentCollection> = mutableListOf()
    var availableCollections: ArrayList<ContentCollection> = arrayListOf()

    fun filterAndSort(collections: List<ContentCollection>): ArrayList<ContentCollection> {
        val items: MutableList<ContentCollection> = ArrayList()
        for (collection in collections) {
            if (collection.isAvailable || Defaults.UNBLOCK_PREMIUM_FOR_TESTING) {
                items.add(collection)
            }
        }
        // This is the same object that is returned, so a caller adding to the result also changes
        // `availableCollections`.
        availableCollections =
            ArrayList(sortWithPriority(items))
        return availableCollections
    }

    /**
     * Read the collections of a category, e.g logos and stickers
     *
     * The cached copy is used unless the cache expired or [AppPrefs] requests a refresh,
     * and it is also used when loading from Firestore fails
     */
    suspend fun loadCollections(key: String?): ArrayList<ContentCollection> {
        collectionsList = ArrayList()
        // Used both as the preferences key and as the Firestore collection name; "logos" becomes
        // "cat_logos".
        val cacheKey = "cat_$key"
        var preferenceValue: Boolean
        when (key) {
            "logos" -> {
                preferenceValue = AppPrefs.prefs.getBoolean("refreshLogos", false)
            }
            "stickers" -> {
                preferenceValue = AppPrefs.prefs.getBoolean("refreshStickers", false)
            }
            else -> {
                // Any other key, including null, never forces a refresh.
                preferenceValue = false
            }
        }
        val cachedValue = preferences.getString(cacheKey, null)
        try {
            // Because of short-circuiting, the limiter is consulted only when a cached copy
            // exists. With no cache, Firestore is always queried.
            if (null != cachedValue && !timedCache.tryAcquire(limitKey + cacheKey) && !preferenceValue) {
                return parseCollections(cachedValue)
            }
            val query: p_2 =
                firestore.collection(cacheKey).get().awaitTask()
            for (document in query.a()) {
                // Documents that map to null are skipped rather than failing the load.
                document.b(ContentCollection::class.java)?.let {
                    this.collectionsList.add(
                        it
                    )
                }
            }
            val typeOf = object : TypeToken<List<ContentCollection?>?>() {}.type
            val json = gson.toJson(
                collectionsList,
                typeOf
            )
            val editor = preferences.edit()
            editor.putString(cacheKey, json)
            // The new cache is committed synchronously before the refresh flag is cleared. If
            // saving throws, the flag stays set and the next call fetches again.
            editor.commit()
            if (preferenceValue) {
                val key2: String? = key

                when (key2) {
                    "logos" -> {
                        AppPrefs.setBoolean("refreshLogos", false)
                    }

                    "stickers" -> {
                        AppPrefs.setBoolean("refreshStickers", false)
                    }
                }

                }
            return filterAndSort(collectionsList)
        } catch (exception: CancellationException) {
            // Cancellation is rethrown so it is not treated as a fetch failure that falls back to
            // the cache.
            throw exception
        } catch (exception: Exception) {
            // With no cached copy, the original error reaches the caller.
            return if (null != cachedValue) parseCollections(cachedValue) else throw exception
        }
    }

    fun parseCollections(json: String): ArrayList<ContentCollection> {
        val type = object : TypeToken<List<ContentCollection?>?>() {}.type
        // Replaces the list built by any earlier load with the parsed cache.
        collectionsList = gson.fromJson(json, type)
        return filterAndSort(collectionsList)
    }
}
