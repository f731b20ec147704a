/*
 * Stores the custom size dialog's views: a width and a height input, each as an edit text together
 * with its TextInputLayout, plus the positive and negative buttons on a CardView root. The
 * constructor only stores what createBinding found.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** The views of dialog_custom_size (CustomSizeDialog); CustomSizeDialog.createBinding finds them. */
public final class DialogCustomSizeBinding implements ViewBinding {
    public final CardView rootView;
    /**
     * The edit text holds the typed height; the matching TextInputLayout wraps it and shows its
     * hint or error.
     */
    public final TextInputEditText heightEditText;
    public final TextInputLayout heightInputLayout;
    public final AppCompatButton negativeButton;
    public final AppCompatButton positiveButton;
    /**
     * Width is paired the same way as height, with widthInputLayout as its wrapper for the hint
     * and error.
     */
    public final TextInputEditText widthEditText;
    public final TextInputLayout widthInputLayout;

    public DialogCustomSizeBinding(CardView rootView, TextInputEditText heightEditText, TextInputLayout heightInputLayout,
                                   AppCompatButton negativeButton, AppCompatButton positiveButton,
                                   TextInputEditText widthEditText, TextInputLayout widthInputLayout) {
        this.rootView = rootView;
        this.heightEditText = heightEditText;
        this.heightInputLayout = heightInputLayout;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.widthEditText = widthEditText;
        this.widthInputLayout = widthInputLayout;
    }

    /**
     * Returns the card that holds both inputs and both buttons.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
