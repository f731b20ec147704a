package app.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import functions.Function3;

import intrinsics.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import lang.Unit;

import viewbinding.ViewBinding;

/**
 * Subclasses supply createBinding2 and bindItem. The item count is items.size().
 */
public abstract class BindingListAdapter<T, V extends ViewBinding> extends RecyclerView.e {

    public Function3<? super T, ? super Integer, ? super View, Unit> itemClickListener;

    public List<T> items = new ArrayList<>();

    public RecyclerView recyclerView;

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public final int a() {
        return this.items.size();
    }

    public abstract ViewBinding createBinding2(RecyclerView parent);

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public final void e(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    @SuppressWarnings("unchecked")
    public final void f(RecyclerView.c0_2 holder, int i) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        // Every bind installs a new type-0 listener holding this item and position. A click
        // therefore reports the values from the holder's latest bind.
        T item = this.items.get(i);
        ViewBinding binding = viewHolder.binding;
        binding.getRoot().setOnClickListener(new ItemClickListener(this, item, i, 0));
        bindItem((V) binding, item, i);
        if (binding instanceof ViewDataBinding) {
            ((ViewDataBinding) binding).Y();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public final RecyclerView.c0_2 g(RecyclerView parent) {
        ViewBinding binding;
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewBinding created = createBinding2(parent);
        // A null from createBinding2 makes g throw InstantiationException, which passes unchecked
        // through sneakyThrow.
        if (created == null) {
            binding = null;
        } else {
            binding = created;
        }
        if (binding != null) {
            return new BindingViewHolder<>(binding);
        }
        throw sneakyThrow(new InstantiationException("Please override createBinding(parent: ViewGroup) OR createBinding(parent: ViewGroup, viewType: Int)"));
    }

    public abstract void bindItem(V binding, T item, int position);

    public final void setItems(List<T> list) {
        Intrinsics.checkNotNullParameter(list, "value");
        // The given list is stored as is, so later changes to it by the caller show through.
        this.items = list;
        c();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast is unchecked, so the original throwable propagates unchanged. The return type
        // only lets callers write "throw".
        throw (E) thrown;
    }
}
