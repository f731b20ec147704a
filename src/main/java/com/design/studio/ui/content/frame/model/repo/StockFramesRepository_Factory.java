/*
 * A dependency-injection Provider that builds a new StockFramesRepository from an injected
 * SharedPreferences provider each time it is asked.
 */
package com.design.studio.ui.content.frame.model.repo;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class StockFramesRepository_Factory implements Provider<StockFramesRepository> {
    private final Provider<SharedPreferences> preferencesProvider;

    public StockFramesRepository_Factory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Static entry points let generated code either wrap a preferences provider or build a
     * repository directly from a SharedPreferences object.
     */
    public static StockFramesRepository_Factory create(Provider<SharedPreferences> preferencesProvider) {
        return new StockFramesRepository_Factory(preferencesProvider);
    }

    public static StockFramesRepository newInstance(SharedPreferences sharedPreferences) {
        return new StockFramesRepository(sharedPreferences);
    }

    @Override
    public StockFramesRepository get() {
        // The preferences are fetched on each call, not when the factory is built, and every call
        // returns a new repository.
        return newInstance(this.preferencesProvider.get());
    }
}
