/*
 * Provides RequestCodeForEmailConfirmationUseCase instances: on each get() call it pulls an
 * AuthRepository from the stored provider and wraps it in a new use case.
 */
package com.norlarex.app.core.domain.usecases.auth;

import com.norlarex.app.core.domain.repositories.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestCodeForEmailConfirmationUseCase_Factory implements Factory<RequestCodeForEmailConfirmationUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public RequestCodeForEmailConfirmationUseCase_Factory(
      Provider<AuthRepository> authRepositoryProvider) {
    // Only stores the provider; nothing is resolved until get() is called.
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public RequestCodeForEmailConfirmationUseCase get() {
    // Routes through newInstance, the same construction path offered to callers that already hold
    // a repository.
    return newInstance(authRepositoryProvider.get());
  }

  public static RequestCodeForEmailConfirmationUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new RequestCodeForEmailConfirmationUseCase_Factory(authRepositoryProvider);
  }

  public static RequestCodeForEmailConfirmationUseCase newInstance(
      AuthRepository authRepository) {
    return new RequestCodeForEmailConfirmationUseCase(authRepository);
  }
}
