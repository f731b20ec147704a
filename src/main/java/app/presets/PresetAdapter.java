package app.presets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.binding.PresetBinding;
import app.list.BindingListAdapter;
import app.util.AppExecutors;

import bj.l_2;

import com.design.studio.R;
import com.design.studio.model.ExportSize;
import com.design.studio.model.Preset;

import cj.j_2;

/**
 * Lists presets, and each row holds its own nested list of export sizes.
 */
public final class PresetAdapter extends BindingListAdapter {
    public final l_2<ExportSize, ri.h_2> onSizeClick;

    public PresetAdapter() {
        // No click handler is set, so every nested size adapter receives a null onSizeClick.
        this(null);
    }

    public PresetAdapter( l_2<? super ExportSize, ri.h_2> onSizeClick) {
        super(new AppExecutors(), new DiffUtil.ItemCallback<Preset>() {
            @Override
            public boolean areContentsTheSame(Preset oldItem, Preset newItem) {
                j_2.f(oldItem, "oldItem");
                j_2.f(newItem, "newItem");
                // Content means the size list only. Rows match by name, so a renamed preset counts
                // as a new row.
                return j_2.a(oldItem.getSizes(), newItem.getSizes());
            }

            @Override
            public boolean areItemsTheSame(Preset oldItem, Preset newItem) {
                j_2.f(oldItem, "oldItem");
                j_2.f(newItem, "newItem");
                return j_2.a(oldItem.getName(), newItem.getName());
            }
        });
        this.onSizeClick = (l_2<ExportSize, ri.h_2>) onSizeClick;
    }

    @Override
    public final void bind(ViewDataBinding viewDataBinding, Object obj, int position) {
        PresetBinding binding = (PresetBinding) viewDataBinding;
        Preset item = (Preset) obj;
        j_2.f(binding, "binding");
        j_2.f(item, "item");
        binding.setPreset(item);
        Context context = binding.X.getContext();
        j_2.e(context, "binding.root.context");
        // A fresh nested adapter is made on every bind, so the inner list never keeps state from
        // the preset previously bound into this row.
        ListAdapter adapter = new ExportSizeAdapter(context, onSizeClick);
        binding.presetList.setAdapter(adapter);
        adapter.h(item.getSizes());
    }

    @Override
    public final ViewDataBinding createBinding(ViewGroup parent) {
        j_2.f(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.b(LayoutInflater.from(parent.getContext()), R.layout.item_preset_platform, parent, false, null);
        j_2.e(binding, "inflate(\n            Lay…         false,\n        )");
        return (PresetBinding) binding;
    }
}
