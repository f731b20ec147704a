package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import intrinsics.Intrinsics;

import viewbinding.ViewBinding;

/**
 * The holder's item view is the binding's root view.
 */
public final class BindingViewHolder<T extends ViewBinding> extends RecyclerView.c0_2 {

    public final T binding;

    public BindingViewHolder(T t) {
        super(t.getRoot());
        Intrinsics.checkNotNullParameter(t, "binding");
        this.binding = t;
    }
}
