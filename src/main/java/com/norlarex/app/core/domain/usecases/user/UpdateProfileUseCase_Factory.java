/*
 * Dagger factory for UpdateProfileUseCase, which needs only a UserRepository. get asks the stored
 * provider for a repository and passes it to newInstance; no instance is kept, so each call makes
 * a new use case.
 */
package com.norlarex.app.core.domain.usecases.user;

import com.norlarex.app.core.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProfileUseCase_Factory implements Factory<UpdateProfileUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UpdateProfileUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateProfileUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static UpdateProfileUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new UpdateProfileUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Builds one directly from a repository.
   */
  public static UpdateProfileUseCase newInstance(UserRepository userRepository) {
    return new UpdateProfileUseCase(userRepository);
  }
}
