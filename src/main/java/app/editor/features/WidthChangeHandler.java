/*
 * Copies the width seek bar's progress straight into the text stroke panel's stroke width and
 * reports the change to the listener. For example, progress 12 gives width 12.
 */
package app.editor.features;

import controls.StrokeListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * WidthChangeHandler
 * <p>Handles the value of the seekbar for the stroke width</p>
 */
public final class WidthChangeHandler extends Lambda implements Function2 {
    public final TextStrokeFragment panel;

    public WidthChangeHandler(TextStrokeFragment panel) {
        super(2);
        this.panel = panel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int progress = ((Number) p1).intValue();

        boolean fromUser = ((Boolean) p2).booleanValue();
        // Moves with fromUser false are ignored, so progress set from code neither rewrites the
        // stroke nor notifies the listener.
        if (fromUser) {
            TextStrokeFragment fragment = panel;
            fragment.stroke.setWidth(progress);
            StrokeListener listener = fragment.listener;
            if (listener != null) {
                listener.onStrokeChanged(fragment.stroke);
            }
        }
        return Unit.INSTANCE;
    }
}
