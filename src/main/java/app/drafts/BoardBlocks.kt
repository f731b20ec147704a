package app.drafts

import com.design.studio.model.Board
import com.design.studio.ui.home.draft.DraftsViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/*
 * The drafts grid's Delete and Duplicate actions, launched by DraftsFragment as coroutine blocks
 * on the view model's scope. The drafts LiveData of the board table shows the result. The last
 * constructor argument is the unused completion of the compiled form.
 */

class DeleteBoardBlock(
    private val viewModel: DraftsViewModel,
    private val board: Board,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.repository.boardDao.delete(board) }.startCoroutineUninterceptedOrReturn(continuation)
}

class DuplicateBoardBlock(
    private val viewModel: DraftsViewModel,
    private val board: Board,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.repository.saveBoard(board.duplicate()); Unit }.startCoroutineUninterceptedOrReturn(continuation)
}
