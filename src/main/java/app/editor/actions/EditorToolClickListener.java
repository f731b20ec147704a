/*
 * Click handler for editor tool buttons, chosen by mode. Mode 0 undoes the most recent action,
 * using the static undo and redo stacks that UndoRedoHistory shares across the app.
 */
package app.editor.actions;

import android.view.View;

import history.UndoRedoHistory;
import kotlin.jvm.functions.Function0;
import com.design.studio.model.Board;
import com.design.studio.ui.editor.EditorActivity;
import com.design.studio.view.ScalerView;
import kotlin.Unit;

import java.util.Stack;

public final class EditorToolClickListener implements View.OnClickListener {
    public final int mode;

    public EditorToolClickListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            Board board = EditorActivity.currentBoard;
            Stack<Function0<Unit>> stack = UndoRedoHistory.undoStack;
            // With an empty undo stack the click is ignored. The action is pushed onto the redo
            // stack before it runs, so it stays reachable for redo once it has run.
            if (!stack.isEmpty()) {
                Function0<Unit> function0Pop = stack.pop();
                UndoRedoHistory.redoStack.push(function0Pop);
                function0Pop.invoke();
                return;
            }
            return;
        }
        if (i != 1) {
            if (i != 2 && i != 3) {
                int step = ScalerView.DEFAULT_STEP;
                return;
            } else {
                int i2 = NudgeFragment.DEFAULT_STEP;
                return;
            }
        }
        int i3 = NudgeFragment.DEFAULT_STEP;
    }
}
