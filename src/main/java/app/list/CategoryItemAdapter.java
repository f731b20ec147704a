/*
 * Adapter for a list of strings. createBinding inflates the category item layout into a
 * CardTextBinding. bindItem puts the item's text into that binding and makes a click on the row
 * root go to an ItemClickListener built from this adapter, the row position and kind 1. Both
 * methods check for null arguments first, so a null parent, binding or item throws before any work
 * is done.
 */
package app.list;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BindingListAdapter;
import app.binding.CardTextBinding;
import app.colors.ItemClickListener;
import com.design.studio.R;

public final class CategoryItemAdapter extends BindingListAdapter {
    @Override
    public final androidx.viewbinding.ViewBinding createBinding(RecyclerView parent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int initFlag = CardTextBinding.ZERO;
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToRoot is false because the RecyclerView adds the row to itself; a null component
        // means no custom binding component is used.
        CardTextBinding inflate = (CardTextBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_category,
                parent,
                false,
                null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate,
                "inflate(\n        LayoutI\u2026ent,\n        false,\n    )");
        return inflate;
    }

    @Override
    public final void bindItem(androidx.viewbinding.ViewBinding binding, Object item, int position) {
        CardTextBinding textBinding = (CardTextBinding) binding;
        String text = (String) item;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textBinding, "binding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "item");
        textBinding.setText(text);
        // A new listener is built on every bind, so a recycled row reports the position from its
        // latest bind, not the position from its first one.
        ItemClickListener clickListener = new ItemClickListener(this, position, 1);
        textBinding.getRoot().setOnClickListener(clickListener);
    }
}
