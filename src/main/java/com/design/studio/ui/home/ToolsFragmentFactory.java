/*
 * Creates a new DraftsFragment with a LAYOUT_TYPE argument of 0 on every invoke; HomeActivity
 * keeps it in a lazy, so one instance serves as its tools fragment.
 */
package com.design.studio.ui.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.drafts.DraftsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToolsFragmentFactory extends Lambda implements Function0 {
    public static final ToolsFragmentFactory INSTANCE = new ToolsFragmentFactory();

    public ToolsFragmentFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Fragment fragment = new DraftsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("LAYOUT_TYPE", 0);
        fragment.setArguments(bundle);
        return fragment;
    }
}
