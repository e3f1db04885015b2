/*
 * Supplies SetPushUseCase instances, each wrapping a PrefsRepository fetched from the stored
 * provider at the time get() is called.
 */
package com.norlarex.app.core.domain.usecases.prefs;

import com.norlarex.app.core.domain.repositories.PrefsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPushUseCase_Factory implements Factory<SetPushUseCase> {
  private final Provider<PrefsRepository> prefsRepositoryProvider;

  public SetPushUseCase_Factory(Provider<PrefsRepository> prefsRepositoryProvider) {
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public SetPushUseCase get() {
    // No caching: one provider lookup and one new use case per call.
    return newInstance(prefsRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same provider.
   */
  public static SetPushUseCase_Factory create(Provider<PrefsRepository> prefsRepositoryProvider) {
    return new SetPushUseCase_Factory(prefsRepositoryProvider);
  }

  public static SetPushUseCase newInstance(PrefsRepository prefsRepository) {
    return new SetPushUseCase(prefsRepository);
  }
}
