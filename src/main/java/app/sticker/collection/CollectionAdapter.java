/*
 * List adapter that shows content collections as text rows. createBinding2 inflates the
 * item_sticker_collection data-binding layout for each new row. bindItem puts the collection on
 * the binding and attaches a click listener for that row's position.
 */
package app.sticker.collection;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BindingListAdapter;
import app.adapter.ItemClickListener;
import app.binding.CollectionTextBinding;
import com.design.studio.R;
import com.design.studio.ui.editor.common.model.entity.ContentCollection;

public final class CollectionAdapter extends BindingListAdapter {
    public final kotlin.jvm.functions.Function1<ContentCollection, kotlin.Unit> onCollectionClick = null;

    public CollectionAdapter(int i) {
    }

    @Override
    public final void bindItem(androidx.viewbinding.ViewBinding viewBinding, Object obj, int i) {
        CollectionTextBinding collectionTextBinding = (CollectionTextBinding) viewBinding;
        ContentCollection contentCollection = (ContentCollection) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(collectionTextBinding, "binding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentCollection, "item");
        // Hands the collection to the binding, which fills the row's views from it.
        collectionTextBinding.setContent(contentCollection);
        // A new ItemClickListener is built on every bind, so the position it carries matches the
        // row's current position rather than the one it had when created.
        collectionTextBinding.getRoot().setOnClickListener(new ItemClickListener(this, i, collectionTextBinding, 4));
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding2(RecyclerView recyclerView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToParent is false because RecyclerView attaches the row itself; a row that already
        // has a parent would fail when RecyclerView adds it.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.item_sticker_collection, recyclerView, false, (DataBindingComponent) null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(\n            Lay…         false,\n        )");
        // The cast assumes the generated binding for this layout is CollectionTextBinding.
        return (CollectionTextBinding) viewDataBinding;
    }
}
