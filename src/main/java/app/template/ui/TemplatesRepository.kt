/*
 * Loads template presets, the categories of a preset and the templates of a category from
 * Firestore. Each list is cached as JSON in SharedPreferences and served from there until the
 * cache is missing, a refresh is requested, or the shared seven-day rate limiter lets a key
 * through. Categories also merge entries read from Remote Config, and each category fetched from
 * Firestore is flagged so that its first getTemplates call goes to the network. The class also
 * uploads thumbnails and board JSON to Storage and writes or deletes template documents.
 */
package app.template.ui

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import app.network2.RateLimiter
import com.design.studio.model.Board
import com.design.studio.persistence.gson.GsonProvider
import com.design.studio.ui.home.template.entity.Template
import com.design.studio.ui.home.template.entity.TemplateCategory
import com.design.studio.ui.home.template.entity.TemplatePreset
import com.design.studio.ui.home.template.entity.TemplatePresetKt.sortWithPriority
import com.design.studio.ui.home.template.entity.TemplateKt.sortWithPriority
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.storage.ktx.storage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.ByteArrayOutputStream
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import remoteconfig.RemoteConfigReader
import remoteconfig.TemplateCategoryListType
import signin.awaitTask
import util.log
import util.logException

class TemplatesRepository(private val preferences: SharedPreferences) {

    private val keyPrefix = "template"
    /**
     * Shared by all three getters through distinct keys. A true result from tryAcquire is treated
     * as the cached JSON being stale.
     */
    private val freshnessCache = RateLimiter<String>(7, TimeUnit.DAYS, null)
    private val gson = GsonProvider.getGson()
    private val firestore = FirebaseFirestore.getInstance()

    suspend fun getPresets(forceRefresh: Boolean): ArrayList<TemplatePreset> {
        val presetFreshnessKey = "$keyPrefix-template-presets"
        // The preset list is cached under the bare prefix, which is also the Firestore collection
        // name.
        var dataJson = preferences.getString(keyPrefix, null)
        val dataList = ArrayList<TemplatePreset>()
        // Short-circuiting means tryAcquire runs only when a cache exists, and it runs even when
        // forceRefresh is true, so a forced refresh can also consume the limiter's slot.
        if (dataJson == null || freshnessCache.tryAcquire(presetFreshnessKey) || forceRefresh) {
            val snap = firestore.collection(keyPrefix).get().awaitTask()
            for (dpSnap in snap.documents) {
                val dataPreset = dpSnap.toObject(TemplatePreset::class.java)
                // Unavailable presets are dropped before caching, so the cached JSON already holds
                // only available ones.
                if (dataPreset != null && dataPreset.isAvailable) {
                    dataList.add(dataPreset)
                }
            }
            // cache
            val type: Type = object : TypeToken<ArrayList<TemplatePreset>>() {}.type
            dataJson = gson.toJson(dataList, type)
            val editor = preferences.edit()
            editor.putString(keyPrefix, dataJson)
            // commit writes synchronously, so the cache is on disk before the list is returned.
            editor.commit()
        } else {
            val type: Type = object : TypeToken<ArrayList<TemplatePreset>>() {}.type
            val cachedDataList = gson.fromJson<List<TemplatePreset>>(dataJson, type)
            dataList.addAll(cachedDataList)
        }
        // Both branches feed the same sort, so cached and fresh results come back in the same
        // order as a new list.
        return ArrayList<TemplatePreset>(sortWithPriority(dataList))
    }

    suspend fun getCategories(
        preset: String,
        forceRefresh: Boolean
    ): ArrayList<TemplateCategory> {
        val path = TemplateCategory.categoryPath(preset)
        // Each preset has its own freshness key, so refreshing one preset leaves the others on
        // their cache.
        val freshnessKey = "$keyPrefix-cat-$preset"
        var dataJson = preferences.getString(path, null)
        val dataList = ArrayList<TemplateCategory>()
        if (dataJson == null || freshnessCache.tryAcquire(freshnessKey) || forceRefresh) {
            val snap = firestore.collection(path).get().awaitTask()
            for (dpSnap in snap.documents) {
                val cat = dpSnap.toObject(TemplateCategory::class.java)
                if (cat != null && cat.isAvailable) {
                    // The id and preset come from the snapshot and the argument rather than from
                    // the document body.
                    cat.id = dpSnap.id
                    cat.preset = preset
                    // Forces the next getTemplates call for this category to fetch from Firestore
                    // instead of reading the cache.
                    cat.needFreshData = true
                    dataList.add(cat)
                }
            }
            // try remote config
            val cmsKey = "template_" + preset.replace("-", "_")
            // Any failure here yields an empty list, so the Firestore categories are still cached
            // and returned.
            val cmsCats: MutableList<TemplateCategory> = try {
                val json = Firebase.remoteConfig[cmsKey].asString()
                log("${cmsKey} : $json")
                val type: Type = TemplateCategoryListType().type
                val list: MutableList<TemplateCategory>? = RemoteConfigReader.gson.fromJson(json, type)
                // Gson returns null for an empty string, which is handled as an empty list.
                if (list != null) {
                    list.forEach { category ->
                        category.isFromRemoteConfig = true
                    }
                    list
                } else {
                    mutableListOf()
                }
            } catch (e: Exception) {
                logException("${cmsKey} : Failed to get remote config", e)
                mutableListOf()
            }
            // Remote Config categories pass only the availability filter; they are not given an
            // id, a preset or needFreshData here.
            val availableCMSCats = cmsCats.filter {
                it.isAvailable
            }
            // Remote entries are appended after the Firestore ones, and the final order is left to
            // sortWithPriority.
            dataList += availableCMSCats

            // cache
            val type: Type = object : TypeToken<ArrayList<TemplateCategory>>() {}.type
            dataJson = gson.toJson(dataList, type)
            val editor: SharedPreferences.Editor = preferences.edit()
            editor.putString(path, dataJson)
            editor.commit()
        } else {
            val type: Type = object : TypeToken<ArrayList<TemplateCategory>>() {}.type
            val cachedDataList = gson.fromJson<List<TemplateCategory>>(dataJson, type)
            dataList.addAll(cachedDataList)
        }
        return ArrayList<TemplateCategory>(sortWithPriority(dataList))
    }

    suspend fun getTemplates(category: TemplateCategory): ArrayList<Template> {
        val path = category.collectionPath
        // Keyed by both preset and category key, so each category ages on its own.
        val freshnessKey = "$keyPrefix-${category.preset}-${category.key}"
        var dataJson = preferences.getString(path, null)
        val dataList = ArrayList<Template>()
        if (dataJson == null || freshnessCache.tryAcquire(freshnessKey) || category.needFreshData) {
            // Cleared before the fetch, so later calls on the same object use the cache; if the
            // fetch throws, the flag stays cleared.
            category.needFreshData = false
            val snap = firestore.collection(path).get().awaitTask()
            for (dpSnap in snap.documents) {
                val data = dpSnap.toObject(Template::class.java)
                // Unlike presets, templates are cached without filtering, and availability is
                // applied below to both branches.
                if (data != null) dataList.add(data)
            }
            // cache
            val type: Type = object : TypeToken<ArrayList<Template>>() {}.type
            dataJson = gson.toJson(dataList, type)
            val editor: SharedPreferences.Editor = preferences.edit()
            editor.putString(path, dataJson)
            editor.commit()
        } else {
            val type: Type = object : TypeToken<ArrayList<Template>>() {}.type
            val typeCastedList = gson.fromJson<List<Template>>(dataJson, type)
            dataList.addAll(typeCastedList)
        }
        val availableData = ArrayList<Template>()
        dataList.forEach {
            if (it.isAvailable) availableData.add(it)
        }
        // Templates use this comparator pair instead of sortWithPriority.
        return ArrayList<Template>(availableData.sortedWith(TieBreakComparator<Template>(FreeFirstComparator<Template>())))
    }

    suspend fun uploadThumbnail(folder: String, bitmap: Bitmap): Uri? {
        val baos = ByteArrayOutputStream()
        // The thumbnail is encoded as JPEG at quality 90 and always stored as thumb.jpg under the
        // folder, replacing any earlier one.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos)
        val data = baos.toByteArray()
        val thumbnails = Firebase.storage.reference.child("$folder/thumb.jpg")
        val uploadTask = thumbnails.putBytes(data)
        // Returns the upload session URI taken from the finished task's snapshot, which can be
        // null.
        return uploadTask.awaitTask().task.snapshot.uploadSessionUri
    }

    suspend fun uploadTemplateMetaData(folder: String, download: Board) {
        // get board's id, set it to 0 when koverting object to byte
        // set back its id after the job has been done.
        val id = download.id
        // The id is zeroed so the uploaded board JSON always carries 0. It is restored once the
        // upload ends, whether or not it succeeds.
        download.id = 0
        try {
            // create the board's json
            val boardRef = Firebase.storage.reference.child("$folder/board.json")
            val gson: Gson = GsonProvider.getGson()
            val board = gson.toJson(download)
            val boardByte: ByteArray = board.toByteArray(Charsets.UTF_8)
            val task2 = boardRef.putBytes(boardByte)
            // Awaiting here means the finally block restores the id only after the upload
            // completes or throws.
            task2.awaitTask()
        } finally {
            download.id = id
        }
    }

    suspend fun saveTemplate(path: String, template: Template) {
        val documentRef = FirebaseFirestore.getInstance().document(path)
        // set replaces the whole document at the path with the template's fields.
        val dataReference = documentRef.set(template)
        dataReference.awaitTask()
    }

    suspend fun deleteTemplate(path: String) {
        val documentRef = FirebaseFirestore.getInstance().document(path)
        val deleteTask = documentRef.delete()
        // The Firestore document is deleted first, so if this await throws, the Storage object at
        // the same path is not touched.
        deleteTask.awaitTask()
        val pathRef = Firebase.storage.reference.child(path)
        val deleteImageTask = pathRef.delete()
        deleteImageTask.awaitTask()
    }
}
