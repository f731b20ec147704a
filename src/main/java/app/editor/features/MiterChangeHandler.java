/*
 * Converts the miter seek bar's position into the miter limit of the text stroke panel's shared
 * stroke, then reports the changed stroke to the panel's listener.
 */
package app.editor.features;

import controls.StrokeListener;

import app.binding.PickerSettingsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * MiterChangeHandler
 * <p>Handles the value of the seekbar for miter</p>
 */
public final class MiterChangeHandler extends Lambda implements Function2 {
    public final TextStrokeFragment panel;

    public MiterChangeHandler(TextStrokeFragment panel) {
        super(2);
        this.panel = panel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int progress = ((Number) p1).intValue();

        boolean fromUser = ((Boolean) p2).booleanValue();
        // Moves with fromUser false are ignored, so progress set from code never rewrites the
        // stroke.
        if (fromUser) {
            TextStrokeFragment fragment = panel;
            // The miter is max divided by progress, the inverse of the panel's selection handler.
            // With max 100, progress 25 gives 4.0 and progress 100 gives 1.0. Float division by
            // zero does not throw, so progress 0 gives Infinity.
            fragment.stroke.setMiter(
                    ((float) ((PickerSettingsBinding) fragment.getBinding())
                            .miterSeekBar.getMax())
                            / ((float) progress)
            );
            StrokeListener listener = fragment.listener;
            if (listener != null) {
                listener.onStrokeChanged(fragment.stroke);
            }
        }
        return Unit.INSTANCE;
    }
}
