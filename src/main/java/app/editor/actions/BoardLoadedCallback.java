/*
 * Shares the editor's board once a boolean result arrives as true; false leaves the editor
 * untouched.
 */
package app.editor.actions;

import com.design.studio.model.Board;
import com.design.studio.ui.editor.EditorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BoardLoadedCallback extends Lambda implements Function1 {
    public final EditorActivity activity;

    public BoardLoadedCallback(EditorActivity editorActivity) {
        super(1);
        this.activity = editorActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument throws on unboxing; the return value is always Unit.
        if (((Boolean) obj).booleanValue()) {
            Board board = EditorActivity.currentBoard;
            this.activity.shareBoard();
        }
        return Unit.INSTANCE;
    }
}
