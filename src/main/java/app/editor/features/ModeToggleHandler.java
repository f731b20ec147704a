/*
 * Chooses which of two containers in the stroke panel is shown when the category picker's selected
 * position changes. On every change it also calls the colors fragment's toggleColorPicker with
 * false.
 */
package app.editor.features;

import android.view.View;

import app.binding.PickerSettingsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * ModeToggleHandler
 * <p>Switches the visible container when the picker's selected position changes</p>
 */
public final class ModeToggleHandler extends Lambda implements Function1 {
    public final TextStrokeFragment panel;

    public ModeToggleHandler(TextStrokeFragment panel) {
        super(1);
        this.panel = panel;
    }

    @Override
    public final Object invoke(Object p1) {
        int it = ((Number) p1).intValue();
        TextStrokeFragment fragment = panel;

        // Position 0 is the first entry, style, in the panel's category adapter, and it shows the
        // panel. Any other position, such as 1 for color, shows the slider container instead.
        if (it == 0) {
            PickerSettingsBinding binding = (PickerSettingsBinding) fragment.getBinding();
            binding.panel.setVisibility(View.VISIBLE);
            binding.sliderContainer.setVisibility(View.GONE);
        } else {
            PickerSettingsBinding binding = (PickerSettingsBinding) fragment.getBinding();
            binding.panel.setVisibility(View.GONE);
            binding.sliderContainer.setVisibility(View.VISIBLE);
        }

        fragment.colorsFragment.toggleColorPicker(false);
        return Unit.INSTANCE;
    }
}
