/*
 * Receives a preset pick as (preset, index) and stores the index on the fragment. It then looks up
 * the preset at that index in the view model's exposed list and asks the view model to load that
 * preset's categories. The preset passed in is only null-checked; the list entry is the one
 * loaded.
 */
package app.template.ui;

import com.design.studio.ui.home.template.TemplatesViewModel;
import com.design.studio.ui.home.template.entity.TemplatePreset;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PresetSelectedCallback extends Lambda implements Function2 {
  public final TemplatesFragment this$0;

  public PresetSelectedCallback(TemplatesFragment templatesFragment) {
    super(2);
    this.this$0 = templatesFragment;
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    TemplatePreset presetPicker = (TemplatePreset) obj;
    int index = ((Number) obj1).intValue();
    Intrinsics.checkNotNullParameter(presetPicker, "<anonymous parameter 0>");
    this.this$0.setPresetIndex(index);
    TemplatesViewModel viewModel = this.this$0.getViewModel();
    ArrayList presets = (ArrayList) viewModel.templatesExposed.getValue();
    // Nothing is loaded while the exposed list has no value yet.
    if (presets != null) {
      TemplatePreset preset = (TemplatePreset) presets.get(index);
      if (preset != null) {
        viewModel.getCategories(preset, false);
      }
    }
    return Unit.INSTANCE;
  }
}
