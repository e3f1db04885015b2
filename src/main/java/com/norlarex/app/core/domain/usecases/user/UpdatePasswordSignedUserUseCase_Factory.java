/*
 * Creates UpdatePasswordSignedUserUseCase objects for Dagger by resolving a stored UserRepository
 * provider in get() and passing the repository to the use case constructor via newInstance.
 */
package com.norlarex.app.core.domain.usecases.user;

import com.norlarex.app.core.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePasswordSignedUserUseCase_Factory implements Factory<UpdatePasswordSignedUserUseCase> {
  /**
   * Final, so the factory resolves from this one provider for its whole life.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public UpdatePasswordSignedUserUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdatePasswordSignedUserUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * Gives the same result as the public constructor: a factory wrapping the given provider, which
   * is not checked for null.
   */
  public static UpdatePasswordSignedUserUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UpdatePasswordSignedUserUseCase_Factory(userRepositoryProvider);
  }

  public static UpdatePasswordSignedUserUseCase newInstance(UserRepository userRepository) {
    return new UpdatePasswordSignedUserUseCase(userRepository);
  }
}
