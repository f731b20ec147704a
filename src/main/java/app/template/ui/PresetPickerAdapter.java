/*
 * Binds TemplatePreset items into data-bound rows and keeps a single selected row. A tap moves
 * selectedPosition, redraws the old and new rows, then reports the preset and its position through
 * onPresetClick. Each bind sets the row's selected flag by comparing its position with
 * selectedPosition.
 */
package app.template.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BindingListAdapter;
import app.binding.TemplatePresetItemBinding;

import com.design.studio.R;
import com.design.studio.ui.home.template.entity.TemplatePreset;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PresetPickerAdapter extends BindingListAdapter<TemplatePreset, TemplatePresetItemBinding> {
  public final Function2<TemplatePreset, Integer, Unit> onPresetClick;
  /**
   * Index of the highlighted row. It starts at 0, so the first preset shows as selected before any
   * tap.
   */
  public int selectedPosition;

  public PresetPickerAdapter(PresetSelectedCallback presetSelectedCallback) {
    this.onPresetClick = presetSelectedCallback;
  }

  @Override
  public final void bindItem(TemplatePresetItemBinding binding, TemplatePreset item, int position) {
    Intrinsics.checkNotNullParameter(binding, "binding");
    Intrinsics.checkNotNullParameter(item, "item");
    binding.setPreset(item);
    // Moves the selection to the tapped preset and reports it
    final View.OnClickListener listener = v -> {
      // Uses the position captured when this row was bound, not a fresh lookup at tap time.
      int previous = selectedPosition;
      selectedPosition = position;
      // Redrawing both rows lets bindItem clear the old highlight and set the new one. Tapping the
      // row that is already selected redraws it twice and still reports it.
      notifyItemChanged(previous);
      notifyItemChanged(position);
      onPresetClick.invoke(item, position);
    };
    View root = binding.getRoot();
    root.setOnClickListener(listener);
    root.setSelected(selectedPosition == position);
  }

  @Override
  public final TemplatePresetItemBinding createBinding(RecyclerView parent) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    TemplatePresetItemBinding binding = DataBindingUtil.inflate(
        inflater,
        R.layout.item_preset_platform_picker,
        parent,
        false
    );
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n        LayoutI\u2026ent,\n        false,\n    )");
    return binding;
  }
}
