/*
 * Stores the alert dialog's views: a title, a message, three buttons and a "never again" checkbox,
 * all inside a CardView root. The binding does no lookups or null checks of its own. Each field is
 * whatever createBinding passed, so a view is non-null only if that finder guarantees it.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** The views of dialog_alert (AlertDialog2); AlertDialog2.createBinding finds them. */
public final class AlertDialogBinding implements ViewBinding {
    public final CardView rootView;
    public final AppCompatTextView messageTextView;
    public final AppCompatButton negativeButton;
    public final AppCompatButton neutralButton;
    /**
     * The checkbox is kept with the buttons so that the dialog can read its state when a button is
     * pressed.
     */
    public final AppCompatCheckBox neverAgainCheckbox;
    public final AppCompatButton positiveButton;
    public final AppCompatTextView titleTextView;

    public AlertDialogBinding(CardView rootView, AppCompatTextView messageTextView, AppCompatButton negativeButton,
                              AppCompatButton neutralButton, AppCompatCheckBox neverAgainCheckbox,
                              AppCompatButton positiveButton, AppCompatTextView titleTextView) {
        this.rootView = rootView;
        this.messageTextView = messageTextView;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
        this.neverAgainCheckbox = neverAgainCheckbox;
        this.positiveButton = positiveButton;
        this.titleTextView = titleTextView;
    }

    /**
     * Returns the card itself, so the whole dialog layout hangs from this view.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
