/*
 * Loads the preset background collections, using a JSON copy kept in SharedPreferences unless
 * there is no copy, the rate limiter grants a refresh, or a reset flag is set, in which case it
 * reads from Firestore and rewrites the copy. Collections from the Remote Config key
 * preset_backgrounds are appended on every call without being cached. The combined list is sorted
 * before it is returned.
 */
package com.design.studio.ui.content.background.preset.model.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import app.network2.RateLimiter
import app.prefs.AppPrefs
import util.log
import util.logException as logE
import com.design.studio.persistence.gson.GsonProvider
import com.design.studio.ui.content.background.preset.model.entity.PresetBackgroundCollection
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.reflect.TypeToken
import remoteconfig.RemoteConfigReader
import kotlinx.coroutines.tasks.await as awaitTask
import java.util.concurrent.TimeUnit

class PresetBackgroundsRepository(val preferences: SharedPreferences) {

    private val key = "PresetBG"
    private val gson = GsonProvider.getGson()
    private val limiter = RateLimiter<String>(3, TimeUnit.DAYS)

    suspend fun getCategories(): ArrayList<PresetBackgroundCollection> {
        val keyID = "${key}-PresetBackgrounds"
        val forceReset = AppPrefs.prefs.getBoolean("resetPresetBg", false)
        val dataKey = "PresetBackgrounds"
        val load = preferences.getString(dataKey, null)
        val items: MutableList<PresetBackgroundCollection> = mutableListOf()
        // Because of short-circuit evaluation, tryAcquire is not called when there is no cached
        // string, so a first load leaves the limiter untouched.
        if (load != null && !limiter.tryAcquire(keyID) && !forceReset) {
            val listType = object : TypeToken<List<PresetBackgroundCollection>>() {}.type
            items.addAll(gson.fromJson<List<PresetBackgroundCollection>>(load, listType))
        } else {
            val ref = Firebase.firestore
            val snapshot = ref.collection(dataKey).get().awaitTask()
            // Documents that fail to map are skipped, and only collections with isAvailable set
            // are kept and cached.
            snapshot.documents.forEach {
                val model = it.toObject(PresetBackgroundCollection::class.java)
                if (model != null) {
                    log("${model.isAvailable}: ${model.title}")
                    if (model.isAvailable) {
                        items.add(model)
                    }
                }
            }
            val listType = object : TypeToken<List<PresetBackgroundCollection>>() {}.type
            val change = gson.toJson(items, listType)
            // The cache is written synchronously. If the Firestore fetch throws, nothing is
            // written and the reset flag stays set, so the next call tries again.
            preferences.edit(commit = true) {
                putString(dataKey, change)
            }
            if (forceReset) AppPrefs.setBoolean("resetPresetBg", false)
        }
        // Remote Config entries are not checked for isAvailable. A missing or malformed value is
        // logged, and the list keeps only the stored or fetched collections.
        try {
            val json = Firebase.remoteConfig["preset_backgrounds"].asString()
            log("preset_backgrounds : $json")
            val listType = object : TypeToken<List<PresetBackgroundCollection>>() {}.type
            items.addAll(RemoteConfigReader.gson.fromJson<List<PresetBackgroundCollection>>(json, listType))
        } catch (e: Exception) {
            logE("preset_backgrounds : Failed to get remote config", e)
            e.printStackTrace()
        }
        // Sorts higher priority first and breaks ties by title in ascending order, so priorities
        // 5, 2, 2 with titles Z, B, A come out as Z, A, B.
        items.sortWith { o1, o2 ->
            when {
                o1.priority > o2.priority -> -1
                o1.priority < o2.priority -> 1
                else -> o1.title.compareTo(o2.title)
            }
        }

        return ArrayList(items)
    }

}
