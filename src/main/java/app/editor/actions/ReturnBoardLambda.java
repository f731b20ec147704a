/*
 * Receives the saved board and ends the editor with it: pending state is cleared, the board goes
 * into a result Intent under KEY_BOARD, and the activity finishes with result -1, which is
 * Activity.RESULT_OK.
 */
package app.editor.actions;

import android.content.Intent;

import com.design.studio.model.Board;
import com.design.studio.ui.editor.EditorActivity;

public final class ReturnBoardLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final EditorActivity activity;

    public ReturnBoardLambda(EditorActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final Object invoke(Object obj) {
        Board board = (Board) obj;
        // Throws if no board arrives, before any result is set or the activity finishes.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(board, "it");
        EditorActivity activity = this.activity;
        // Cleared before finish so nothing pending outlives the editor.
        activity.clearPending();
        Intent intent = new Intent();
        intent.putExtra("KEY_BOARD", board);
        activity.setResult(-1, intent);
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
