/*
 * Handles clicks according to an integer chosen at construction. Action 0 performs a redo using
 * the shared UndoRedoHistory stacks, and only that action changes any state. The nudge buttons are
 * built with values 1 to 3.
 */
package app.editor.actions;

import android.view.View;

import com.design.studio.model.Board;
import com.design.studio.ui.editor.EditorActivity;
import com.design.studio.view.ScalerView;

import java.util.Stack;

import history.UndoRedoHistory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UndoClickListener implements View.OnClickListener {
    public final int action;

    public UndoClickListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Board board = EditorActivity.currentBoard;
                Stack<Function0<Unit>> redoStack = UndoRedoHistory.redoStack;
                // Move the latest redo step back onto the undo stack and run it
                if (!redoStack.isEmpty()) {
                    Function0<Unit> command = redoStack.pop();
                    // The command is pushed before it runs, so it stays on the undo stack even if
                    // invoke throws.
                    UndoRedoHistory.undoStack.push(command);
                    command.invoke();
                    return;
                }
                return;
            case 1:
                int step = NudgeFragment.DEFAULT_STEP;
                return;
            case 2:
                int step2 = NudgeFragment.DEFAULT_STEP;
                return;
            case 3:
                int step3 = NudgeFragment.DEFAULT_STEP;
                return;
            default:
                int offset = ScalerView.DEFAULT_OFFSET;
                return;
        }
    }
}
