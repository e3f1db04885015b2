/*
 * Builds CreateWishUseCase objects for Dagger: the constructor or create stores a WishRepository
 * provider, and each get() asks that provider for a repository and hands it to newInstance.
 */
package com.norlarex.app.core.domain.usecases.wish;

import com.norlarex.app.core.domain.repositories.WishRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateWishUseCase_Factory implements Factory<CreateWishUseCase> {
  private final Provider<WishRepository> wishRepositoryProvider;

  public CreateWishUseCase_Factory(Provider<WishRepository> wishRepositoryProvider) {
    this.wishRepositoryProvider = wishRepositoryProvider;
  }

  @Override
  public CreateWishUseCase get() {
    // Each call makes a new use case, and the repository is fetched now rather than when the
    // factory was built.
    return newInstance(wishRepositoryProvider.get());
  }

  public static CreateWishUseCase_Factory create(Provider<WishRepository> wishRepositoryProvider) {
    return new CreateWishUseCase_Factory(wishRepositoryProvider);
  }

  public static CreateWishUseCase newInstance(WishRepository wishRepository) {
    return new CreateWishUseCase(wishRepository);
  }
}
