package stockbackground.coroutines

import com.design.studio.model.ExportSize
import com.design.studio.ui.editor.background.stock.model.entity.StockBackground
import com.design.studio.ui.editor.background.stock.viewmodel.StockBackgroundViewModel
import com.design.studio.ui.editor.common.model.entity.ContentCollection
import com.design.studio.ui.editor.common.model.entity.ContentType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Lists the backgrounds of one collection into the view model's backgrounds: its images (1..images)
 * and vectors (1..vectors), named by number in the collection's folder, in the export size's ratio folder (e.g. 1x1).
 */
class BackgroundsLoadCoroutine(
    private val viewModel: StockBackgroundViewModel,
    private val collection: ContentCollection,
    private val exportSize: ExportSize,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val backgrounds = ArrayList<StockBackground>()
        for (i in 1..collection.images) {
            backgrounds.add(StockBackground(collection.title, collection.firebaseFolder, i.toString(), ContentType.IMAGE.id, exportSize.ratioDimension))
        }
        for (i in 1..collection.vectors) {
            backgrounds.add(StockBackground(collection.title, collection.firebaseFolder, i.toString(), ContentType.VECTOR.id, exportSize.ratioDimension))
        }
        viewModel.backgrounds.postValue(backgrounds)
    }
}
