/*
 * Creates GetTokenUseCase instances from the PrefsRepository that the stored provider yields at
 * each get() call.
 */
package com.norlarex.app.core.domain.usecases.prefs;

import com.norlarex.app.core.domain.repositories.PrefsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTokenUseCase_Factory implements Factory<GetTokenUseCase> {
  private final Provider<PrefsRepository> prefsRepositoryProvider;

  public GetTokenUseCase_Factory(Provider<PrefsRepository> prefsRepositoryProvider) {
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public GetTokenUseCase get() {
    // Always constructs a new use case rather than returning a stored one.
    return newInstance(prefsRepositoryProvider.get());
  }

  public static GetTokenUseCase_Factory create(Provider<PrefsRepository> prefsRepositoryProvider) {
    return new GetTokenUseCase_Factory(prefsRepositoryProvider);
  }

  /**
   * Builds from an already resolved repository, bypassing the provider.
   */
  public static GetTokenUseCase newInstance(PrefsRepository prefsRepository) {
    return new GetTokenUseCase(prefsRepository);
  }
}
