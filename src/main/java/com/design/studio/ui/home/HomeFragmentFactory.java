/*
 * Creates a new TemplatesFragment on every invoke; HomeActivity wraps it in a lazy, so a single
 * instance serves as its home fragment.
 */
package com.design.studio.ui.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.template.ui.TemplatesFragment;

public final class HomeFragmentFactory extends Lambda implements Function0 {
    public static final HomeFragmentFactory INSTANCE = new HomeFragmentFactory();

    public HomeFragmentFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TemplatesFragment();
    }
}
