/*
 * Produces RegistrationUseCase objects whose two repository dependencies come from providers held
 * in final fields. The providers are resolved only when get() is called, and each call yields one
 * new use case.
 */
package com.norlarex.app.core.domain.usecases.auth;

import com.norlarex.app.core.domain.repositories.AuthRepository;
import com.norlarex.app.core.domain.repositories.PrefsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationUseCase_Factory implements Factory<RegistrationUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  public RegistrationUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public RegistrationUseCase get() {
    // Both providers are read on every call, auth before prefs, and nothing is cached in this
    // class.
    return newInstance(authRepositoryProvider.get(), prefsRepositoryProvider.get());
  }

  public static RegistrationUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new RegistrationUseCase_Factory(authRepositoryProvider, prefsRepositoryProvider);
  }

  /**
   * Builds the use case from concrete repositories with no provider involved; get() also ends in
   * this call.
   */
  public static RegistrationUseCase newInstance(AuthRepository authRepository,
      PrefsRepository prefsRepository) {
    return new RegistrationUseCase(authRepository, prefsRepository);
  }
}
