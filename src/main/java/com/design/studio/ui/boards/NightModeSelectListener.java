/*
 * Handles a night-mode menu choice. The first argument is an index into the captured modes list,
 * and the second must be non-null MenuItemData. The chosen NightMode is saved through
 * NightModePrefs, applied app-wide with AppCompatDelegate, and its title is reported to analytics.
 */
package com.design.studio.ui.boards;

import androidx.appcompat.app.AppCompatDelegate;

import app.analytics.AnalyticsComposite;

import com.android.kit.model.NightMode;
import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.editor.listeners.MenuItemData;

import app.preferences.NightModePrefs;

public final class NightModeSelectListener extends Lambda implements Function2 {
    public final ArrayList<NightMode> modes;

    public NightModeSelectListener(ArrayList<NightMode> modes) {
        super(2);
        this.modes = modes;
    }

    @Override
    public final Object invoke(Object position, Object menuItemData) {
        int index = ((Number) position).intValue();
        Intrinsics.checkNotNullParameter((MenuItemData) menuItemData, "<anonymous parameter 1>");
        // An index outside the list throws IndexOutOfBoundsException, and a null entry fails the
        // check on the next line.
        Object obj = this.modes.get(index);
        Intrinsics.checkNotNullExpressionValue(obj, "modes[position]");
        NightMode mode = (NightMode) obj;
        Gson gson = NightModePrefs.gson;
        NightModePrefs.saveNightMode(mode);
        // AppCompatDelegate recreates started AppCompat activities when the default mode actually
        // changes.
        AppCompatDelegate.setDefaultNightMode(mode.getMode());
        AnalyticsComposite.INSTANCE.trackNightMode(mode.getTitle());
        return Unit.INSTANCE;
    }
}
