package com.design.studio.ui.template.soft;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import bj.a_2;

import cj.j_2;
import cj.k_2;

/**
 * Same lookup as DefaultFactoryProvider; built in the activity constructor as the factory source
 * of a BoardsViewModel lazy.
 */
public final class FallbackFactoryProvider extends k_2 implements a_2 {
    public final ComponentActivity activity;

    public FallbackFactoryProvider(ComponentActivity componentActivity) {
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
