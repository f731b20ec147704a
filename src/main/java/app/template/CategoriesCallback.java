/*
 * Reacts to a new list of template categories by filling the tab pager, but only when the host is
 * a TemplateCategoryPagerActivity whose binding holds a preset. The first category's preset key
 * must equal that preset's category key, so a list whose first category belongs to another preset
 * leaves the pager untouched. On a match the pager gets a fresh CategoryPagerAdapter over the list
 * and then moves to the category given in the fragment's arguments.
 */
package app.template;

import androidx.fragment.app.FragmentManager;

import app.binding.FrameTabsBinding;
import app.binding.TemplatePresetBinding;

import com.design.studio.ui.home.template.entity.TemplateCategory;
import com.design.studio.ui.home.template.entity.TemplatePreset;
import com.design.studio.ui.home.template.pager.TemplateCategoryPagerActivity;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CategoriesCallback extends Lambda implements Function1 {
    public final TemplatePagerFragment fragment;
    public final FrameTabsBinding binding;

    public CategoriesCallback(TemplatePagerFragment fragment, FrameTabsBinding binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p1) {

        // The observed value is expected to be an ArrayList of TemplateCategory; any other type
        // fails the cast with ClassCastException.
        ArrayList templateCategories = (ArrayList) p1;

        int defaultIndex = TemplatePagerFragment.DEFAULT_INDEX;

        // Retrieve the activity associated with the fragment
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();

        // Determine the template preset if the activity is of type TemplateCategoryPagerActivity
        TemplatePreset templatePreset = null;
        // Any other host activity, or none when the fragment is detached, leaves templatePreset
        // null so nothing happens.
        if (activity instanceof TemplateCategoryPagerActivity) {

            templatePreset = ((TemplatePresetBinding) ((TemplateCategoryPagerActivity) activity).getBinding()).preset;
        }

        TemplateCategory category;

        // Check if any template preset is available
        if (templatePreset != null) {
            Intrinsics.checkNotNullExpressionValue(templateCategories, "templateCategories");

            // An empty list gives a null first category and a null key, which then matches only a
            // preset whose category key is also null.
            category = (TemplateCategory) kotlin.collections.CollectionsKt.firstOrNull(templateCategories);

            String presetKey = null;
            if (category != null) {

                presetKey = category.getPreset();
            }


            TemplateCategoryPagerActivity pagerActivity = null;
            androidx.fragment.app.FragmentActivity activity1 = fragment.getActivity();
            if (activity1 instanceof TemplateCategoryPagerActivity) {

                pagerActivity = (TemplateCategoryPagerActivity) activity1;
            }

            TemplatePreset preset = null;
            if (pagerActivity != null) {
                preset = ((TemplatePresetBinding) pagerActivity.getBinding()).preset;
            }

            // Condition: The category's preset key is equal to the templatePreset's category key
            boolean valid = Intrinsics.areEqual(presetKey, preset != null ? preset.getCategoryKey() : null);

            if (valid) {
                // Configure the ViewPager adapter with the template categories
                FragmentManager fragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                // Each matching emission installs a new adapter, so the pages are rebuilt from the
                // latest list.
                binding.viewPager.setAdapter(new TemplatePagerFragment.CategoryPagerAdapter(fragmentManager, templateCategories));


                // Linear search for the position whose id equals the argument category's id; e.g.
                // ids [a, b, c] with argument b give index 1, and no match leaves index -1.
                // readCategoryArg runs on every step and throws NullPointerException if the
                // argument is missing.
                Iterator iterator = templateCategories.iterator();
                int index = 0;
                while (true) {
                    if (iterator.hasNext()) {

                        String id = ((TemplateCategory) iterator.next()).getId();

                        if (Intrinsics.areEqual(id, TemplatePagerFragment.readCategoryArg(fragment).getId())) {
                            break;
                        }

                        ++index;
                    } else {
                        index = -1;
                        break;
                    }
                }
                // Select the tab of the category passed as argument
                binding.viewPager.setCurrentItem(index);
            }
        }

        return Unit.INSTANCE;
    }
}
