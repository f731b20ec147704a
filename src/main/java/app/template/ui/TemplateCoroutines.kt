/*
 * Wraps three suspend calls of the templates view model as two-argument functions that Java code
 * can pass to launch as the coroutine block. Each class stores the call's arguments when it is
 * built. When the launched coroutine starts, invoke wraps the matching top-level function in a
 * suspend lambda and starts it with the launch's own continuation, so the result or the suspension
 * goes back to launch. The scope argument is never read.
 */
package app.template.ui

import android.graphics.Bitmap
import com.design.studio.model.Board
import com.design.studio.ui.home.template.TemplatesViewModel
import com.design.studio.ui.home.template.entity.Template
import com.design.studio.ui.home.template.entity.TemplateCategory
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/*
 * The Java screens launch these suspend functions of the templates view model as coroutine
 * blocks: new GetTemplatePresetsCoroutine(viewModel, isCustomPreset, null) and the like, handed to
 * launch(scope, dispatcher, start, block). The last constructor argument is the unused completion
 * of the compiled form.
 */

class GetTemplatePresetsCoroutine(
    private val viewModel: TemplatesViewModel,
    private val isCustomPreset: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * startCoroutineUninterceptedOrReturn runs the lambda at once on the calling thread. It
     * returns the result if the call finishes without suspending, or COROUTINE_SUSPENDED, in which
     * case the continuation gets the result later.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { getTemplatePresetsCoroutine(viewModel, isCustomPreset) }.startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * Holds the arguments for setTemplateEntityCoroutine; onError is passed on to it unchanged.
 */
class SetTemplateEntityCoroutine(
    private val viewModel: TemplatesViewModel,
    private val entity: Template,
    private val onError: (Exception?) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { setTemplateEntityCoroutine(viewModel, entity, onError) }.startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * Holds what uploadTemplateCoroutine needs: category, board, timestamp and bitmap, passed on as
 * given and in that order.
 */
class UploadTemplateCoroutine(
    private val viewModel: TemplatesViewModel,
    private val category: TemplateCategory,
    private val board: Board,
    private val timestamp: Long,
    private val bitmap: Bitmap,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { uploadTemplateCoroutine(viewModel, category, board, timestamp, bitmap) }.startCoroutineUninterceptedOrReturn(continuation)
}
