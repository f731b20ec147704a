/*
 * Base binding that keeps the color picker and picker list views given by a subclass; it passes a
 * local field count of zero, so no observable fields are tracked.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.kit.colorpicker.CompatColorPicker;
import com.oblemex.PickerRecyclerView;

public abstract class ColorPickerBinding2 extends ViewDataBinding {

    public final CompatColorPicker colorPicker;
    public final PickerRecyclerView pickerView;

    public ColorPickerBinding2(Object _bindingComponent, View _root, CompatColorPicker colorPicker, PickerRecyclerView pickerView) {
        super(_bindingComponent, _root, localFieldCount);
        this.colorPicker = colorPicker;
        this.pickerView = pickerView;
    }

    public static final int localFieldCount = 0;

}
