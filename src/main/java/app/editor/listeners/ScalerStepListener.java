/*
 * Continues stepped scrolling of the scaler. Each invocation scrolls five positions beyond
 * lastPosition, in the direction set by stepCount.
 */
package app.editor.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.design.studio.view.ScalerView;

public final class ScalerStepListener extends Lambda implements Function1 {

    public final ScalerView scalerView;

    public ScalerStepListener(ScalerView scalerView) {
        super(1);
        this.scalerView = scalerView;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        ScalerView scalerView = this.scalerView;
        int stepCount = scalerView.stepCount;
        // Keeps scrolling while a step button is held
        if (stepCount != 1) {
            // stepCount 2 adds five and 3 subtracts five, so lastPosition 45 scrolls to 50 or 40;
            // a stepCount of 1 means no button is held.
            scalerView.binding.recyclerView.smoothScrollToPosition((stepCount == 2 ? 5 : -5) + scalerView.lastPosition);
        }
        return Unit.INSTANCE;
    }
}
