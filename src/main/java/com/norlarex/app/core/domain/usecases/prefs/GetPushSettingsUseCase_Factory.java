/*
 * Supplies GetPushSettingsUseCase instances, each built from a PrefsRepository resolved through
 * the stored provider when get() is called.
 */
package com.norlarex.app.core.domain.usecases.prefs;

import com.norlarex.app.core.domain.repositories.PrefsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPushSettingsUseCase_Factory implements Factory<GetPushSettingsUseCase> {
  private final Provider<PrefsRepository> prefsRepositoryProvider;

  public GetPushSettingsUseCase_Factory(Provider<PrefsRepository> prefsRepositoryProvider) {
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public GetPushSettingsUseCase get() {
    // Resolution happens per call, so a provider bound to a new repository per lookup would give
    // each use case its own repository.
    return newInstance(prefsRepositoryProvider.get());
  }

  public static GetPushSettingsUseCase_Factory create(
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new GetPushSettingsUseCase_Factory(prefsRepositoryProvider);
  }

  public static GetPushSettingsUseCase newInstance(PrefsRepository prefsRepository) {
    return new GetPushSettingsUseCase(prefsRepository);
  }
}
