package app.presets

import com.design.studio.model.ExportSize
import com.design.studio.ui.boards.presets.PresetsViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * After a size preset is picked: looks up the stock backgrounds for that size and tells the
 * screen (on the main thread) whether any exist, so it offers the stock picker or opens the
 * editor at once. The last constructor argument is the unused completion of the compiled form.
 */
class ExportPresetAction(
    private val viewModel: PresetsViewModel,
    private val exportSize: ExportSize,
    private val onResult: (Boolean) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend {
            val available = try {
                viewModel.stockRepository.getCategories(exportSize).isNotEmpty()
            } catch (e: Exception) {
                false
            }
            withContext(Dispatchers.Main) { onResult(available) }
        }.startCoroutineUninterceptedOrReturn(continuation)
}
