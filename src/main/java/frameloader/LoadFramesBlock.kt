package frameloader

import androidx.lifecycle.MutableLiveData
import com.design.studio.model.ExportSize
import com.design.studio.ui.content.frame.model.entity.DalteNex
import com.design.studio.ui.content.frame.viewmodel.FramesViewModel
import com.design.studio.ui.editor.common.model.entity.ContentCollection
import com.design.studio.ui.editor.common.model.entity.ContentType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Publishes the frames of one collection for the export size in FramesViewModel.frames: its images
 * named "1".."n", then its vectors, each kept under the ratio folder of the size.
 */
class LoadFramesBlock(
    private val viewModel: FramesViewModel,
    private val collection: ContentCollection?,
    private val exportSize: ExportSize,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // No collection given (a new board size): the selected one, else the first one, else nothing.
        val collection = collection ?: viewModel.selectedCollection
            ?: (viewModel.collections.value as? List<*>)?.firstOrNull() as? ContentCollection ?: return
        val ratio = exportSize.ratioDimension
        val frames = ArrayList<DalteNex>()
        for (index in 1..collection.images) {
            frames.add(DalteNex(collection.title, collection.firebaseFolder, index.toString(), ContentType.IMAGE.id, ratio, 1f, 1f, 1f, false))
        }
        for (index in 1..collection.vectors) {
            frames.add(DalteNex(collection.title, collection.firebaseFolder, index.toString(), ContentType.VECTOR.id, ratio, 1f, 1f, 1f, false))
        }
        @Suppress("UNCHECKED_CAST")
        (viewModel.mutableFrames as MutableLiveData<List<DalteNex>>).postValue(frames)
    }
}
