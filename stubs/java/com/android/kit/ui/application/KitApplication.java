/*
 * Stand-in for the maker's own library com.android.kit (not published, never fetched): written
 * from its callers in this app, with only the members they use.
 */
package com.android.kit.ui.application;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatDelegate;

import app.preferences.NightModePrefs;

import com.android.kit.model.NightMode;
import com.google.gson.Gson;

/**
 * Stand-in for the maker's own library com.android.kit (not published): the base Application.
 * At start it hands the default preferences to NightModePrefs, where the app saves the chosen
 * night mode as JSON under "Pref.DARK_MODE", and applies the mode saved there.
 */
public abstract class KitApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        NightModePrefs.preferences = preferences;
        String json = preferences.getString("Pref.DARK_MODE", null);
        if (json != null) {
            NightMode nightMode = new Gson().fromJson(json, NightMode.class);
            if (nightMode != null) {
                AppCompatDelegate.setDefaultNightMode(nightMode.getMode());
            }
        }
    }
}
