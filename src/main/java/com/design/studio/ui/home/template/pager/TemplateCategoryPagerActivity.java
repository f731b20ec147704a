/*
 * Shows one template category. The category and a starting preset index arrive as intent extras
 * and are copied into the arguments of a TemplatePagerFragment placed in the container view. The
 * layout's toolbar becomes the action bar, and the title text shows the category's preset.
 * getCategory reads the extra on every call, so it only works while the launching intent carries a
 * CATEGORY.
 */
package com.design.studio.ui.home.template.pager;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.TemplatePresetBinding;
import app.dialog.ActionClickListener2;
import app.template.HiltBindingActivity;
import app.template.TemplatePagerFragment;

import extensions.ActivityExtensions;

import kotlin.jvm.internal.Intrinsics;
import com.design.studio.R;
import com.design.studio.ui.home.template.entity.TemplateCategory;

import androidx.viewbinding.ViewBinding;
public final class TemplateCategoryPagerActivity extends HiltBindingActivity {

    public static final int defaultPresetIndex = 0;

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Static reads only trigger class initialization.
        int initFlag = 0;
        Object mapper = DataBindingUtil.getDefaultComponent();
        TemplatePresetBinding templatePresetBindingInflate = (TemplatePresetBinding) DataBindingUtil.inflate(
                layoutInflater, R.layout.activity_template_category, null, false, null);
        Intrinsics.checkNotNullExpressionValue(templatePresetBindingInflate, "inflate(layoutInflater)");
        return templatePresetBindingInflate;
    }

    public final TemplateCategory getCategory() {
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Object parcelableExtra = null;
        // API 33 added the typed getParcelableExtra overload; older versions use the untyped one
        // and drop anything that is not a TemplateCategory.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelableExtra = intent.getParcelableExtra("CATEGORY", TemplateCategory.class);
        } else {
            Parcelable parcelableExtra2 = intent.getParcelableExtra("CATEGORY");
            if (parcelableExtra2 instanceof TemplateCategory) {
                parcelableExtra = parcelableExtra2;
            }
        }
        // Throws NullPointerException when the extra is missing or is of another type.
        Intrinsics.checkNotNull(parcelableExtra);
        return (TemplateCategory) parcelableExtra;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(((TemplatePresetBinding) getBinding()).toolbar);
    }

    @Override
    public final void bindContent(ViewBinding viewBinding) {
        TemplatePresetBinding binding = (TemplatePresetBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Static read only triggers class initialization.
        int initFlag = TemplatePagerFragment.initFlag;
        // Defaults to preset 0 when the caller gives no index.
        int presetIndex = getIntent().getIntExtra("PRESET_INDEX", 0);
        TemplateCategory category = getCategory();
        TemplatePagerFragment fragment = new TemplatePagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ARG_PRESET_INDEX", presetIndex);
        bundle.putParcelable("ARG_CATEGORY", category);
        // Passing data through arguments lets the framework rebuild the fragment with the same
        // values after it is recreated.
        fragment.setArguments(bundle);
        ActivityExtensions.showFragment(this, R.id.fragment_container_view, fragment);
        // Reads and unparcels the CATEGORY extra a second time.
        binding.titleText.setText(getCategory().getPreset());
        binding.backgroundImage.setOnClickListener(new ActionClickListener2(this, 9));
    }
}
