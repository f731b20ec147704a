/*
 * Zero-argument Kotlin function that, when invoked, opens the editor activity's watermark dialog
 * and returns Unit.
 */
package app.editor.actions;

import kotlin.jvm.functions.Function0;
import com.design.studio.model.Board;
import com.design.studio.ui.editor.EditorActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EditorRefreshAction extends Lambda implements Function0 {
    public final EditorActivity activity;

    public EditorRefreshAction(EditorActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Board board = EditorActivity.currentBoard;
        // The activity reference is fixed at construction, so every invocation targets that same
        // instance.
        this.activity.showWatermarkDialog();
        return Unit.INSTANCE;
    }
}
