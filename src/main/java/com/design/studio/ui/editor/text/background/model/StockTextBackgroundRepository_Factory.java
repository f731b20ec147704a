package com.design.studio.ui.editor.text.background.model;

import android.content.SharedPreferences;

import qi.a_2;

public final class StockTextBackgroundRepository_Factory implements a_2 {
    private final a_2<SharedPreferences> preferencesProvider;

    public StockTextBackgroundRepository_Factory(a_2<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static StockTextBackgroundRepository_Factory create(a_2<SharedPreferences> preferencesProvider) {
        return new StockTextBackgroundRepository_Factory(preferencesProvider);
    }

    /**
     * Lets callers build a repository from preferences they already hold, without a provider.
     */
    public static StockTextBackgroundRepository newInstance(SharedPreferences preferences) {
        return new StockTextBackgroundRepository(preferences);
    }

    /**
     * Every call builds a new repository; none is cached here.
     */
    @Override
    public StockTextBackgroundRepository get() {
        return newInstance(this.preferencesProvider.get());
    }
}
