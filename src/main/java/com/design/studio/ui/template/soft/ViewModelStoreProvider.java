package com.design.studio.ui.template.soft;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import bj.a_2;

import cj.j_2;
import cj.k_2;

/**
 * Gives the activity's ViewModelStore on demand; it can't be read before the activity is attached
 * to its application.
 */
public final class ViewModelStoreProvider extends k_2 implements a_2 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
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
