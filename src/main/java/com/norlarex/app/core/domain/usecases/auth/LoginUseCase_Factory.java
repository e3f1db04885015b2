/*
 * Builds LoginUseCase instances for Dagger by resolving an AuthRepository and a PrefsRepository
 * through two stored providers. The providers are held unresolved, so the repositories are looked
 * up only when get() runs, and each call to get() constructs a new LoginUseCase.
 */
package com.norlarex.app.core.domain.usecases.auth;

import com.norlarex.app.core.domain.repositories.AuthRepository;
import com.norlarex.app.core.domain.repositories.PrefsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  public LoginUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    // Java evaluates arguments left to right, so the auth repository is resolved before the prefs
    // one. A null provider stored by the constructor fails here rather than at construction.
    return newInstance(authRepositoryProvider.get(), prefsRepositoryProvider.get());
  }

  public static LoginUseCase_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new LoginUseCase_Factory(authRepositoryProvider, prefsRepositoryProvider);
  }

  public static LoginUseCase newInstance(AuthRepository authRepository,
      PrefsRepository prefsRepository) {
    return new LoginUseCase(authRepository, prefsRepository);
  }
}
