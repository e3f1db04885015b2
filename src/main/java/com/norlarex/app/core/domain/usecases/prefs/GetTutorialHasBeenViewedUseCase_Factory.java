/*
 * Supplies GetTutorialHasBeenViewedUseCase objects. The PrefsRepository dependency is held as a
 * provider and resolved only inside get(), which builds a new use case each time.
 */
package com.norlarex.app.core.domain.usecases.prefs;

import com.norlarex.app.core.domain.repositories.PrefsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTutorialHasBeenViewedUseCase_Factory implements Factory<GetTutorialHasBeenViewedUseCase> {
  private final Provider<PrefsRepository> prefsRepositoryProvider;

  public GetTutorialHasBeenViewedUseCase_Factory(
      Provider<PrefsRepository> prefsRepositoryProvider) {
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public GetTutorialHasBeenViewedUseCase get() {
    // Delegates to newInstance, the same construction path available to callers that already have
    // a repository.
    return newInstance(prefsRepositoryProvider.get());
  }

  public static GetTutorialHasBeenViewedUseCase_Factory create(
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new GetTutorialHasBeenViewedUseCase_Factory(prefsRepositoryProvider);
  }

  /**
   * Takes the repository directly, so no provider lookup occurs.
   */
  public static GetTutorialHasBeenViewedUseCase newInstance(
      PrefsRepository prefsRepository) {
    return new GetTutorialHasBeenViewedUseCase(prefsRepository);
  }
}
