/*
 * Supplies RequestCodeForRecoveryUseCase objects, resolving the single AuthRepository dependency
 * from its provider each time get() is invoked.
 */
package com.norlarex.app.core.domain.usecases.auth;

import com.norlarex.app.core.domain.repositories.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestCodeForRecoveryUseCase_Factory implements Factory<RequestCodeForRecoveryUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public RequestCodeForRecoveryUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    // Keeps the provider itself rather than a repository, so constructing this factory never
    // triggers a repository lookup.
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public RequestCodeForRecoveryUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static RequestCodeForRecoveryUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new RequestCodeForRecoveryUseCase_Factory(authRepositoryProvider);
  }

  /**
   * Skips the provider entirely; the caller supplies the repository.
   */
  public static RequestCodeForRecoveryUseCase newInstance(AuthRepository authRepository) {
    return new RequestCodeForRecoveryUseCase(authRepository);
  }
}
