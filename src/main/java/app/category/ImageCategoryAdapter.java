/*
 * Shows ImageCategory items in a RecyclerView through the BindingListAdapter base. createBinding
 * inflates item_image_category into a CategoryItemBinding, and bindItem fills it with one
 * category, paints the title background from the category's colors and sets a row click listener.
 * That listener is built with this adapter, the position and the item.
 */
package app.category;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BindingListAdapter;
import app.background.ViewBackgroundKt;
import app.binding.CategoryItemBinding;
import app.ui.features.FeatureClickListener;

import com.design.studio.R;
import com.design.studio.model.ImageCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImageCategoryAdapter extends BindingListAdapter<ImageCategory, CategoryItemBinding> {

	/**
	 * Held for the click listeners created in bindItem, which receive this adapter.
	 */
	public final Function1<ImageCategory, Unit> onCategoryClick;

	public ImageCategoryAdapter(Function1<ImageCategory, Unit> onCategoryClick) {
		this.onCategoryClick = onCategoryClick;
    }

	@Override
	public final CategoryItemBinding createBinding(RecyclerView parent) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// attachToParent is false because RecyclerView attaches item views itself; attaching here
		// would add the row twice.
		ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_image_category, parent, false, null);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026         false,\n        )");
		return (CategoryItemBinding) binding;
    }

	@Override
	public final void bindItem(CategoryItemBinding binding, ImageCategory item, int position) {
		Intrinsics.checkNotNullParameter(binding, "binding");
		Intrinsics.checkNotNullParameter(item, "item");
		binding.setCategory(item);
		AppCompatTextView textView = binding.titleTextView;
		Intrinsics.checkNotNullExpressionValue(textView, "binding.titleTextView");
		Context context = binding.getRoot().getContext();
		Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
		ViewBackgroundKt.applyBackgroundDefaults$default(textView, item.getIntColors(context), 0, 0, GradientDrawable.Orientation.TL_BR, 118);
		// A fresh listener is set on every bind, so a recycled view carries the current position
		// and item, not the previous row's.
		binding.getRoot().setOnClickListener(new FeatureClickListener(this, position, item, 7));
    }
}
