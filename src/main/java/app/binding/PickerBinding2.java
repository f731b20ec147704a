/*
 * Plain view binding that holds a constraint layout root with a picker list and a second recycler
 * view; getRoot returns that layout, and no data binding, flags or rebinding are involved.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.oblemex.PickerRecyclerView;

public final class PickerBinding2 implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final PickerRecyclerView pickerView;
    public final RecyclerView recyclerView;
    public PickerBinding2(ConstraintLayout rootView, PickerRecyclerView pickerView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.pickerView = pickerView;
        this.recyclerView = recyclerView;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
