/*
 * Reacts to a new scaler position. It records the step since the last position, shows the offset
 * value in the label, and passes the scaled value and the step to onValueChanged when one is set.
 */
package app.editor.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.design.studio.view.ScalerView;

public final class ScalerValueListener extends Lambda implements Function1 {

    public final ScalerView scalerView;

    public ScalerValueListener(ScalerView scalerView) {
        super(1);
        this.scalerView = scalerView;
    }

    @Override
    public final Object invoke(Object obj) {
        int position = ((Number) obj).intValue();
        ScalerView scalerView = this.scalerView;
        int delta = position - scalerView.lastPosition;
        // lastPosition is updated before any callback, so a position of 103 after 100 reports a
        // delta of 3.
        scalerView.lastPosition = position;
        float scaledValue = scalerView.toScaledValue(position);
        // The label shows initialValue plus position minus centerValue, so 50 + 103 - 100 gives
        // 53.
        scalerView.binding.scalerTextView.setText(String.valueOf((scalerView.getInitialValue() + position) - scalerView.centerValue));
        Function2 onValueChanged = scalerView.onValueChanged;
        if (onValueChanged != null) {
            onValueChanged.invoke(Float.valueOf(scaledValue), Float.valueOf(delta));
        }
        return Unit.INSTANCE;
    }
}
