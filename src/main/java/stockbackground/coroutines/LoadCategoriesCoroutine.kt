package stockbackground.coroutines

import com.design.studio.model.ExportSize
import com.design.studio.ui.editor.background.stock.viewmodel.StockBackgroundViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the background collections that fit the export size into the view model's collections,
 * with the loading state shown meanwhile and a failure passed to onError.
 */
class LoadCategoriesCoroutine(
    private val viewModel: StockBackgroundViewModel,
    private val exportSize: ExportSize,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.setLoading(true)
            viewModel.collections.postValue(viewModel.repository.getCategories(exportSize))
        } catch (e: Exception) {
            viewModel.onError(e)
        } finally {
            viewModel.setLoading(false)
        }
    }
}
