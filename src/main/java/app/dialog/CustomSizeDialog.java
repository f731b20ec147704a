/*
 * Bottom-sheet dialog opened with the presets screen that holds width and height inputs.
 * createBinding inflates the layout and checks each required child view in turn, failing on the
 * first one missing. bindContent attaches one watcher per field that clears that field's error as
 * the user types, hands the positive button to ConfirmClickListener with the binding and this
 * dialog, and makes the negative button dismiss through TaggedClickListener action 0.
 */
package app.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.binding.DialogCustomSizeBinding;
import app.listeners.ConfirmClickListener;
import androidx.viewbinding.ViewBindings;
import com.design.studio.R;
import com.design.studio.ui.boards.presets.PresetsActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class CustomSizeDialog extends ViewBindingBottomSheetDialog {
    public static final int INITIAL_INDEX = 0;
    public final Activity activity;

    /**
     * Stores the presets activity in the activity field and passes true to the bottom-sheet base
     * constructor.
     */
    public CustomSizeDialog(PresetsActivity presetsActivity) {
        super(presetsActivity, true);
        this.activity = presetsActivity;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.dialog_custom_size, null, false);
        // i always holds the ID being looked up, so when a lookup returns null the exception at
        // the end names that view; a layout without positiveButton, for example, fails with that
        // resource name.
        int i = R.id.heightEditText;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.heightEditText);
        if (textInputEditText != null) {
            i = R.id.heightInputLayout;
            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.heightInputLayout);
            if (textInputLayout != null) {
                i = R.id.negativeButton;
                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.negativeButton);
                if (appCompatButton != null) {
                    i = R.id.positiveButton;
                    AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.positiveButton);
                    if (appCompatButton2 != null) {
                        i = R.id.titleTextView;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleTextView);
                        if (textView != null) {
                            i = R.id.widthEditText;
                            TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.widthEditText);
                            if (textInputEditText2 != null) {
                                i = R.id.widthInputLayout;
                                TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.widthInputLayout);
                                if (textInputLayout2 != null) {
                                    // The root is cast to CardView, so the layout's top element
                                    // must be one.
                                    return new DialogCustomSizeBinding((CardView) inflate, textInputEditText, textInputLayout, appCompatButton, appCompatButton2, textInputEditText2, textInputLayout2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first missing child; getResourceName turns the numeric ID into readable
        // text for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void bindContent(ViewBinding viewBinding) {
        DialogCustomSizeBinding dialogCustomSizeBinding = (DialogCustomSizeBinding) viewBinding;
        TextView textView = dialogCustomSizeBinding.widthEditText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.widthEditText");
        // Each field gets its own watcher, so typing in one clears only that field's error.
        textView.addTextChangedListener(new ClearErrorOnTypeWatcher(dialogCustomSizeBinding));
        TextView textView2 = dialogCustomSizeBinding.heightEditText;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.heightEditText");
        textView2.addTextChangedListener(new ClearErrorOnTypeWatcher2(dialogCustomSizeBinding));
        dialogCustomSizeBinding.positiveButton.setOnClickListener(new ConfirmClickListener(1, dialogCustomSizeBinding, this));
        // The shared TaggedClickListener's action 0 casts its target to CustomSizeDialog and
        // dismisses it.
        dialogCustomSizeBinding.negativeButton.setOnClickListener(new TaggedClickListener(this, 0));
    }
}
