package app.util;

import app.editor.actions.ThumbnailGenerator;

import com.design.studio.model.Board;
import com.design.studio.ui.editor.EditorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Saving a board from the editor (kind 9, queued by SaveBoardLambda on the app's executor): the
 * board view is captured at its on-screen size, ThumbnailGenerator writes thumb.png into the
 * board's folder, ThumbnailSaveCallback persists the board and hands it to onSaved.
 */
public final class BoardSaveTask implements Runnable {
    public final int kind;
    public final EditorActivity activity;
    public final Function1<? super Board, Unit> onSaved;

    public BoardSaveTask(int kind, EditorActivity activity, Function1<? super Board, Unit> onSaved) {
        this.kind = kind;
        this.activity = activity;
        this.onSaved = onSaved;
    }

    @Override
    public void run() {
        if (kind == 9) {
            activity.getBoardView().exportBitmap(new ThumbnailGenerator(activity, onSaved), false);
        }
    }
}
