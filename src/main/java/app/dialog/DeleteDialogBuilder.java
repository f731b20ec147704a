/*
 * Configures a delete confirmation when run as an AlertDialog2 builder. It adds a negative button
 * that ignores its click result and a positive button labelled from label_delete that runs the
 * stored delete action. The checkbox value passed to the positive listener is discarded, so
 * onDelete runs on every positive click, and both buttons dismiss the dialog after their listener
 * runs.
 */
package app.dialog;

import androidx.fragment.app.Fragment;

import com.design.studio.R;

import app.template.ui.LoadTemplateAction;
import app.template.ui.TemplatesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteDialogBuilder extends Lambda implements Function1 {
    public final Fragment fragment;
    public final Function0<Unit> onDelete;

    public DeleteDialogBuilder(TemplatesFragment fragment, LoadTemplateAction onDelete) {
        super(1);
        this.fragment = fragment;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object value) {
        AlertDialog2 dialog = (AlertDialog2) value;
        Intrinsics.checkNotNullParameter(dialog, "$this$alertDialog");
        // Mask 1 makes negativeButton fetch the action_negative string, which is why null text is
        // accepted here.
        AlertDialogKt.negativeButton(dialog, null, EmptyBooleanListener.INSTANCE, 1);
        String label = this.fragment.getString(R.string.label_delete);
        Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.label_delete)");
        AlertDialogKt.positiveButton(dialog, label, new InvokeActionListener(this.onDelete));
        return Unit.INSTANCE;
    }
}
