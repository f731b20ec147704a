package com.design.studio.ui.template.soft;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import bj.a_2;

import cj.j_2;
import cj.k_2;

/**
 * Same lookup as ViewModelStoreProvider, built for the BoardsViewModel lazy in the activity
 * constructor.
 */
public final class FallbackStoreProvider extends k_2 implements a_2 {
    public final ComponentActivity activity;

    public FallbackStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    // bj.a_2
    public final Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        j_2.e(store, "viewModelStore");
        return store;
    }
}
