/*
 * Fetches template categories, and the templates of a category, from TemplatesRepository on the IO
 * dispatcher. Categories are published through LiveData, and templates are handed to a caller
 * callback on the main thread. Each category list is also stored in NightModeOptions.templateCache
 * under the lowercase category name, and the highest template id is stored under the category
 * title. Deletion and download report null on success or the exception on failure.
 */
package com.design.studio.ui.home.template

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import boards.repository.BoardsRepository
import com.design.studio.ui.home.template.entity.Template
import com.design.studio.ui.home.template.entity.TemplateCategory
import com.design.studio.ui.home.template.entity.TemplatePreset
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.nightmode.NightModeOptions
import tasks.BaseViewModel
import app.template.ui.TemplatesRepository
import java.io.File

class TemplatesViewModel constructor(
    application: Application,
    val repository: TemplatesRepository,
    boardsRepository: BoardsRepository
) : BaseViewModel(application) {

    val templates = MutableLiveData<ArrayList<TemplatePreset>>()
    @JvmField
    val templatesExposed: LiveData<ArrayList<TemplatePreset>> = templates

    /** Where the editor's template upload runs (TemplateSaveCallback). */
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    private val categories = MutableLiveData<ArrayList<TemplateCategory>>()
    @JvmField
    val categoriesExposed: LiveData<ArrayList<TemplateCategory>> = categories
    private val events = MutableLiveData<Any>()

    /**
     * shouldCache is passed unchanged to the repository along with the preset's category key.
     */
    fun getCategories(category: TemplatePreset, shouldCache: Boolean) {
        selectedPreset = category
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            val list = repository.getCategories(category.getCategoryKey(), shouldCache)
            // This is an identity check: if another preset was selected while this one loaded, its
            // list is not posted, though it is still cached below.
            if (selectedPreset === category)
                categories.postValue(list)

            NightModeOptions.templateCache.run {
                val key = category.getCategory().lowercase()
                // Removing the key first means the put always replaces any earlier list for the
                // same lowercase name.
                if (containsKey(key))
                    remove(key)
                put(key, list)
            }
            setLoading(false)
        }
    }

    /**
     * It is written on the caller's thread before each category load starts and read inside the
     * coroutine to drop stale results.
     */
    var selectedPreset: TemplatePreset? = null
    fun getCollection(category: TemplateCategory, colClicked: (TemplateCategory, ArrayList<Template>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val list = repository.getTemplates(category)
            // Stores the largest template id, or 0 for an empty list; ids 3, 9 and 4 store 9.
            NightModeOptions.timestampCache[category.title] = list.maxOfOrNull { it.id } ?: 0
            withContext(Dispatchers.Main) {
                colClicked(category, list)
            }
        }
    }

    companion object
    {
        // Downloads the storage object at downloadUrl into fileDest. Task listeners added this way
        // run on the main thread.
        @JvmStatic
        fun downloadFile(downloadUrl: String, fileDest: File, onComplete: (error: Exception?) -> Unit) {
            FirebaseStorage.getInstance().reference.child(downloadUrl)
                .getFile(fileDest).addOnSuccessListener({
                    onComplete(null)
                }).addOnFailureListener {
                    onComplete(it)
                }
        }
    }

    /**
     * onComplete runs on the IO dispatcher thread, not the main thread, with null after the
     * deletion or with the caught exception.
     */
    fun deleteTemplate(boardId: String, onComplete: (Exception?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.deleteTemplate(boardId)
                onComplete(null)
            } catch (e: Exception) {
                onComplete(e)
            }
        }
    }

}
