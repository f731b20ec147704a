/*
 * Returns the activity's default view-model creation extras when invoked. The template activity
 * builds one together with the other fallback producers in its constructor.
 */
package com.design.studio.ui.template.soft;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FallbackExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public FallbackExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    // Function0
    public final Object invoke() {
        // Unlike the store and factory producers, this returns its result without a null check.
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
