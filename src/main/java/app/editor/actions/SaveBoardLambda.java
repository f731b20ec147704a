/*
 * Save-and-exit action: ignores its Boolean argument, shows the save message, turns off the board
 * view's watermark and queues a BoardSaveTask on the app executor. When the task is done it hands
 * the board to ReturnBoardLambda, which returns it to the caller and finishes the editor.
 */
package app.editor.actions;

import executors.AppExecutors;
import app.util.BoardSaveTask;
import com.design.studio.R;
import com.design.studio.ui.editor.EditorActivity;

public final class SaveBoardLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final EditorActivity activity;

    public SaveBoardLambda(EditorActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final Object invoke(Object obj) {
        Boolean it = (Boolean) obj;
        EditorActivity activity = this.activity;
        String string = activity.getString(R.string.msg_save_board);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.msg_save_board)");
        activity.showDelayedMessage(string);
        ReturnBoardLambda returnBoardLambda = new ReturnBoardLambda(activity);
        // Done before the task is queued, so the task sees the board view with the watermark off.
        activity.getBoardView().setShowWaterMark(false);
        String string2 = activity.getString(R.string.msg_save_board);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.msg_save_board)");
        activity.showDelayedMessage(string2);
        AppExecutors appExecutors = activity.getAppExecutors();
        BoardSaveTask saveTask = new BoardSaveTask(9, activity, returnBoardLambda);
        // Queued on the app executor; invoke returns at once, and the result only arrives through
        // returnBoardLambda.
        appExecutors.executor.execute(saveTask);
        return kotlin.Unit.INSTANCE;
    }
}
