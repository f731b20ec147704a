/*
 * Abstract base shared by several picker layouts, each entering through its own constructor. What
 * firstView and secondView hold therefore depends on which constructor built the binding. The
 * first constructor leaves pickerView null. The third puts the picker list in pickerView, the
 * button group in firstView and the recycler view in secondView.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblemex.PickerRecyclerView;

public abstract class PickerBinding extends ViewDataBinding {
    public final View firstView;
    public final View secondView;
    /**
     * Not final, because only two of the three constructors assign it.
     */
    public View pickerView;

    public PickerBinding(Object bindingComponent, View view, View view6, View view7) {
        super(bindingComponent, view, 0);
        this.firstView = view6;
        this.secondView = view7;
    }

    public PickerBinding(Object bindingComponent, View view, ViewGroup viewGroup, View view4, View view5) {
        super(bindingComponent, view, 0);
        this.firstView = viewGroup;
        this.secondView = view4;
        this.pickerView = view5;
    }

    public PickerBinding(Object bindingComponent, View view, PickerRecyclerView embeddedPickerView, Group buttonGroup, RecyclerView recyclerView) {
        super(bindingComponent, view, 0);
        this.pickerView = embeddedPickerView;
        this.firstView = buttonGroup;
        this.secondView = recyclerView;
    }

}
