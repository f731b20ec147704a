/*
 * Applies flip and opacity changes from the feature controls to the sticker in the board's frame.
 * The board is marked updated first, even when no sticker is framed.
 */
package app.editor.listeners;

import app.callbacks.FeaturePresenter;
import app.sticker.BaseStickerView;
import app.sticker.StickerFrameView;

import com.design.studio.view.BoardView;

public final class BoardSeekListener implements FeaturePresenter {

    public final BoardView boardView;

    public BoardSeekListener(BoardView boardView) {
        this.boardView = boardView;
    }

    @Override
    public final void onFlip(int direction) {
        BoardView boardView = this.boardView;
        boardView.updated = true;
        BaseStickerView stickerView = boardView.frameStickerView;
        if (stickerView != null) {
            stickerView.flip(direction, true);
        }
    }

    @Override
    public final void onOpacityChanged(int progress) {
        // Progress is divided by 100 and then multiplied back by 100 before it is truncated to an
        // int opacity.
        float fraction = progress / 100.0f;
        BoardView boardView = this.boardView;
        boardView.updated = true;
        StickerFrameView stickerFrameView = boardView.frameStickerView;
        if (stickerFrameView != null) {
            stickerFrameView.setOpacity2((int) (fraction * 100));
        }
    }
}
