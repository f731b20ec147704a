/*
 * Moves the colour picker's selector to the centre of its measured area when invoked, and returns
 * Unit.
 */
package app.editor.listeners;

import databinding.BoardViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.skydoves.colorpickerview.ColorPickerView;

public final class ColorPickerCenterAction extends Lambda implements Function0 {

    public final BoardViewBinding binding;

    public ColorPickerCenterAction(BoardViewBinding colorPickerBinding) {
        super(0);
        this.binding = colorPickerBinding;
    }

    @Override
    public final Object invoke() {
        // Measured sizes are used, so before the picker is measured both are zero and integer
        // halving puts the selector at 0,0.
        ColorPickerView colorPickerView = this.binding.colorPickerView;
        // Moves the selector to the center of the picker
        colorPickerView.setSelectorPoint(colorPickerView.getMeasuredWidth() / 2, colorPickerView.getMeasuredHeight() / 2);
        return Unit.INSTANCE;
    }
}
