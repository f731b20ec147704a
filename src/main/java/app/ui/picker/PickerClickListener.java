package app.ui.picker;

import android.view.View;

import com.android.kit.colorpicker.CompatColorPicker;

import kotlin.jvm.functions.Function1;

/**
 * Click on the colour picker's swatch (kind 0): hands the picker's current colour to the callback
 * (the controls page then hides the picker).
 */
public final class PickerClickListener implements View.OnClickListener {
    public final int kind;
    public final Function1 callback;
    public final CompatColorPicker picker;

    public PickerClickListener(int kind, Function1 callback, CompatColorPicker picker) {
        this.kind = kind;
        this.callback = callback;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            callback.invoke(picker.getColor());
        }
    }
}
