package app.editor.actions

import com.design.studio.model.Board
import com.design.studio.ui.editor.EditorViewModel

/**
 * Saves [board] and passes the resulting id to [callback]
 */
suspend fun EditorViewModel.persistBoard(board: Board, callback: ((Long) -> Unit)?) {
    val boardId = boardRepository.saveBoard(board)
    // The callback is optional; when null the saved id is dropped.
    callback?.invoke(boardId)
}
