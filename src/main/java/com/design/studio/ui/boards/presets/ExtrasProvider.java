/*
 * Supplies CreationExtras to a ViewModelLazy. Each call reads the activity's default extras fresh,
 * so the lazy picks them up at first access rather than at construction.
 */
package com.design.studio.ui.boards.presets;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ComponentActivity this_viewModels = this.activity;
        return this_viewModels.getDefaultViewModelCreationExtras();
    }
}
