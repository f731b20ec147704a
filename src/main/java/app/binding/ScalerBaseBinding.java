/*
 * Abstract base holding the horizontal and vertical ScalerView of a scaler layout; the first
 * argument becomes horizontalScaler, the second verticalScaler, and no observable fields are
 * tracked.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.design.studio.view.ScalerView;

public abstract class ScalerBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final ScalerView horizontalScaler;
    public final ScalerView verticalScaler;

    public ScalerBaseBinding(Object bindingComponent, View view, ScalerView scalerView, ScalerView scalerView2) {
        super(bindingComponent, view, 0);
        this.horizontalScaler = scalerView;
        this.verticalScaler = scalerView2;
    }
}
