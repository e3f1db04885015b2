/*
 * Creates a new SendConfirmCodeUseCase on each get() call from an AuthRepository fetched through
 * the stored provider.
 */
package com.norlarex.app.core.domain.usecases.auth;

import com.norlarex.app.core.domain.repositories.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendConfirmCodeUseCase_Factory implements Factory<SendConfirmCodeUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public SendConfirmCodeUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SendConfirmCodeUseCase get() {
    // The repository is fetched fresh from the provider on each call, so this class keeps no
    // repository state of its own between calls.
    return newInstance(authRepositoryProvider.get());
  }

  public static SendConfirmCodeUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new SendConfirmCodeUseCase_Factory(authRepositoryProvider);
  }

  public static SendConfirmCodeUseCase newInstance(AuthRepository authRepository) {
    return new SendConfirmCodeUseCase(authRepository);
  }
}
