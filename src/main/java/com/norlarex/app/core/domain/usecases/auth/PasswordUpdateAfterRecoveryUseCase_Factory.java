/*
 * Supplies PasswordUpdateAfterRecoveryUseCase instances: every get() call resolves the single
 * AuthRepository provider and passes the result to a new use case.
 */
package com.norlarex.app.core.domain.usecases.auth;

import com.norlarex.app.core.domain.repositories.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordUpdateAfterRecoveryUseCase_Factory implements Factory<PasswordUpdateAfterRecoveryUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public PasswordUpdateAfterRecoveryUseCase_Factory(
      Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public PasswordUpdateAfterRecoveryUseCase get() {
    // The provider is queried on each call, so whether successive use cases share one repository
    // depends on how that provider is bound.
    return newInstance(authRepositoryProvider.get());
  }

  public static PasswordUpdateAfterRecoveryUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new PasswordUpdateAfterRecoveryUseCase_Factory(authRepositoryProvider);
  }

  public static PasswordUpdateAfterRecoveryUseCase newInstance(
      AuthRepository authRepository) {
    return new PasswordUpdateAfterRecoveryUseCase(authRepository);
  }
}
