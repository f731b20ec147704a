/*
 * Supplies the factory to a ViewModelLazy. Each call returns the activity's default
 * ViewModelProvider.Factory, which creates PresetsViewModel on first access.
 */
package com.design.studio.ui.boards.presets;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ComponentActivity this_viewModels = this.activity;
        ViewModelProvider.Factory factoryPromise
                = this_viewModels.getDefaultViewModelProviderFactory();
        // If the activity returns a null factory, this throws NullPointerException before
        // ViewModelLazy can use it.
        Intrinsics.checkNotNullExpressionValue(factoryPromise, "defaultViewModelProviderFactory");
        return factoryPromise;
    }
}
