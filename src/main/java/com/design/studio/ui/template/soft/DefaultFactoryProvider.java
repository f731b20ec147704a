package com.design.studio.ui.template.soft;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import bj.a_2;

import cj.j_2;
import cj.k_2;

/**
 * Supplies the activity's default ViewModel factory only when the lazy first resolves, which must
 * happen after the activity is attached.
 */
public final class DefaultFactoryProvider extends k_2 implements a_2 {
    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    // bj.a_2
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        j_2.e(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
