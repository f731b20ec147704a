/*
 * A no-argument function that returns the activity's default view-model factory when invoked. It
 * does the same work as DefaultFactoryProvider and is created in the template activity's
 * constructor along with the other fallback producers.
 */
package com.design.studio.ui.template.soft;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FallbackFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public FallbackFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    // Function0
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // Throws an exception naming the property if the factory is null, so callers never receive
        // null.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
