/*
 * ViewHolder that keeps a row's ViewBinding and uses its root as the holder's item view, so
 * adapters reach the row's views through the binding.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class BindingViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {

    public final T binding;

    public BindingViewHolder(T t) {
        super(t.getRoot());
        Intrinsics.checkNotNullParameter(t, "binding");
        this.binding = t;
    }
}
