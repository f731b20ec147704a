/*
 * Text watcher that clears the height input layout's error after every change to the watched text,
 * deletions included, while its before and on-change callbacks do nothing; CustomSizeDialog
 * attaches it to the height field.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.DialogCustomSizeBinding;

public final class ClearErrorOnTypeWatcher2 implements TextWatcher {
    public final DialogCustomSizeBinding binding;

    public ClearErrorOnTypeWatcher2(DialogCustomSizeBinding dialogCustomSizeBinding) {
        this.binding = dialogCustomSizeBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.binding.heightInputLayout.setError(null);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
