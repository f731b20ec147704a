/*
 * Holds a LinearLayout and a PickerRecyclerView as final fields set once by the constructor, for
 * subclasses such as VariantsPickerBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.oblemex.PickerRecyclerView;

public abstract class PickerBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final PickerRecyclerView picker;

    static {
        DEFAULT_VALUE = 0;
    }

    public PickerBindingBase(Object _bindingComponent, View _root, LinearLayout linearLayout, PickerRecyclerView picker
        ) {
        // Zero observable local fields are tracked, so there are no field callbacks.
        super(_bindingComponent, _root, 0);
        this.linearLayout = linearLayout;
        this.picker = picker;
    }
}
