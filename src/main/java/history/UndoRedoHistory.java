package history;

import java.util.Stack;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The editor's shared undo and redo stacks. An undo step is a block that puts the previous state
 * back; the undo button pops it onto the redo stack and runs it (EditorToolClickListener), the redo
 * button does the reverse (UndoClickListener), and selecting the first tab clears both
 * (EditorViewModel.selectTab).
 */
public final class UndoRedoHistory {
    public static final Stack<Function0<Unit>> undoStack = new Stack<>();
    public static final Stack<Function0<Unit>> redoStack = new Stack<>();
    /** The undo stack under the name the touch handling reads. */
    public static final Stack<Function0<Unit>> actions = undoStack;

    private UndoRedoHistory() {
    }

    /**
     * Records an undo step; with record false (the step replays an undo) nothing is kept. A new
     * step makes the redo stack stale, so it is cleared.
     */
    public static void push(boolean record, Function0<Unit> undo) {
        if (record) {
            undoStack.push(undo);
            redoStack.clear();
        }
    }

    public static void addAction(boolean record, Function0<Unit> undo) {
        push(record, undo);
    }

    public static void record(boolean record, Function0<Unit> undo) {
        push(record, undo);
    }
}
