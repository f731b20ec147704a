/*
 * Loads frame collections and keeps every ratio in one SharedPreferences JSON cache. That cache is
 * refreshed from the Firestore frames collection when no cache exists, when the seven-day rate
 * limiter allows it, or when a reset flag is set. Each call then narrows both the cached
 * collections and the Remote Config collections to the requested export size's ratio and merges
 * them through sortWithPriority, so switching sizes never needs a new fetch.
 */
package com.design.studio.ui.content.frame.model.repo

import android.content.SharedPreferences
import androidx.core.content.edit
import app.network2.RateLimiter
import app.prefs.AppPrefs
import util.log
import com.design.studio.model.ExportSize
import com.design.studio.persistence.gson.GsonProvider
import com.design.studio.ui.editor.common.model.entity.ContentCollection
import com.design.studio.ui.editor.common.model.entity.ContentCollectionKt.filter
import com.design.studio.ui.editor.common.model.entity.ContentCollectionKt.sortWithPriority
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.reflect.TypeToken
import remoteconfig.RemoteConfigReader
import kotlinx.coroutines.tasks.await as awaitTask
import java.util.concurrent.TimeUnit

class StockFramesRepository(val preferences: SharedPreferences) {

    private val key = "dalteNex"
    private val gson = GsonProvider.getGson()
    private val limiter = RateLimiter<String>(7, TimeUnit.DAYS)
    private val firestore = FirebaseFirestore.getInstance()

    /**
     * Writes each collection as a document named by its title into a collection such as cat_1_1
     * for ratio 1-1. The writes run one at a time, and when titles repeat, the document ends up
     * with the last one's data.
     */
    private suspend fun uploadOnFirebase(ratio: String, items: List<ContentCollection>) {
        items.forEach {
            firestore.collection("cat_${ratio.replace("-", "_")}")
                .document(it.title)
                .set(it)
                .awaitTask()
        }
    }

    suspend fun getCategories(size: ExportSize): ArrayList<ContentCollection> {
        val ratio = size.ratio
        val keyID = "$key-frames"
        val forceReset = AppPrefs.prefs.getBoolean("resetDalteNex", false)
        val dataKey = "frames"
        val load = preferences.getString(dataKey, null)
        var items: MutableList<ContentCollection>
        // With no cached string, tryAcquire is skipped by short-circuit evaluation, so the limiter
        // is consulted only once a cache exists.
        if (load != null && !limiter.tryAcquire(keyID) && !forceReset) {
            val listType = object : TypeToken<List<ContentCollection>>() {}.type
            items = gson.fromJson(load, listType)
        } else {
            items = mutableListOf()
            val snapshot0 = firestore.collection(dataKey).get().awaitTask()
            // Only documents that fail to map are dropped here, and ratio filtering happens later,
            // so the cache covers all sizes.
            snapshot0.documents.forEach {
                val model = it.toObject(ContentCollection::class.java)
                if (model != null) {
                    log("Category TAGS: ${model.tags}")
                    items.add(model)
                }
            }
            val listType0 = object : TypeToken<List<ContentCollection>>() {}.type
            val change = gson.toJson(items, listType0)
            preferences.edit(commit = true) {
                putString(dataKey, change)
            }
            if (forceReset) AppPrefs.setBoolean("resetDalteNex", false)
        }
        val filterOut = filter(items, ratio)
        val localItems = filter(RemoteConfigReader.loadCollections(dataKey), ratio)
        return ArrayList(sortWithPriority(filterOut + localItems))
    }

}
