package com.design.studio.ui.template.soft;

import androidx.activity.ComponentActivity;

import bj.a_2;

import cj.k_2;

/**
 * Supplies the activity's default creation extras when the view model is first created.
 */
public final class ExtrasProvider extends k_2 implements a_2 {
    public final ComponentActivity activity;

    public ExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    // bj.a_2
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
