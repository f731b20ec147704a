package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.design.studio.R;
import com.design.studio.model.ExportSize;
import com.design.studio.ui.editor.EditorActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Collections;

import app.binding.DialogCustomSizeBinding;
import app.dialog.CustomSizeDialog;

/**
 * Confirm button of a dialog; the action picks the dialog. Action 1: the custom size dialog reads
 * the width and height (pixels), marks an empty or non-positive field with an error, and otherwise
 * opens the editor on a new board of that size (as PresetsActivity.openEditor does) and closes the
 * dialog and the presets screen.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;

    public ConfirmClickListener(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        if (action != 1) {
            return;
        }
        DialogCustomSizeBinding binding = (DialogCustomSizeBinding) first;
        CustomSizeDialog dialog = (CustomSizeDialog) second;
        Context context = view.getContext();
        Float width = readSize(binding.widthEditText, binding.widthInputLayout, context);
        Float height = readSize(binding.heightEditText, binding.heightInputLayout, context);
        if (width == null || height == null) {
            return;
        }
        ExportSize exportSize = new ExportSize(width, height, "Custom", null, "px", false,
                Collections.<String>emptyList(), "", new ArrayList<>(Collections.singletonList("#FFF")));
        Intent intent = new Intent(dialog.activity, EditorActivity.class);
        intent.putExtra("BOARD_EXPORT_SIZE", exportSize);
        dialog.activity.startActivity(intent);
        dialog.dismiss();
        dialog.activity.finish();
    }

    /** The field's size, or null (with an error on the field) when it is empty or not above 0. */
    private static Float readSize(TextInputEditText editText, TextInputLayout layout, Context context) {
        String text = editText.getText() == null ? "" : editText.getText().toString().trim();
        float value;
        try {
            value = Float.parseFloat(text);
        } catch (NumberFormatException e) {
            value = 0f;
        }
        if (value <= 0f) {
            layout.setError(context.getString(R.string.error_empty_text));
            return null;
        }
        layout.setError(null);
        return value;
    }
}
