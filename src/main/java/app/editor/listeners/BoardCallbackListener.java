/*
 * Relays background choices from a picker to the board view. An image or colour is applied only
 * while the board's frame is selected. Clearing removes the colour, stock and image backgrounds
 * together, and the current board is read straight from the view.
 */
package app.editor.listeners;

import app.callbacks.BoardBackgroundCallback;
import app.images.ImageModel;
import kotlin.jvm.internal.Intrinsics;

import com.design.studio.model.Board;
import com.design.studio.model.Colorx;
import com.design.studio.view.BoardView;

public final class BoardCallbackListener implements BoardBackgroundCallback {

    public final BoardView boardView;

    public BoardCallbackListener(BoardView boardView) {
        this.boardView = boardView;
    }

    @Override
    public final void onBackgroundImageSelected(String path, ImageModel model) {
        BoardView boardView = this.boardView;
        // A chosen image is ignored unless the board frame is currently selected.
        if (boardView.frameSelected) {
            boardView.setBackgroundImage(path, true);
        }
    }

    @Override
    public final void clearBackground() {
        int defaultIndex = BoardView.DEFAULT_INDEX;
        BoardView boardView = this.boardView;
        boardView.clearBackgroundColor();
        boardView.clearStockBackground();
        boardView.clearBackgroundImage();
    }

    @Override
    public final Board getBoard() {
        return this.boardView.getBoard();
    }

    @Override
    public final void onColorSelected(Colorx color) {
        Intrinsics.checkNotNullParameter(color, "color");
        BoardView boardView = this.boardView;
        if (boardView.frameSelected) {
            // The board is marked as changed before the colour is applied, and both happen only
            // when the frame is selected.
            boardView.setUpdated(true);
            boardView.setBackgroundColor(color, true);
        }
    }
}
