/*
 * One-argument Kotlin function that exports the editor's board when given true and does nothing
 * when given false.
 */
package app.editor.actions;

import kotlin.jvm.functions.Function1;
import com.design.studio.model.Board;
import com.design.studio.ui.editor.EditorActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EditorVisibilityHandler extends Lambda implements Function1 {
    public final EditorActivity activity;

    public EditorVisibilityHandler(EditorActivity editorActivity) {
        super(1);
        this.activity = editorActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean: null fails on unboxing, and any other type
        // fails on the cast.
        if (((Boolean) obj).booleanValue()) {
            Board board = EditorActivity.currentBoard;
            this.activity.exportBoard();
        }
        return Unit.INSTANCE;
    }
}
