/*
 * Generic RecyclerView adapter that keeps its rows in a list and wraps each row's ViewBinding in a
 * BindingViewHolder. Subclasses supply the binding by overriding createBinding or createBinding2.
 * They fill rows by overriding one link of the chain bindItem, bindViewHolder, bind,
 * onBindViewHolder(V, T, int), where each link by default just calls the next. Every bound row
 * gets a click listener that passes the item, position and view to itemClickListener.
 */
package app.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import androidx.viewbinding.ViewBinding;

public abstract class BindingListAdapter<T, V extends ViewBinding> extends RecyclerView.Adapter {

    /**
     * Optional; when it is null, row clicks do nothing.
     */
    public Function3<? super T, ? super Integer, ? super View, Unit> itemClickListener;

    public List<T> items = new ArrayList<>();

    /**
     * Set when the adapter is attached and read by subclasses, for example to scroll to a clicked
     * row.
     */
    public RecyclerView recyclerView;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    public ViewBinding createBinding2(RecyclerView parent) {
        return createBinding(parent);
    }

    /** The row binding; adapters override this or createBinding2. Null means neither is overridden. */
    public ViewBinding createBinding(RecyclerView parent) {
        return null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @SuppressWarnings("unchecked")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        T item = this.items.get(i);
        ViewBinding binding = viewHolder.binding;
        // A fresh listener is set on every bind, so the captured item and position match the row's
        // current content after recycling.
        binding.getRoot().setOnClickListener(new ItemClickListener(this, item, i, 0));
        bindItem((V) binding, item, i);
        // Data-binding rows flush their pending bindings right away, so the row shows the new item
        // immediately instead of on a later frame.
        if (binding instanceof ViewDataBinding) {
            ((ViewDataBinding) binding).executePendingBindings();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        ViewBinding binding;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent is cast to RecyclerView, so this adapter works only inside a RecyclerView.
        // viewType is not passed on, so all rows are built the same way.
        ViewBinding created = createBinding2((RecyclerView) parent);
        if (created == null) {
            binding = null;
        } else {
            binding = created;
        }
        if (binding != null) {
            return new BindingViewHolder<>(binding);
        }
        // If neither binding method is overridden, creation fails with a checked
        // InstantiationException that is rethrown without being declared.
        throw sneakyThrow(new InstantiationException("Please override createBinding(parent: ViewGroup) OR createBinding(parent: ViewGroup, viewType: Int)"));
    }

    public void bindItem(V binding, T item, int position) {
        bindViewHolder(binding, item, position);
    }

    /** Binds a row; adapters override this, bind, onBindViewHolder(V, T, int) or bindItem. */
    public void bindViewHolder(V binding, T item, int position) {
        bind(binding, item, position);
    }

    public void bind(V binding, T item, int position) {
        onBindViewHolder(binding, item, position);
    }

    public void onBindViewHolder(V binding, T item, int position) {
    }

    /**
     * The given list is stored as is, not copied, and every row is redrawn.
     */
    public final void setItems(List<T> list) {
        Intrinsics.checkNotNullParameter(list, "value");
        this.items = list;
        notifyDataSetChanged();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
