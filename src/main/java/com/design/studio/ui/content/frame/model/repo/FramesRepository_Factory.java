/*
 * Supplies FramesRepository instances for dependency injection. Each get call pulls
 * SharedPreferences from the wrapped provider and builds a new repository.
 */
package com.design.studio.ui.content.frame.model.repo;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class FramesRepository_Factory implements Provider<FramesRepository> {
  private final Provider<SharedPreferences> preferencesProvider;
  
  public FramesRepository_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }
  
  @Override
  public FramesRepository get() {
    return newInstance(preferencesProvider.get());
  }
  
  public static FramesRepository_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new FramesRepository_Factory(preferencesProvider);
  }
  
  /**
   * Builds a repository straight from a ready SharedPreferences, with no provider involved.
   */
  public static FramesRepository newInstance(SharedPreferences preferences) {
    return new FramesRepository(preferences);
  }
}
