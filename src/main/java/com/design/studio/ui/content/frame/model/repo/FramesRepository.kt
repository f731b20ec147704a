package com.design.studio.ui.content.frame.model.repo

import android.content.SharedPreferences
import androidx.core.content.edit
import com.design.studio.model.ExportSize
import com.design.studio.ui.content.frame.model.entity.DalteNexCollection
import com.google.firebase.firestore.FirebaseFirestore
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.tasks.await
import af.j_2
import ae.a_2 as Firebase
import m4.c_2 as RemoteListType
import m4.h_2 as RemoteJsonHolder
import v8.a_2 as Logger
import se.f_2
import w4.p_2
import y4.a_2 as JsonHolder
import z4.a_2 as PrefsHolder

class FramesRepository(
    val preferences: SharedPreferences
) {

    private val key = "dalteNex"

    private val gson = JsonHolder.b()

    // frames available for download no more frequent than every 7 days
    private val limiter = p_2<String>(7, TimeUnit.DAYS)
    private val firestore = FirebaseFirestore.c()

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
        val resetDalteNex = PrefsHolder.b.getBoolean("resetDalteNex", false)
        val availableStr = preferences.getString("cat_$id", null)

        val remote = ArrayList<DalteNexCollection>()

        // The stored list is reused only when it exists, the limiter check on nowKey is false and
        // no reset is pending. Otherwise Firestore is queried.
        if (availableStr != null
            && limiter.a(nowKey).not()
            && resetDalteNex.not()) {

            // 1. take from cache:
            remote.addAll(gson.c(availableStr, FramesRepositoryCategoriesType2().type))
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
                            Logger.C(this, "Frame Category TAGS: ${category.tags}")
                            // Unavailable categories are dropped. Kept ones are stamped with this
                            // ratio so their cached copies carry it.
                            if (category.isAvailable) {
                                category.ratio = size.ratioDimension
                                remote.add(category)
                            }
                        }
                    }
            val type = FramesRepositoryCategoriesType1().type
            val json = gson.h(remote, type)
            // With commit = true the cache is written synchronously, before the reset flag is
            // handled and the list is returned.
            preferences.edit(commit = true) {
                putString("cat_$id", json)
            }
            if (resetDalteNex) {
                PrefsHolder.i(false)
            }
        }

        // This second source is merged on both paths. Any exception leaves it empty, so the first
        // list is still returned. Its key swaps dashes, so cat_frame_4-5 becomes cat_frame_4_5.
        val dalteNexCollections = try {
            (j_2
                    .u(
                            j_2.z(
                                    Firebase.s
                            ), "cat_$id".replace("-", "_")
                    ) as f_2)
                    .c()
                    .let {
                        RemoteJsonHolder.b.c<List<DalteNexCollection>>(
                                it, RemoteListType().type
                        )
                    }

        } catch (e: Exception) {
            e.printStackTrace()
            arrayListOf<DalteNexCollection>()
        }

        remote.addAll(
                dalteNexCollections
        )
        // Higher priority comes first and ties sort by title. Entries 3/B, 1/A, 3/A sort to 3/A,
        // 3/B, 1/A.
        return ArrayList(remote.sortedWith(
                Comparator { left, right ->
                    when {
                        left.priority > right.priority -> -1
                        left.priority < right.priority -> 1
                        else -> left.title.compareTo(right.title)
                    }
                }
        ))
    }

}
