/*
 * Provides GetOtherProfileByIdUseCase to Dagger. A stored UserRepository provider is resolved on
 * each get(), and the repository is passed through newInstance to the use case constructor.
 */
package com.norlarex.app.core.domain.usecases.user;

import com.norlarex.app.core.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOtherProfileByIdUseCase_Factory implements Factory<GetOtherProfileByIdUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetOtherProfileByIdUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetOtherProfileByIdUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor. The provider is stored as given,
   * with no null check.
   */
  public static GetOtherProfileByIdUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetOtherProfileByIdUseCase_Factory(userRepositoryProvider);
  }

  public static GetOtherProfileByIdUseCase newInstance(UserRepository userRepository) {
    return new GetOtherProfileByIdUseCase(userRepository);
  }
}
