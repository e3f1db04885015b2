/*
 * Supplies UpdateSettingsUseCase to Dagger using a UserRepository provider and a PrefsRepository
 * provider. The constructor only stores them. get() resolves both on each call, user repository
 * first, and hands them to newInstance, which calls the use case constructor with the same two
 * arguments.
 */
package com.norlarex.app.core.domain.usecases.user;

import com.norlarex.app.core.domain.repositories.PrefsRepository;
import com.norlarex.app.core.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSettingsUseCase_Factory implements Factory<UpdateSettingsUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  public UpdateSettingsUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public UpdateSettingsUseCase get() {
    // Arguments are evaluated left to right, so if the user repository provider throws, the prefs
    // provider is never called.
    return newInstance(userRepositoryProvider.get(), prefsRepositoryProvider.get());
  }

  public static UpdateSettingsUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new UpdateSettingsUseCase_Factory(userRepositoryProvider, prefsRepositoryProvider);
  }

  public static UpdateSettingsUseCase newInstance(UserRepository userRepository,
      PrefsRepository prefsRepository) {
    return new UpdateSettingsUseCase(userRepository, prefsRepository);
  }
}
