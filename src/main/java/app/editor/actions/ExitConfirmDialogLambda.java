/*
 * Sets up the editor's exit confirmation dialog with three choices: discard runs
 * BoardDiscardLambda, which leaves through exitEditor; save and exit runs SaveBoardLambda, which
 * saves the board in the background and returns it as the activity result; continue editing gets
 * VoidBooleanListener.INSTANCE. All actions are bound to the same editor activity.
 */
package app.editor.actions;

import app.dialog.AlertDialog2;
import app.dialog.AlertDialogKt;
import app.dialog.VoidBooleanListener;
import com.design.studio.R;
import com.design.studio.ui.editor.EditorActivity;

public final class ExitConfirmDialogLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final EditorActivity activity;

    public ExitConfirmDialogLambda(EditorActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final Object invoke(Object obj) {
        AlertDialog2 alertDialog2 = (AlertDialog2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertDialog2, "$this$alertDialog");
        final EditorActivity activity = this.activity;
        BoardDiscardLambda discardLambda = new BoardDiscardLambda(activity);
        // The discard label is passed without a null check, unlike the other two labels.
        AlertDialogKt.negativeButton(alertDialog2, activity.getString(R.string.action_discard), discardLambda);
        String string = activity.getString(R.string.action_save_exit);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.action_save_exit)");
        AlertDialogKt.positiveButton(alertDialog2, string, new SaveBoardLambda(activity));
        String string2 = activity.getString(R.string.action_continue_edit);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.action_continue_edit)");
        // The continue choice gets a shared listener instance rather than an action bound to the
        // activity, so nothing in this file acts on the activity for it.
        AlertDialogKt.neutralButton(alertDialog2, string2, VoidBooleanListener.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
