/*
 * Dagger factory for StockTextBackgroundRepository. It either builds the repository from an
 * injected SharedPreferences provider, or takes the preferences directly through the static
 * newInstance.
 */
package com.design.studio.ui.editor.text.background.model;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class StockTextBackgroundRepository_Factory implements dagger.internal.Factory<StockTextBackgroundRepository> {
    private final Provider<SharedPreferences> preferencesProvider;

    public StockTextBackgroundRepository_Factory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static StockTextBackgroundRepository_Factory create(Provider<SharedPreferences> preferencesProvider) {
        return new StockTextBackgroundRepository_Factory(preferencesProvider);
    }

    public static StockTextBackgroundRepository newInstance(SharedPreferences preferences) {
        return new StockTextBackgroundRepository(preferences);
    }

    @Override
    public StockTextBackgroundRepository get() {
        // Resolves the provider and constructs a new repository on every call. Any reuse of one
        // instance has to come from whatever wraps this factory.
        return newInstance(this.preferencesProvider.get());
    }
}
