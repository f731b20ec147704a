/*
 * Returns the activity's default view-model creation extras when invoked. The template activity
 * passes it to ViewModelLazy, so the extras are read at first view-model access rather than at
 * construction.
 */
package com.design.studio.ui.template.soft;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    // Function0
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
