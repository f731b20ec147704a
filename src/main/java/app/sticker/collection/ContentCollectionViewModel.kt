package app.sticker.collection

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData as w_2
import com.design.studio.ui.content.common.entity.DownloadableContent
import com.design.studio.ui.editor.common.model.entity.ContentCollection
import com.design.studio.ui.editor.common.model.entity.ContentType
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job as d1_2
import kotlinx.coroutines.Dispatchers as l0_2
import tasks.BaseViewModel

/**
 * Base viewModel for content of type [DownloadableContent] (Stickers, logos, etc)
 */
abstract class ContentCollectionViewModel<C : DownloadableContent?>(
    application: Application,
    val repository: CollectionRepository
) : BaseViewModel(application) {

    @JvmField val collections = w_2<List<ContentCollection>>()
    /**
     * This is the same object as collections, not a separate read-only copy.
     */
    val collectionsData = collections
    @JvmField var contentType = ContentType.VECTOR

    /**
     * Currently selected collection
     */
    @JvmField val selectedCollection = w_2<ContentCollection?>()
    val selectedCollectionData = selectedCollection
    @JvmField val content = w_2<List<C>>()
    @JvmField val contentData = content

    /** The pickers read these through getters as well as fields, and the decor picker calls the content its stickers. */
    fun getCollections() = collections
    fun getSelectedCollection() = selectedCollection
    fun getContent() = content
    @JvmField val stickers = content

    /**
     * Task associated with loading the data
     */
    var loadJob: d1_2? = null

    /**
     * Select the collection at the given index and the updates the content type
     */
    fun selectCollectionAt(position: Int, contentType: ContentType) {
        this.contentType = contentType
        // contentType is updated even when position is out of range and nothing else changes.
        if (position < repository.availableCollections.size) {
            val collection: ContentCollection = repository.availableCollections[position]
            selectedCollection.postValue(collection)
            this.onCollectionSelected(collection)
        }
    }

    /**
     * Select the content type at the given index
     */
    fun selectContentTypeAt(position: Int) {
        // contentTypes() has two entries, so any position outside 0..1 throws
        // IndexOutOfBoundsException.
        this.contentType = contentTypes()[position]

        // When selectedCollection.d() is non-null, the same collection is set again so
        // onCollectionSelected runs with the new content type.
        selectedCollection.value?.let {
            selectedCollection.postValue(it)
            this.onCollectionSelected(it)
        }
    }

    /**
     * Override this method to take actions when a collection has been selected
     */
    abstract fun onCollectionSelected(contentCollection: ContentCollection?)

    /**
     * Returns the cache key for current content type
     */
    abstract val cacheKey: String

    /**
     * Returns a list of collections to add to the currently available options
     */
    abstract val extraCollections: List<ContentCollection>

    /** Reloads after an error (retry buttons) or on first show (decor picker): same as readConfigurations. */
    fun reload() = readConfigurations()
    fun loadCollections() = readConfigurations()

    /**
     * Read configuration data from the repository, unless a load is already running
     */
    fun readConfigurations() {
        // A call made while loadJob.b() is true returns without starting a second load.
        if (loadJob?.isActive == true) {
            return
        }
        loadJob = viewModelScope.launch(l0_2.IO) {
            try {
                setLoading(true, 300)
                val collections = repository.loadCollections(cacheKey).apply {
                    // The list returned here is the repository's availableCollections object, so
                    // the extras also land there and are never filtered or sorted.
                    addAll(extraCollections)
                }
                // The first collection is selected automatically, and an empty list leaves the
                // selection as it was.
                val selection = collections.firstOrNull()
                selection?.let {
                    selectedCollection.postValue(it)
                    onCollectionSelected(it)
                }
                this@ContentCollectionViewModel.collections.postValue(collections)
            } catch (e: Exception) {
                onError(e)
            } finally {
                // Clearing loadJob in finally lets a later call reload after an error.
                loadJob = null
                setLoading(false, 0)
            }
        }
    }

    companion object {
        /**
         * Returns a list of [ContentType] available for this [ContentCollectionViewModel]
         */
        @JvmStatic
        fun contentTypes(): List<ContentType> = listOf(ContentType.VECTOR, ContentType.IMAGE)
    }
}
