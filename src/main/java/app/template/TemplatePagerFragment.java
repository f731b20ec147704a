/*
 * Hosts a tabbed ViewPager of template categories for a TemplateCategoryPagerActivity. The
 * TemplatesViewModel comes from the activity's view-model store, so it is shared with the activity
 * and its other fragments. bindContent registers two observers on the view lifecycle, starts
 * loading presets on the IO dispatcher, and links the tabs to the pager: presets feed
 * PresetSelectCallback, which picks a preset and requests its categories, and categories feed
 * CategoriesCallback, which fills the pager. Each category page is a TemplateCategoryFragment.
 */
package app.template;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import kotlin.Lazy;
import androidx.viewpager.widget.ViewPager;

import app.binding.FrameTabsBinding;
import app.template.ui.GetTemplatePresetsCoroutine;

import com.design.studio.R;
import com.design.studio.ui.home.template.TemplatesViewModel;
import com.design.studio.ui.home.template.entity.TemplateCategory;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBinding;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TemplatePagerFragment extends HiltInjectedBindingFragment {
    /** Read by TemplateCategoryPagerActivity only to load this class before use. */
    public static final int initFlag = 0;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Resolved on first getValue from the activity's store and default factory via the two
     * suppliers; resolving it before the fragment is attached throws from requireActivity.
     */
    public final Lazy viewModel2 = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(TemplatesViewModel.class),
            new ViewModelStoreSupplier(this),
            new DefaultFactorySupplier(this)
    );

    /**
     * Reads the "ARG_CATEGORY" parcelable from the fragment's arguments and throws
     * NullPointerException if the arguments are missing or hold no TemplateCategory under that
     * key.
     */
    public static final TemplateCategory readCategoryArg(TemplatePagerFragment templatePagerFragment) {

        Bundle args = templatePagerFragment.getArguments();

        Object category;

        if (args != null) {
            // API 33 added the typed getParcelable; older levels use the untyped call and turn a
            // value of any other type into null.
            if (Build.VERSION.SDK_INT >= 33) {
                category = args.getParcelable("ARG_CATEGORY", TemplateCategory.class);
            } else {


                Parcelable parcelable = args.getParcelable("ARG_CATEGORY");

                TemplateCategory temp;
                if (parcelable instanceof TemplateCategory) {
                    temp = (TemplateCategory) parcelable;
                } else {
                    temp = null;
                }

                category = (TemplateCategory) temp;
            }
        } else {
            category = null;
        }

        Intrinsics.checkNotNull(category);
        return (TemplateCategory) category;
    }


    public static final class CategoryPagerAdapter extends FragmentStatePagerAdapter {
        public final ArrayList<TemplateCategory> categories;

        public CategoryPagerAdapter(FragmentManager fragmentManager, ArrayList<TemplateCategory> categories) {
            super(fragmentManager);
            // The list is stored by reference; it is not copied.
            Intrinsics.checkNotNullParameter(categories, "categories");
            this.categories = categories;
        }


        @Override
        public final int getCount() {
            return categories.size();
        }


        @Override
        public final CharSequence getPageTitle(int position) {
            // setupWithViewPager in bindContent uses these titles as the tab labels.
            return categories.get(position).getTitle();
        }

        /** One grid page per category: a TemplateCategoryFragment with the category as "CATEGORY". */
        @Override
        public final androidx.fragment.app.Fragment getItem(int position) {
            TemplateCategoryFragment page = new TemplateCategoryFragment();
            android.os.Bundle args = new android.os.Bundle();
            args.putParcelable("CATEGORY", categories.get(position));
            page.setArguments(args);
            return page;
        }
    }


    @Override
    public final void bindContent(ViewBinding viewBinding) {
        FrameTabsBinding binding = (FrameTabsBinding) viewBinding;

        final TemplatePagerFragment fragment = this;
        final FrameTabsBinding binding2 = binding;

        Lazy viewModelLazy;
        viewModelLazy = viewModel2;
        // Observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and added again on the next bindContent.
        LiveData liveData = ((TemplatesViewModel) viewModelLazy.getValue()).categoriesExposed;

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();


        CategoriesCallback categoriesCallback = new CategoriesCallback(fragment, binding2);


        liveData.observe(viewLifecycleOwner, new LambdaObserver(categoriesCallback));
        TemplatesViewModel viewModel = (TemplatesViewModel) viewModelLazy.getValue();


        // Runs GetTemplatePresetsCoroutine in the view model's scope on the IO dispatcher, so the
        // load outlives this view but is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GetTemplatePresetsCoroutine(viewModel, false, null));

        LiveData liveData2 = ((TemplatesViewModel) viewModelLazy.getValue()).templatesExposed;

        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        PresetSelectCallback presetSelectCallback = new PresetSelectCallback(this);
        LambdaObserver lambdaObserver = new LambdaObserver(presetSelectCallback);

        // PresetSelectCallback reads ARG_PRESET_INDEX from this fragment's arguments for each
        // preset list.
        liveData2.observe(viewLifecycleOwner2, lambdaObserver);

        // Tabs are created from the pager adapter's page titles; CategoriesCallback replaces that
        // adapter when matching categories arrive.
        binding2.tabLayout.setupWithViewPager(binding2.viewPager);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_template_pager, viewGroup, false);
        int id = R.id.pager;
        // id tracks the view being looked up, so the error names the first missing one; e.g. a
        // layout with a pager but no tab_layout reports tab_layout.
        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(inflate, R.id.pager);
        if (viewPager != null) {
            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tab_layout);
            if (tabLayout != null) {
                return new FrameTabsBinding((FrameLayout) inflate, viewPager, tabLayout);
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
