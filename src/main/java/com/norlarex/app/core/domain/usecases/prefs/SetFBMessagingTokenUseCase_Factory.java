/*
 * Produces SetFBMessagingTokenUseCase objects, each constructed from a PrefsRepository pulled
 * through the stored provider when get() runs.
 */
package com.norlarex.app.core.domain.usecases.prefs;

import com.norlarex.app.core.domain.repositories.PrefsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetFBMessagingTokenUseCase_Factory implements Factory<SetFBMessagingTokenUseCase> {
  private final Provider<PrefsRepository> prefsRepositoryProvider;

  public SetFBMessagingTokenUseCase_Factory(Provider<PrefsRepository> prefsRepositoryProvider) {
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public SetFBMessagingTokenUseCase get() {
    // The provider is asked on every call and this factory keeps no repository between calls.
    // Whether the use cases share one repository therefore depends on how the provider is bound.
    return newInstance(prefsRepositoryProvider.get());
  }

  public static SetFBMessagingTokenUseCase_Factory create(
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new SetFBMessagingTokenUseCase_Factory(prefsRepositoryProvider);
  }

  public static SetFBMessagingTokenUseCase newInstance(PrefsRepository prefsRepository) {
    return new SetFBMessagingTokenUseCase(prefsRepository);
  }
}
