/*
 * Holds a list layout's LinearLayoutCompat, two RecyclerViews and a SwipeRefreshLayout as final
 * fields set once by the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final LinearLayoutCompat linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /** The same views under their ids' names (the implementation passes them in id order). */
    public final LinearLayoutCompat loadingLayout;
    public final RecyclerView presetsRecyclerView;

    public ListBindingBase(Object _bindingComponent, View _root, LinearLayoutCompat linearLayout, RecyclerView recyclerView, RecyclerView secondRecyclerView, SwipeRefreshLayout swipeRefreshLayout
        ) {
        // Zero observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        // loadingLayout and presetsRecyclerView refer to the same view objects as linearLayout and
        // recyclerView, so a change made through either name affects one view.
        this.loadingLayout = linearLayout;
        this.presetsRecyclerView = recyclerView;
    }
}
