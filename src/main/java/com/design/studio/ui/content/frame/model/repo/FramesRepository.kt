/*
 * Returns the frame categories for one export ratio, sorted by descending priority and then by
 * title. A cached JSON list in SharedPreferences is reused while the limiter refuses the ratio's
 * key and no reset is pending. Otherwise Firestore is read and the kept categories are cached
 * again. Remote Config categories are appended in both cases.
 */
package com.design.studio.ui.content.frame.model.repo

import android.content.SharedPreferences
import androidx.core.content.edit
import com.design.studio.model.ExportSize
import com.design.studio.ui.content.frame.model.entity.DalteNexCollection
import com.google.firebase.firestore.FirebaseFirestore
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.tasks.await
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import app.prefs.AppPrefs
import com.design.studio.persistence.gson.GsonProvider
import remoteconfig.RemoteConfigReader
import util.log
import app.network2.RateLimiter as p_2

class FramesRepository(
    val preferences: SharedPreferences
) {

    private val key = "dalteNex"

    private val gson = GsonProvider.getGson()

    // frames available for download no more frequent than every 7 days
    private val limiter = p_2<String>(7, TimeUnit.DAYS)
    private val firestore = FirebaseFirestore.c()

    /**
     * Awaits one Firestore chain per category, named by its title under the ratio with dashes
     * turned into underscores, so ratio 4-5 gives cat_4_5.
     */
    private suspend fun uploadOnFirebase(
        ratio: String,
        categories: List<DalteNexCollection>
    ) {
        categories.forEach {
            FirebaseFirestore.c()
                    .a("cat_" + ratio.replace("-", "_"))
                    .c(it.title)
                    .b(it)
                    .await()
        }
    }

    suspend fun getCategories(size: ExportSize): ArrayList<DalteNexCollection> {

        val id = "frame_${size.ratioDimension}"
        // This is the limiter key for each ratio. For ratio 4-5 it is dalteNex-cat_frame_4-5.
        val nowKey = key + "-" + "cat_" + id
        val resetDalteNex = AppPrefs.prefs.getBoolean("resetDalteNex", false)
        // Cached JSON for this ratio, stored under cat_frame_4-5 for ratio 4-5, or null when
        // nothing has been cached yet.
        val availableStr = preferences.getString("cat_$id", null)

        val remote = ArrayList<DalteNexCollection>()

        // The cache is used only when all three hold: a missing cache, a limiter grant or a
        // pending reset each forces a refetch. Because of short-circuiting, tryAcquire runs only
        // when a cache exists.
        if (availableStr != null
            && limiter.tryAcquire(nowKey).not()
            && resetDalteNex.not()) {

            // 1. take from cache:
            remote.addAll(gson.fromJson<List<DalteNexCollection>>(availableStr, FramesRepositoryCategoriesType2().type))
        } else {
            firestore
                    .a(
                            "cat_frame_${size.ratioDimension}"
                    )
                    .a()
                    .await()
                    .e()
                    .forEach {
                        val category = it.b(DalteNexCollection::class.java)
                        if (category != null) {
                            log("Frame Category TAGS: ${category.tags}")
                            if (category.isAvailable) {
                                category.ratio = size.ratioDimension
                                remote.add(category)
                            }
                        }
                    }
            val type = FramesRepositoryCategoriesType1().type
            val json = gson.toJson(remote, type)
            // commit = true writes synchronously, so the cache is saved before the reset flag is
            // cleared.
            preferences.edit(commit = true) {
                putString("cat_$id", json)
            }
            if (resetDalteNex) {
                AppPrefs.setBoolean("resetDalteNex", false)
            }
        }

        val dalteNexCollections = try {
            // Remote Config keys use underscores, so ratio 4-5 reads cat_frame_4_5. A parse
            // failure falls back to an empty list rather than failing the call.
            Firebase.remoteConfig["cat_$id".replace("-", "_")]
                    .asString()
                    .let {
                        RemoteConfigReader.gson.fromJson<List<DalteNexCollection>>(
                                it, FramesRepositoryCategoriesType2().type
                        ) ?: arrayListOf<DalteNexCollection>()
                    }

        } catch (e: Exception) {
            e.printStackTrace()
            arrayListOf<DalteNexCollection>()
        }

        // These entries skip the availability filter and the ratio stamping that the Firestore
        // results get.
        remote.addAll(
                dalteNexCollections
        )
        return ArrayList(remote.sortedWith(
                Comparator { left, right ->
                    when {
                        // Higher priority sorts first, so with priorities 5 and 2 the 5 comes
                        // first; equal priorities fall back to title order.
                        left.priority > right.priority -> -1
                        left.priority < right.priority -> 1
                        else -> left.title.compareTo(right.title)
                    }
                }
        ))
    }

}
