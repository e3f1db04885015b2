/*
 * Builds SetTutorialHasBeenViewedUseCase objects whose PrefsRepository is resolved from a stored
 * provider only inside get(), giving a fresh use case per call.
 */
package com.norlarex.app.core.domain.usecases.prefs;

import com.norlarex.app.core.domain.repositories.PrefsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetTutorialHasBeenViewedUseCase_Factory implements Factory<SetTutorialHasBeenViewedUseCase> {
  private final Provider<PrefsRepository> prefsRepositoryProvider;

  public SetTutorialHasBeenViewedUseCase_Factory(
      Provider<PrefsRepository> prefsRepositoryProvider) {
    // Stores the provider without resolving it, so creating this factory has no effect on the
    // repository.
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public SetTutorialHasBeenViewedUseCase get() {
    return newInstance(prefsRepositoryProvider.get());
  }

  public static SetTutorialHasBeenViewedUseCase_Factory create(
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new SetTutorialHasBeenViewedUseCase_Factory(prefsRepositoryProvider);
  }

  /**
   * Builds directly from a given repository, skipping the provider.
   */
  public static SetTutorialHasBeenViewedUseCase newInstance(
      PrefsRepository prefsRepository) {
    return new SetTutorialHasBeenViewedUseCase(prefsRepository);
  }
}
