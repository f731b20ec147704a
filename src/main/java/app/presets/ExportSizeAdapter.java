package app.presets;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.ExportSizeBinding;
import app.list.BindingListAdapter;
import app.ui.features.FeatureClickListener;
import app.util.AppExecutors;

import bj.l_2;

import com.design.studio.R;
import com.design.studio.model.ExportSize;

import cj.j_2;

/**
 * Binds one export size card and passes its clicks through onSizeClick.
 */
public final class ExportSizeAdapter extends BindingListAdapter {

    public final l_2<ExportSize, ri.h_2> onSizeClick;

    public ExportSizeAdapter(Context context, l_2 onSizeClick) {
        super(new AppExecutors(), new ExportSizeDiffCallback());
        this.onSizeClick = onSizeClick;

    }

    @Override
    public final void bind(ViewDataBinding viewDataBinding, Object obj, int position) {
        ExportSizeBinding binding = (ExportSizeBinding) viewDataBinding;
        ExportSize item = (ExportSize) obj;
        j_2.f(binding, "binding");
        j_2.f(item, "item");
        // The listener keeps the position from this bind and is rebuilt on every bind.
        FeatureClickListener onMenuItemClick = new FeatureClickListener(this, position, binding, 1);
        binding.X.setOnClickListener(onMenuItemClick);
        // Color.parseColor throws IllegalArgumentException if the converted preset color is not a
        // color string it recognises.
        int color = Color.parseColor(si.l_2.H1(item.getPresetColor()));
        binding.card.setStrokeColor(color);
        binding.setExportSize(item);
    }

    @Override
    public final ViewDataBinding createBinding(ViewGroup parent) {
        j_2.f(parent, "parent");
        // The view is not attached to parent here, because the RecyclerView attaches rows itself.
        ViewDataBinding binding = DataBindingUtil.b(LayoutInflater.from(parent.getContext()), R.layout.item_board_presets, parent, false, null);
        j_2.e(binding, "inflate(\n            Lay…         false,\n        )");
        return (ExportSizeBinding) binding;
    }
}
