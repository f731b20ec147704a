/*
 * Generic base for list adapters whose subclasses supply only onCreateBinding and onBind. View
 * holder creation wraps each new binding in a BindingViewHolder. Each bind casts that binding,
 * reads the item, calls onBind with the position and then flushes pending bindings. Diffing runs
 * on the AppExecutors executor.
 */
package app.list;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.adapter.BindingViewHolder;
import executors.AppExecutors;

public abstract class RecyclerBindingAdapter<T, V extends ViewDataBinding>
        extends ListAdapter {
    /**
     * Null until the adapter is attached to a RecyclerView.
     */
    public RecyclerView recyclerView;

    public RecyclerBindingAdapter(AppExecutors executors, DiffUtil.ItemCallback<T> diffCallback) {
        super(buildConfig(executors, diffCallback));
    }

    // The differ config has to be built before the super call
    private static <T> androidx.recyclerview.widget.AsyncDifferConfig<T>
            buildConfig(AppExecutors executors, DiffUtil.ItemCallback<T> diffCallback) {
        androidx.recyclerview.widget.AsyncDifferConfig.Builder<T> builder = new androidx.recyclerview.widget.AsyncDifferConfig.Builder<>(diffCallback);
        builder.setBackgroundThreadExecutor(executors.executor);
        return builder.build();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // The last attached RecyclerView replaces any earlier one, and it is not cleared again in
        // this class.
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;

        ViewDataBinding viewBinding = (ViewDataBinding) bindingHolder.binding;

        // The cast is unchecked, so an item of the wrong type only shows up as a failure inside
        // the subclass's onBind.
        T item = (T) getItem(position);

        onBind((V) viewBinding, item, position);

        // Applies whatever onBind set right away, so the row is fully bound before RecyclerView
        // lays it out.
        viewBinding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        V rawBinding = onCreateBinding(parent);
        return new BindingViewHolder<>(rawBinding);
    }

    public abstract void onBind(V binding, T item, int position);

    public abstract V onCreateBinding(ViewGroup parent);
}
