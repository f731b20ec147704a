package app.editor.actions;

import app.dialog.AlertDialog2;
import app.dialog.AlertDialogKt;
import com.design.studio.R;
import com.design.studio.ui.editor.EditorActivity;

/**
 * Fills an alert dialog. The yes button runs InAppReviewRequestAction and the negative button runs
 * FeedbackPromptAction, both bound to the activity.
 */
public final class ConfirmYesDialogLambda extends cj.k_2 implements bj.l_2 {
    public final EditorActivity activity;

    public ConfirmYesDialogLambda(EditorActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final Object invoke(Object obj) {
        AlertDialog2 alertDialog2 = (AlertDialog2) obj;
        cj.j_2.f(alertDialog2, "$this$alertDialog");
        final EditorActivity activity = this.activity;
        String string = activity.getString(R.string.action_yes);
        cj.j_2.e(string, "getString(R.string.action_yes)");
        AlertDialogKt.positiveButton(alertDialog2, string, new InAppReviewRequestAction(activity));
        AlertDialogKt.negativeButton(alertDialog2, activity.getString(R.string.action_negative), new FeedbackPromptAction(activity));
        return ri.h_2.a;
    }
}
