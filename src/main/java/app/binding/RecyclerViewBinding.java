/*
 * Base binding that stores the constraint layout and recycler view given by a subclass as final
 * fields; with a local field count of zero it asks the runtime to observe nothing.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;
    public final RecyclerView recyclerView;

    public RecyclerViewBinding(Object _bindingComponent, View _root, ConstraintLayout constraintLayout,
                               RecyclerView recyclerView) {
        super(_bindingComponent, _root, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
    }

    public static final int localFieldCount = 0;

}
