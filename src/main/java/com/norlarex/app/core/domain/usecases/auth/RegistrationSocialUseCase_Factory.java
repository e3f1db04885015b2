/*
 * Creates RegistrationSocialUseCase instances from an AuthRepository provider and a
 * PrefsRepository provider, putting off both lookups until get(). The static create() wraps the
 * constructor, while newInstance() builds the use case from repositories that are already resolved
 * and never touches a provider.
 */
package com.norlarex.app.core.domain.usecases.auth;

import com.norlarex.app.core.domain.repositories.AuthRepository;
import com.norlarex.app.core.domain.repositories.PrefsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationSocialUseCase_Factory implements Factory<RegistrationSocialUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  public RegistrationSocialUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public RegistrationSocialUseCase get() {
    // Each call yields a new RegistrationSocialUseCase. The auth provider is asked first because
    // Java evaluates arguments in order.
    return newInstance(authRepositoryProvider.get(), prefsRepositoryProvider.get());
  }

  public static RegistrationSocialUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new RegistrationSocialUseCase_Factory(authRepositoryProvider, prefsRepositoryProvider);
  }

  /**
   * Parameter order mirrors the use case constructor: the auth repository comes first and the
   * prefs repository second.
   */
  public static RegistrationSocialUseCase newInstance(AuthRepository authRepository,
      PrefsRepository prefsRepository) {
    return new RegistrationSocialUseCase(authRepository, prefsRepository);
  }
}
