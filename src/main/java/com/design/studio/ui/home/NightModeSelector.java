/*
 * Applies the night mode chosen in a menu dialog. The position indexes into the list given at
 * construction; the chosen mode is saved, set as AppCompat's default night mode and tracked by its
 * title.
 */
package com.design.studio.ui.home;

import app.analytics.AnalyticsComposite;

import androidx.appcompat.app.AppCompatDelegate;

import com.android.kit.model.NightMode;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.preferences.NightModePrefs;

public final class NightModeSelector extends Lambda implements Function2 {
    public final ArrayList<NightMode> modes;

    public NightModeSelector(ArrayList<NightMode> modes) {
        super(2);
        this.modes = modes;
    }

    @Override
    public final Object invoke(Object index, Object item) {
        // The item argument is ignored; the position must follow the order of modes, and get
        // throws IndexOutOfBoundsException for an out-of-range position.
        int position = ((Number) index).intValue();
        NightMode nightMode = modes.get(position);
        NightModePrefs.saveNightMode(nightMode);
        AppCompatDelegate.setDefaultNightMode(nightMode.getMode());
        AnalyticsComposite.INSTANCE.trackNightMode(nightMode.getTitle());
        return Unit.INSTANCE;
    }
}
