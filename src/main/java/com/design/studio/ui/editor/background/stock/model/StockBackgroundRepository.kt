/*
 * Supplies the stock background categories for an export size by merging cached or freshly fetched
 * Firestore collections with those from remote config. The Firestore list is cached as JSON in the
 * given preferences and refetched only when there is no cache, the rate limiter allows it, or the
 * reset flag in AppPrefs is set. Both sources are filtered by the size's ratio before the merged
 * list is sorted by priority.
 */
package com.design.studio.ui.editor.background.stock.model

import android.content.SharedPreferences
import androidx.core.content.edit
import app.network2.RateLimiter
import app.prefs.AppPrefs
import com.design.studio.model.ExportSize
import com.design.studio.persistence.gson.GsonProvider
import com.design.studio.ui.editor.common.model.entity.ContentCollection
import com.design.studio.ui.editor.common.model.entity.filter
import com.design.studio.ui.editor.common.model.entity.sortWithPriority
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.toObject
import com.google.gson.reflect.TypeToken
import remoteconfig.RemoteConfigReader
import signin.awaitTask
import util.toastQuick
import java.util.concurrent.TimeUnit

class StockBackgroundRepository(val preferences: SharedPreferences) {
    private val key = "stockBG"
    private val gson = GsonProvider.getGson()
    /**
     * Keyed by string, so each key gets its own three-day window; getCategories only ever uses
     * keyBG.
     */
    private val limiter = RateLimiter<String>(3, TimeUnit.DAYS)

    private suspend fun uploadOnFirebase(categoryPath: String, collections: List<ContentCollection>) {
        for (collection in collections) {
            val docRef = FirebaseFirestore.getInstance().collection("cat_${categoryPath.replace("-", "_")}")
                    .document(collection.title)
            awaitTask(docRef.set(collection))
        }
    }

    suspend fun getCategories(exportSize: ExportSize): ArrayList<ContentCollection> {
        val ratio = exportSize.ratio
        val keyBG = "$key-backgrounds"
        // Set elsewhere to force a refetch inside the three-day window; each branch that refetches
        // clears it after the cache is rewritten.
        val resetData = AppPrefs.prefs.getBoolean("resetStockBg", false)
        val categories = preferences.getString("backgrounds", null)

        val result: MutableList<ContentCollection>

        if (categories != null) {
            // The cache is used only when the limiter refuses keyBG and no reset is pending;
            // either condition alone sends control to the Firestore fetch.
            if (!limiter.tryAcquire(keyBG) && !resetData) {
                // A TypeToken keeps the List<ContentCollection> element type, which erasure would
                // otherwise lose, so Gson builds ContentCollection items.
                val collectionType = object : TypeToken<List<ContentCollection>>() {}.type
                result = gson.fromJson(categories, collectionType)

            } else {
                val task = FirebaseFirestore.getInstance().collection("backgrounds")
                val resultList = awaitTask(task.get())
                val documents = ArrayList<ContentCollection>()
                for (snapShot in resultList.documents) {
                    val collection = snapShot.toObject<ContentCollection>()
                    // Snapshots that toObject cannot map come back null and are skipped rather
                    // than added.
                    collection?.apply {
                        this@StockBackgroundRepository.toastQuick("Category TAGS: " + collection.tags)
                        documents.add(this)
                    }
                }
                result = documents
                val collectionType = object : TypeToken<List<ContentCollection>>() {}.type
                val json = gson.toJson(documents, collectionType)
                // commit = true writes synchronously, so the cache is stored before the list is
                // returned.
                preferences.edit(commit = true) {
                    putString("backgrounds", json)
                }
                if (resetData) AppPrefs.setBoolean("resetStockBg", false)
            }

        } else {
            // With no cache yet, the limiter is not consulted, so this first fetch does not start
            // a window for keyBG.
            val fireSideList = awaitTask(FirebaseFirestore.getInstance().collection("backgrounds").get())
            val documents = ArrayList<ContentCollection>()
            for (snapShot in fireSideList.documents) {
                val collection = snapShot.toObject<ContentCollection>()
                collection?.apply {
                    this@StockBackgroundRepository.toastQuick("Category TAGS: " + collection.tags)
                    documents.add(this)
                }
            }
            result = documents
            val collectionType = object : TypeToken<List<ContentCollection>>() {}.type
            val json = gson.toJson(documents, collectionType)
             preferences.edit(commit = true) {
                putString("backgrounds", json)
            }
            if (resetData) AppPrefs.setBoolean("resetStockBg", false)
        }

        val stickerCollection = ArrayList<ContentCollection>()
        stickerCollection.addAll(result.filter(ratio))
        // Remote config collections are appended after the Firestore ones and pass through the
        // same ratio filter.
        stickerCollection.addAll(RemoteConfigReader.loadCollections("backgrounds").filter(ratio))


        return ArrayList(stickerCollection.sortWithPriority())
    }
}
