/*
 * Provider that builds a StockBackgroundRepository from a SharedPreferences provider. Each get()
 * asks that provider again and creates a new repository, so no instance is kept here. newInstance
 * builds one directly when preferences are already at hand.
 */
package com.design.studio.ui.editor.background.stock.model;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class StockBackgroundRepository_Factory implements Provider {
    private final Provider<SharedPreferences> preferencesProvider;

    public StockBackgroundRepository_Factory(Provider<SharedPreferences> provider) {
        this.preferencesProvider = provider;
    }

    public static StockBackgroundRepository_Factory create(Provider<SharedPreferences> provider) {
        return new StockBackgroundRepository_Factory(provider);
    }

    public static StockBackgroundRepository newInstance(SharedPreferences sharedPreferences) {
        return new StockBackgroundRepository(sharedPreferences);
    }

    @Override
    public StockBackgroundRepository get() {
        return newInstance(this.preferencesProvider.get());
    }
}
