package deferred;

import android.view.View;

import com.design.studio.view.BoardView;

/**
 * Shows a sticker that was added hidden once the board has laid it out: while the view has no size
 * yet it posts itself again, at most attempts times, then makes the view visible and updates the
 * selection handle.
 */
public final class FrameStickerDeferred implements Runnable {
    public final int attempts;
    public final View view;
    public final BoardView boardView;

    public FrameStickerDeferred(int attempts, View view, BoardView boardView) {
        this.attempts = attempts;
        this.view = view;
        this.boardView = boardView;
    }

    @Override
    public void run() {
        if (view.getWidth() == 0 && attempts > 0) {
            view.post(new FrameStickerDeferred(attempts - 1, view, boardView));
            return;
        }
        view.setVisibility(View.VISIBLE);
        boardView.updateSelectionBounds();
    }
}
