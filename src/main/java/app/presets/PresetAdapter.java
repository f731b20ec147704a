/*
 * Lists presets as item_preset_platform rows, each holding a nested list. Binding a Preset sets it
 * on the row and gives the inner presetList a new ExportSizeAdapter, filled with that preset's
 * sizes and sharing this adapter's onSizeClick. Presets are diffed by name for identity and by
 * equality of their sizes lists for content.
 */
package app.presets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.binding.PresetBinding;
import app.list.RecyclerBindingAdapter;
import executors.AppExecutors;

import kotlin.jvm.functions.Function1;

import com.design.studio.R;
import com.design.studio.model.ExportSize;
import com.design.studio.model.Preset;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PresetAdapter extends RecyclerBindingAdapter {
    public final Function1<ExportSize, Unit> onSizeClick;

    public PresetAdapter() {
        // The no-argument form passes a null onSizeClick on to every inner ExportSizeAdapter.
        this(null);
    }

    public PresetAdapter( Function1<? super ExportSize, Unit> onSizeClick) {
        super(new AppExecutors(), new DiffUtil.ItemCallback<Preset>() {
            @Override
            public boolean areContentsTheSame(Preset oldItem, Preset newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // List equality compares element by element using each ExportSize's equals;
                // changed sizes make DiffUtil rebind the row, which rebuilds the inner adapter.
                return Intrinsics.areEqual(oldItem.getSizes(), newItem.getSizes());
            }

            @Override
            public boolean areItemsTheSame(Preset oldItem, Preset newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getName(), newItem.getName());
            }
        });
        this.onSizeClick = (Function1<ExportSize, Unit>) onSizeClick;
    }

    @Override
    public final void onBind(ViewDataBinding viewDataBinding, Object obj, int position) {
        PresetBinding binding = (PresetBinding) viewDataBinding;
        Preset item = (Preset) obj;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.setPreset(item);
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        // A new inner adapter is made on every bind, so a recycled row drops the previous preset's
        // list, and submitList then diffs against that adapter's empty list.
        ListAdapter adapter = new ExportSizeAdapter(context, onSizeClick);
        binding.presetList.setAdapter(adapter);
        adapter.submitList(item.getSizes());
    }

    @Override
    public final ViewDataBinding onCreateBinding(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_preset_platform, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…         false,\n        )");
        return (PresetBinding) binding;
    }
}
