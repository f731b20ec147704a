/*
 * Loads the stock text-background collections. The source is either a JSON copy in the given
 * preferences or the Firestore collection cat_text_bg, and a fresh fetch replaces that copy.
 * Remote Config entries under the same name are appended on every call but never stored, and the
 * merged list is sorted before it is returned.
 */
package com.design.studio.ui.editor.text.background.model

import android.content.SharedPreferences
import androidx.core.content.edit
import com.design.studio.persistence.gson.GsonProvider
import com.design.studio.ui.editor.common.model.entity.ContentCollection
import com.google.firebase.Firebase
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.get
import com.google.firebase.remoteconfig.remoteConfig
import com.google.gson.reflect.TypeToken
import logging.log
import logging.logError
import app.prefs.AppPrefs
import app.network2.RateLimiter
import remoteconfig.KeyedCollectionsType
import remoteconfig.RemoteConfigReader
import signin.awaitTask
import java.util.concurrent.TimeUnit

class StockTextBackgroundRepository(val preferences: SharedPreferences) {

    private val key = "stockTextBackground"
    private val gson = GsonProvider.getGson()

    private suspend fun uploadOnFirebase(categoryKey: String, collections: List<ContentCollection>) {
        for (item in collections) {
            FirebaseFirestore.getInstance().collection("cat_" + categoryKey.replace("-", "_"))
                .document(item.title)
                .set(item).awaitTask()
        }
    }

    private val limiter =
        RateLimiter<String>(3, TimeUnit.DAYS)

    suspend fun getCategories(): ArrayList<ContentCollection> {
        val rKey = "$key-cat_text_bg" //To update the cached value after every X days
        val collectionKey = "cat_text_bg"
        val reset = AppPrefs.prefs.getBoolean("resetStockBg", false)//Forces a refresh of the cached data
        val json = preferences.getString(collectionKey, null)
        val collections = arrayListOf<ContentCollection>()
        // A refetch happens when there is no stored copy, when the limiter grants rKey, or when
        // the AppPrefs reset flag is set. If Firestore throws, the exception leaves this call
        // before the copy is rewritten or the flag is cleared.
        if (json == null || limiter.tryAcquire(rKey) || reset) {
            val document = FirebaseFirestore.getInstance().collection(collectionKey).get().awaitTask()
            document.documents.forEach { ds ->
                val item = ds.toObject(ContentCollection::class.java)
                if (item != null) {
                    log("${item.isAvailable}: ${item.title}")
                    // Only available entries are kept, so the stored copy holds none that are
                    // unavailable and the cached branch below needs no filter.
                    if (item.isAvailable)
                        collections.add(item)
                }
            }
            val type = object : TypeToken<List<ContentCollection>>() {}.type
            val jsonToken = gson.toJson(collections, type)
            // With commit = true the copy is written synchronously, so it is saved before the
            // reset flag is cleared.
            preferences.edit(commit = true) {
                putString(collectionKey, jsonToken)
            }
            if (reset)
                AppPrefs.setBoolean("resetStockBg", false)
        } else {
            val type = object : TypeToken<List<ContentCollection>>() {}.type
            val itemList: List<ContentCollection> = gson.fromJson(json, type)
            collections.addAll(itemList)

        }
        // Any lookup or parse failure here becomes an empty list, so the Firestore or cached
        // collections are still returned. Unlike Firestore entries, these are not filtered by
        // isAvailable.
        val remoteCollections: List<ContentCollection> = try {
            // cat_text_bg contains no hyphen, so the Remote Config key is the collection key
            // unchanged.
            val remoteJson = Firebase.remoteConfig[collectionKey.replace("-", "_")].asString()
            RemoteConfigReader.INSTANCE.log("$collectionKey : $remoteJson")
            val type = KeyedCollectionsType().type
            RemoteConfigReader.gson.fromJson(remoteJson, type)
        } catch (e: Exception) {
            RemoteConfigReader.INSTANCE.logError("$collectionKey : Failed to get remote config", e)
            arrayListOf()
        }
        collections.addAll(remoteCollections)
        // Higher priority sorts first, and equal priorities sort by title; priorities 5, 2 and 5
        // with titles B, A and A come out as (5, A), (5, B), (2, A).
        val list = collections.sortedWith(Comparator { first: ContentCollection?, second: ContentCollection? ->
            when {
                first!!.priority > second!!.priority -> -1
                first.priority < second.priority -> 1
                else -> first.title.compareTo(second.title)
            }
        })
        return ArrayList(list)
    }


    companion object {
        /** The category order's comparison as DelegatingComparator (kind 1) runs it: the function's Int result. */
        @JvmStatic
        fun compareCategories(function: Function2<Any?, Any?, Any?>, lhs: Any?, rhs: Any?): Int =
            (function.invoke(lhs, rhs) as Number).toInt()
    }
}
