/*
 * Dagger factory for SendInitialInfoUseCase. It holds a UserRepository provider and turns each
 * get() call into a new use case built around whatever the provider returns at that moment.
 */
package com.norlarex.app.core.domain.usecases.user;

import com.norlarex.app.core.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendInitialInfoUseCase_Factory implements Factory<SendInitialInfoUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SendInitialInfoUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SendInitialInfoUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static SendInitialInfoUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SendInitialInfoUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Bypasses the provider. The caller supplies the repository directly and receives a new use
   * case.
   */
  public static SendInitialInfoUseCase newInstance(UserRepository userRepository) {
    return new SendInitialInfoUseCase(userRepository);
  }
}
