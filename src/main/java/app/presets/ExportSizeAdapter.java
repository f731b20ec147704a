/*
 * Shows one row per ExportSize in an item_board_presets card. Binding sets the size on the row,
 * outlines the card in the preset's first color and attaches a click listener built with the row
 * position. Diffing goes through ExportSizeDiffCallback with an AppExecutors instance, and
 * onSizeClick holds the function the caller passed in.
 */
package app.presets;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.ExportSizeBinding;
import app.list.RecyclerBindingAdapter;
import app.ui.features.FeatureClickListener;
import executors.AppExecutors;

import kotlin.jvm.functions.Function1;

import com.design.studio.R;
import com.design.studio.model.ExportSize;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ExportSizeAdapter extends RecyclerBindingAdapter {

    public final Function1<ExportSize, Unit> onSizeClick;

    public ExportSizeAdapter(Context context, Function1 onSizeClick) {
        super(new AppExecutors(), new ExportSizeDiffCallback());
        this.onSizeClick = onSizeClick;

    }

    @Override
    public final void onBind(ViewDataBinding viewDataBinding, Object obj, int position) {
        ExportSizeBinding binding = (ExportSizeBinding) viewDataBinding;
        ExportSize item = (ExportSize) obj;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        // The listener is given the adapter and the bound position, so it is rebuilt on each bind.
        FeatureClickListener onMenuItemClick = new FeatureClickListener(this, position, binding, 1);
        binding.getRoot().setOnClickListener(onMenuItemClick);
        // getPresetColor() must be non-empty and its first entry must be a color string that
        // Color.parseColor accepts, such as #RRGGBB; an empty list throws NoSuchElementException
        // and an unparseable string throws IllegalArgumentException.
        int color = Color.parseColor(kotlin.collections.CollectionsKt.first(item.getPresetColor()));
        binding.card.setStrokeColor(color);
        binding.setExportSize(item);
    }

    @Override
    public final ViewDataBinding onCreateBinding(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_board_presets, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…         false,\n        )");
        return (ExportSizeBinding) binding;
    }
}
