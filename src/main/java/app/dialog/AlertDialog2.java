/*
 * Builds a simple alert dialog from the dialog_alert layout. createBinding looks up each required
 * child view and wraps them in an AlertDialogBinding. bindContent fills in the title and message,
 * sets the never-again checkbox visibility, then runs the optional builder. The builder runs last,
 * after the views are filled, so it can configure buttons on the same binding through the
 * AlertDialogKt helpers.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.design.studio.R;

import app.binding.AlertDialogBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AlertDialog2 extends BindingDialog {
    public final String title;
    public final String message;
    public final boolean showNeverAgain;
    /**
     * May be null, in which case bindContent only sets the texts and the checkbox visibility.
     */
    public final Function1<AlertDialog2, Unit> builder;

    public AlertDialog2(Context context, String title, String message, boolean cancelable, boolean showNeverAgain, Function1<? super AlertDialog2, Unit> builder) {
        super(context, cancelable);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.message = message;
        this.showNeverAgain = showNeverAgain;
        this.builder = (Function1<AlertDialog2, Unit>) builder;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_alert, null, false);
        // missingId always holds the ID about to be looked up, so a failed lookup names the first
        // missing view; for example, a layout without neutralButton fails with that resource name,
        // and the views after it are never checked.
        int missingId = R.id.messageTextView;
        AppCompatTextView messageTextView = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.messageTextView);
        if (messageTextView != null) {
            missingId = R.id.negativeButton;
            AppCompatButton negativeButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.negativeButton);
            if (negativeButton != null) {
                missingId = R.id.neutralButton;
                AppCompatButton neutralButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.neutralButton);
                if (neutralButton != null) {
                    missingId = R.id.neverAgainCheckbox;
                    AppCompatCheckBox neverAgainCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(root, R.id.neverAgainCheckbox);
                    if (neverAgainCheckbox != null) {
                        missingId = R.id.positiveButton;
                        AppCompatButton positiveButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.positiveButton);
                        if (positiveButton != null) {
                            missingId = R.id.titleTextView;
                            AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.titleTextView);
                            if (titleTextView != null) {
                                // The root view is cast to CardView, so the layout's root must be
                                // one or a ClassCastException follows.
                                return new AlertDialogBinding((CardView) root, messageTextView, negativeButton, neutralButton, neverAgainCheckbox, positiveButton, titleTextView);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindContent(ViewBinding binding) {
        AlertDialogBinding alertDialogBinding = (AlertDialogBinding) binding;
        alertDialogBinding.titleTextView.setText(this.title);
        alertDialogBinding.messageTextView.setText(this.message);
        Intrinsics.checkNotNullExpressionValue(alertDialogBinding.neverAgainCheckbox, "binding.neverAgainCheckbox");
        AppCompatCheckBox neverAgainCheckbox = alertDialogBinding.neverAgainCheckbox;
        boolean visible = this.showNeverAgain;
        // Visibility is 0 when showNeverAgain is true, otherwise 8; both button click listeners
        // compare against 0 to decide whether to report the checkbox.
        neverAgainCheckbox.setVisibility(visible ? 0 : 8);
        Function1<AlertDialog2, Unit> builder = this.builder;
        // The builder receives this dialog so it can call positiveButton, negativeButton or
        // neutralButton, each of which reads the binding just filled above.
        if (builder != null) {
            builder.invoke(this);
        }
    }
}
