/*
 * Fills an editor alert dialog with two choices: the positive button, labelled with the yes
 * string, runs InAppReviewRequestAction, and the negative button runs FeedbackPromptAction, both
 * bound to the same activity.
 */
package app.editor.actions;

import app.dialog.AlertDialog2;
import app.dialog.AlertDialogKt;
import com.design.studio.R;
import com.design.studio.ui.editor.EditorActivity;

public final class ConfirmYesDialogLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final EditorActivity activity;

    public ConfirmYesDialogLambda(EditorActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final Object invoke(Object obj) {
        AlertDialog2 alertDialog2 = (AlertDialog2) obj;
        // The dialog is the receiver of the builder lambda; the Kotlin check throws if it is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertDialog2, "$this$alertDialog");
        final EditorActivity activity = this.activity;
        String string = activity.getString(R.string.action_yes);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.action_yes)");
        // Each action keeps the activity so it can act on it when its button is pressed.
        AlertDialogKt.positiveButton(alertDialog2, string, new InAppReviewRequestAction(activity));
        AlertDialogKt.negativeButton(alertDialog2, activity.getString(R.string.action_negative), new FeedbackPromptAction(activity));
        return kotlin.Unit.INSTANCE;
    }
}
