/*
 * Supplies PresetBackgroundsRepository instances for dependency injection. get() asks the provider
 * for a SharedPreferences on every call and builds a new repository from it, so this factory
 * caches nothing. create wraps a provider, and newInstance builds directly from preferences
 * already in hand.
 */
package com.design.studio.ui.content.background.preset.model.repository;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class PresetBackgroundsRepository_Factory implements Provider {
  private final Provider<SharedPreferences> preferencesProvider;

  public PresetBackgroundsRepository_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PresetBackgroundsRepository get() {
    return newInstance(preferencesProvider.get());
  }

  public static PresetBackgroundsRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new PresetBackgroundsRepository_Factory(preferencesProvider);
  }

  public static PresetBackgroundsRepository newInstance(SharedPreferences preferences) {
    return new PresetBackgroundsRepository(preferences);
  }
}
