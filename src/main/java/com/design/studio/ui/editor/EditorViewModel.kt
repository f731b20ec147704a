package com.design.studio.ui.editor

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.sticker.BaseStickerView
import boards.repository.BoardsRepository
import com.design.studio.model.Board
import com.design.studio.model.ExportSize
import com.design.studio.model.sticker.StickerData
import com.design.studio.ui.editor.background.stock.model.entity.StockBackground
import com.design.studio.ui.editor.common.model.entity.Recommendation
import history.UndoRedoHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import editor.EditorRepository as StickerStore
import tasks.BaseViewModel
import app.editor.actions.fetchRecommendations

class EditorViewModel(
        application: Application, val boardRepository: BoardsRepository,
        val stickerStore: StickerStore
) :
        BaseViewModel(application) {

    private val boardData = MutableLiveData<Board>()
    val board: LiveData<Board> = boardData

    val recommendationData = MutableLiveData<Recommendation>()
    val recommendations: LiveData<Recommendation> = recommendationData

    private val stickerData = MutableLiveData<BaseStickerView<out StickerData>>()
    @JvmField
    val stickers: LiveData<BaseStickerView<out StickerData>> = stickerData

    val tabPosition = MutableLiveData<Int>(0)

    /** The selected sticker as the editor sets it; the control pages observe it as [stickers]. */
    val selectedSticker: MutableLiveData<BaseStickerView<out StickerData>> get() = stickerData

    /**
     * Which controls the editor shows: 0 none (bottom bar), 1 background, 2 frame, 3 sticker. It is
     * the tabPosition the editor's layout binding shows and hides its buttons by.
     */
    val panelMode: MutableLiveData<Int> get() = tabPosition

    fun boardData(): LiveData<Board> = board

    fun panelModeData(): LiveData<Int> = panelMode

    /** Shows the controls for [mode] (selectTab: mode 0 also empties the undo history). */
    fun updatePanelMode(mode: Int) = selectTab(mode)

    /** Loads the recommendations (fonts) for the board's content category. */
    suspend fun loadCategory(category: String) = fetchRecommendations(category)

   fun loadBoard(boardId: Long, exportSize: ExportSize?, backgroundRecommendation: StockBackground?) {
        viewModelScope.launch {
            // Board loading runs off the main thread
            withContext(Dispatchers.IO) {
                // A boardId of 0 means a new board: it is built from exportSize when one is given,
                // otherwise Board.DEFAULT is used; any other id is read from the repository.
                val board: Board = if (boardId == 0L) {
                    if (exportSize == null) Board.DEFAULT
                    else Board(
                            exportSize = exportSize,
                            stockBackground = backgroundRecommendation
                    )
                } else {
                    boardRepository.getBoard(boardId)!!
                }
                // postValue is required here because this block runs on an IO thread, where
                // setValue would throw.
                boardData.postValue(board)
            }
        }
    }

    fun setBoard(board: Board) {
        // postValue makes this callable from any thread, but the value reaches observers later on
        // the main thread, so board may still hold the old value right after this call.
        boardData.postValue(board)
    }

    fun selectTab(index: Int) {
        val current = tabPosition.value ?: 0
        tabPosition.postValue(index)
        // Only tab 0 empties both shared undo and redo stacks; switching to any other tab keeps
        // the history.
        if (index == 0) {
            UndoRedoHistory.undoStack.clear()
            UndoRedoHistory.redoStack.clear()
        }
    }
}
