/*
 * Returns the activity's view-model store when invoked. The template activity passes it to
 * ViewModelLazy as the store producer, so the preset templates view model lives in, and is reused
 * from, that store.
 */
package com.design.studio.ui.template.soft;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    // Function0
    public final Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        // Throws an exception naming the property if the activity returns a null store.
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
