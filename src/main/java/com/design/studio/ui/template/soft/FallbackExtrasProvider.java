package com.design.studio.ui.template.soft;

import androidx.activity.ComponentActivity;

import bj.a_2;

import cj.k_2;

/**
 * Same as ExtrasProvider; built for the BoardsViewModel lazy in the activity constructor.
 */
public final class FallbackExtrasProvider extends k_2 implements a_2 {
    public final ComponentActivity activity;

    public FallbackExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    // bj.a_2
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
