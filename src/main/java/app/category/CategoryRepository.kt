/*
 * Returns image categories from a JSON cache in SharedPreferences when the rate limiter refuses an
 * acquisition, and otherwise from the Firestore "ImageCategories" collection, whose result then
 * overwrites the cache. Remote-config categories are appended in either case, and the combined
 * list is sorted before it is returned.
 */
package app.category

import android.content.SharedPreferences
import com.design.studio.model.ImageCategory
import com.design.studio.persistence.gson.GsonProvider
import com.design.studio.ui.editor.common.model.entity.DelegatingComparator
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import app.network2.RateLimiter
import util.logException
import remoteconfig.ImageCategoryListType
import remoteconfig.RemoteConfigReader
import kotlinx.coroutines.tasks.await as awaitTask
import java.util.Collections
import java.util.concurrent.TimeUnit

class CategoryRepository(
    val preferences: SharedPreferences
) {

    val gson = GsonProvider.getGson()
    val TAG = CategoryRepository::class.java.simpleName
    val rateLimiter = RateLimiter<String>(5, TimeUnit.DAYS, preferences)
    val firestore = FirebaseFirestore.getInstance()

    suspend fun loadCategories(): ArrayList<ImageCategory> {
        // load from cache
        val cacheKey = "$TAG-categories"
        val json = preferences.getString(cacheKey, null)

        var fromCache = false
        val categories = arrayListOf<ImageCategory>()

        if (json != null) {
            // The cached copy is used only while tryAcquire returns false for this key; a true
            // result, or no cached JSON at all, forces a Firestore fetch.
            if (!rateLimiter.tryAcquire("$TAG-rate-limiter")) {
                categories.addAll(gson.fromJson(json, ImageCategoryListTypeTokenCopy().type))
                fromCache = true
            }
        }

        if (!fromCache) {
            // load from Firestore
            val firestoreCategories = firestore.collection("ImageCategories")
                .get()
                .awaitTask()
                .documents

            firestoreCategories.forEach { snapshot ->
                val category = snapshot.toObject(ImageCategory::class.java)
                // Snapshots whose mapping returns null are skipped.
                if (category != null) {
                    categories.add(category)
                }
            }

            // store in cache
            val cacheJson = gson.toJson(categories, ImageCategoryListTypeToken().type)
            val editor = preferences.edit()
            editor.putString(cacheKey, cacheJson)
            // commit writes synchronously, so the cache is stored before the method goes on; it
            // holds only Firestore results, never the remote-config additions below.
            editor.commit()
        }

        // Remote-config categories are appended after the cached or Firestore ones, so a failure
        // here is only logged and the rest are still returned.
        try {
            val remoteJson = Firebase.remoteConfig["search_image_categories"].asString()
            val remoteCategories = RemoteConfigReader.gson.fromJson<List<ImageCategory>>(remoteJson, ImageCategoryListType().type);
            categories.addAll(remoteCategories)
        } catch (e: Exception) {
            logException(
                "search_image_categories : Failed to get remote config",
                throwable = e
            )
        }

        val comparator = DelegatingComparator(ImageCategoryComparator.instance, 3)
        // With zero or one element the order cannot change, so sorting is skipped.
        if (categories.size > 1) {
            Collections.sort(categories, comparator)
        }

        return categories
    }
}
