/*
 * Builds RemoveMyAccountUseCase objects for Dagger from a single UserRepository provider, which is
 * resolved only when get() runs.
 */
package com.norlarex.app.core.domain.usecases.user;

import com.norlarex.app.core.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveMyAccountUseCase_Factory implements Factory<RemoveMyAccountUseCase> {
  /**
   * Held for the factory's lifetime and never replaced after construction.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public RemoveMyAccountUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RemoveMyAccountUseCase get() {
    // No caching happens here. Two get() calls return two separate use case objects, each built
    // from a fresh provider lookup.
    return newInstance(userRepositoryProvider.get());
  }

  public static RemoveMyAccountUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new RemoveMyAccountUseCase_Factory(userRepositoryProvider);
  }

  public static RemoveMyAccountUseCase newInstance(UserRepository userRepository) {
    return new RemoveMyAccountUseCase(userRepository);
  }
}
