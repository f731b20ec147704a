/*
 * Stand-in for the maker's own library com.android.kit (not published, never fetched): written
 * from its callers in this app, with only the members they use.
 */
package com.android.kit.model;

/**
 * Stand-in for the maker's own library com.android.kit (not published): one night-mode choice,
 * a title to show and an AppCompatDelegate MODE_NIGHT_* value. Stored as JSON (Gson) under
 * "Pref.DARK_MODE" and applied at start by KitApplication.
 */
public final class NightMode {

    public static final Companion Companion = new Companion();

    private final String title;
    private final int mode;

    public NightMode(String title, int mode) {
        this.title = title;
        this.mode = mode;
    }

    public String getTitle() {
        return title;
    }

    public int getMode() {
        return mode;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
