/*
 * Supplies the activity's ViewModelStore to a ViewModelLazy on each call, so the view model shares
 * the activity's lifetime and survives configuration changes.
 */
package com.design.studio.ui.boards.presets;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ComponentActivity this_viewModels = this.activity;
        // Throws IllegalStateException if called before the activity is attached to its
        // Application.
        ViewModelStore viewStoreOwner = this_viewModels.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewStoreOwner, "viewModelStore");
        return viewStoreOwner;
    }
}
