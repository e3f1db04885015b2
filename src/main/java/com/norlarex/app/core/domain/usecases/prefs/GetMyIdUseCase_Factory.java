/*
 * Builds GetMyIdUseCase instances, each wrapping a PrefsRepository obtained from the stored
 * provider at the moment get() runs.
 */
package com.norlarex.app.core.domain.usecases.prefs;

import com.norlarex.app.core.domain.repositories.PrefsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyIdUseCase_Factory implements Factory<GetMyIdUseCase> {
  private final Provider<PrefsRepository> prefsRepositoryProvider;

  public GetMyIdUseCase_Factory(Provider<PrefsRepository> prefsRepositoryProvider) {
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public GetMyIdUseCase get() {
    // One provider lookup and one new use case per call; nothing is cached here.
    return newInstance(prefsRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static GetMyIdUseCase_Factory create(Provider<PrefsRepository> prefsRepositoryProvider) {
    return new GetMyIdUseCase_Factory(prefsRepositoryProvider);
  }

  public static GetMyIdUseCase newInstance(PrefsRepository prefsRepository) {
    return new GetMyIdUseCase(prefsRepository);
  }
}
