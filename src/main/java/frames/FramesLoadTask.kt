package frames

import androidx.lifecycle.MutableLiveData
import com.design.studio.model.ExportSize
import com.design.studio.ui.content.frame.viewmodel.FramesViewModel
import com.design.studio.ui.editor.common.model.entity.ContentCollection
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the frame collections that fit the export size into FramesViewModel.collections, with the
 * loading state shown meanwhile and a failure passed to onError.
 */
class FramesLoadTask(
    private val viewModel: FramesViewModel,
    private val exportSize: ExportSize,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.setLoading(true)
            val categories = viewModel.repository.getCategories(exportSize)
            @Suppress("UNCHECKED_CAST")
            (viewModel.mutableCollections as MutableLiveData<ArrayList<ContentCollection>>).postValue(categories)
        } catch (e: Exception) {
            viewModel.onError(e)
        } finally {
            viewModel.setLoading(false)
        }
    }
}
