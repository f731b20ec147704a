/*
 * Holds the frames picker's views: a category picker, a loading layout, the frames list and a
 * remove card. The constructor stores the references it is given and does no checks. Each field is
 * set once and never reassigned.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;

import com.oblemex.PickerRecyclerView;

/**
 * View binding of fragment_stock_frame (the frames picker), built by DalteNexFragment.createBinding.
 */
public final class DalteNexBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final PickerRecyclerView categoryPickerView;
    public final LinearLayout loadingLayout;
    public final RecyclerView recyclerView;
    public final CardView removeButton;

    public DalteNexBinding(ConstraintLayout rootView, PickerRecyclerView categoryPickerView,
            LinearLayout loadingLayout, RecyclerView recyclerView, CardView removeButton) {
        this.rootView = rootView;
        this.categoryPickerView = categoryPickerView;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.removeButton = removeButton;
    }

    /**
     * Returns the ConstraintLayout that contains all four child views.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
