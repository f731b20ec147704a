/*
 * Shows the preset backgrounds screen. createBinding inflates activity_preset_backgrounds into a
 * toolbar binding. bindViews takes that binding, installs its toolbar, sets the screen title and
 * applies window insets to the activity.
 */
package com.design.studio.ui.content.background.preset.view;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.binding.ToolbarBindingBase;

import insets.InsetsHelper;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class PresetBackgroundsActivity extends BaseActivity {
    @Override
    public final void bindViews(ViewBinding viewBinding) {
        // The cast requires the binding made by createBinding; any other ViewBinding type throws
        // ClassCastException here.
        final ToolbarBindingBase toolbarBindingBase = (ToolbarBindingBase) viewBinding;
        Intrinsics.checkNotNullParameter(toolbarBindingBase, "binding");
        setupToolbar(toolbarBindingBase.toolbar);
        setTitle(getString(com.design.studio.R.string.title_activity_preset_backgrounds));
        InsetsHelper.apply(this);
    }

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Static reads; the values are not used
        androidx.databinding.DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();

        // A null parent with attachToParent false returns a binding whose root is not yet
        // attached. The cast assumes the generated binding for this layout is a
        // ToolbarBindingBase.
        ToolbarBindingBase inflate = (ToolbarBindingBase) DataBindingUtil.inflate(layoutInflater, com.design.studio.R.layout.activity_preset_backgrounds, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }
}
