/*
 * When the preset list arrives, stores the preset chosen by the fragment's "ARG_PRESET_INDEX"
 * argument (0 if the fragment has no arguments or no such key) in the host activity's binding,
 * then asks the shared view model for that preset's categories. CategoriesCallback later reads
 * this binding preset to decide whether incoming categories belong to it.
 */
package app.template;

import app.binding.TemplatePresetBinding;

import com.design.studio.ui.home.template.TemplatesViewModel;
import com.design.studio.ui.home.template.entity.TemplatePreset;
import com.design.studio.ui.home.template.pager.TemplateCategoryPagerActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PresetSelectCallback extends Lambda implements Function1 {

    public final TemplatePagerFragment fragment;

    public PresetSelectCallback(TemplatePagerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


    @Override
    public final Object invoke(Object p1) {
        ArrayList arrayList = (ArrayList) p1;
        // Retrieve the activity associated with the fragment
        TemplatePagerFragment fragment = this.fragment;
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();

        TemplateCategoryPagerActivity activity1 = null;
        if (activity instanceof TemplateCategoryPagerActivity) {
            activity1 = (TemplateCategoryPagerActivity) activity;
        }

        if (activity1 != null) {
            // An index past the end of the list throws IndexOutOfBoundsException; the preset is
            // set only when the host is a TemplateCategoryPagerActivity.
            TemplatePreset preset = (TemplatePreset) arrayList.get(fragment.getArguments() != null ? fragment.getArguments().getInt("ARG_PRESET_INDEX") : 0);
            ((TemplatePresetBinding) activity1.getBinding()).setPreset(preset);
        }


        TemplatesViewModel viewModel = (TemplatesViewModel) fragment.viewModel2.getValue();
        int index = fragment.getArguments() != null ? fragment.getArguments().getInt("ARG_PRESET_INDEX") : 0;


        // The preset passed to getCategories is read from the view model's current
        // templatesExposed value rather than from p1, at the same index; a null value or null
        // entry skips the request.
        ArrayList presets = (ArrayList) viewModel.templatesExposed.getValue();
        if (presets != null) {
            TemplatePreset p = (TemplatePreset) presets.get(index);

            if (p != null) {

                viewModel.getCategories(p, false);

            }
        }

        return Unit.INSTANCE;
    }
}
