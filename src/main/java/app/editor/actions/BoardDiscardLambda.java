/*
 * Discard action for the exit dialog: ignores its Boolean argument and closes the editor through
 * exitEditor with 0, without starting the save task that the save choice runs.
 */
package app.editor.actions;

import com.design.studio.model.Board;
import com.design.studio.ui.editor.EditorActivity;

public final class BoardDiscardLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final EditorActivity activity;

    public BoardDiscardLambda(EditorActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final Object invoke(Object obj) {
        Boolean it = (Boolean) obj;
        Board currentBoard = EditorActivity.currentBoard;
        this.activity.exitEditor(0);
        return kotlin.Unit.INSTANCE;
    }
}
