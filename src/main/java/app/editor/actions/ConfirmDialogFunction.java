/*
 * Fills in an AlertDialog2 that is passed as the lambda's receiver. It adds a positive button,
 * labelled with the action_yes string, that runs a FeedbackYesHandler bound to the editor
 * activity. It adds a negative button, labelled with action_negative, that runs the shared
 * FeedbackNoHandler instance, and then returns Unit.
 */
package app.editor.actions;

import app.dialog.AlertDialog2;
import app.dialog.AlertDialogKt;

import com.design.studio.R;
import com.design.studio.ui.editor.EditorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmDialogFunction extends Lambda implements Function1 {
    public final EditorActivity activity;

    public ConfirmDialogFunction(EditorActivity editorActivity) {
        super(1);
        this.activity = editorActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        AlertDialog2 alertDialog = (AlertDialog2) obj;
        // A null dialog fails here, before any button is added.
        Intrinsics.checkNotNullParameter(alertDialog, "$this$alertDialog");
        String string = activity.getString(R.string.action_yes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.action_yes)");
        AlertDialogKt.positiveButton(alertDialog, string, new FeedbackYesHandler(activity));
        AlertDialogKt.negativeButton(
                alertDialog,
                activity.getString(R.string.action_negative),
                FeedbackNoHandler.INSTANCE
        );
        return Unit.INSTANCE;
    }
}
