/*
 * Base binding for a shape editing panel that holds the category picker, fill and stroke color
 * frames, root layout, two radius control bindings and a shape button binding, all supplied by a
 * subclass. The radius and shape button members are nested bindings rather than views, so callers
 * reach their inner views through them, and each holds null if the subclass passes null.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.oblemex.PickerRecyclerView;

import app.radius.RadiusBinding;

public abstract class ShapeEditorBinding extends ViewDataBinding {

    public final PickerRecyclerView categoryPickerView;
    public final FrameLayout fillColorsFrame;
    public final RadiusBinding radiusControl;
    public final LinearLayout rootLayout;
    public final SwitchableRootBinding shapeButtons;
    public final FrameLayout strokeColorsFrame;
    public final RadiusBinding strokeWidthControl;

    public ShapeEditorBinding(Object _bindingComponent, View _root,
                              PickerRecyclerView categoryPickerView, FrameLayout fillColorsFrame,
                              RadiusBinding radiusControl, LinearLayout rootLayout,
                              SwitchableRootBinding shapeButtons, FrameLayout strokeColorsFrame,
                              RadiusBinding strokeWidthControl) {
        super(_bindingComponent, _root, localFieldCount);
        this.categoryPickerView = categoryPickerView;
        this.fillColorsFrame = fillColorsFrame;
        this.radiusControl = radiusControl;
        this.rootLayout = rootLayout;
        this.shapeButtons = shapeButtons;
        this.strokeColorsFrame = strokeColorsFrame;
        this.strokeWidthControl = strokeWidthControl;
    }

    /**
     * Zero, so no observable fields are registered.
     */
    public static final int localFieldCount = 0;

}
