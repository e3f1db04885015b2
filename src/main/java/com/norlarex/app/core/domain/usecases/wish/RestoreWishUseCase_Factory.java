/*
 * Dagger's source of RestoreWishUseCase: create keeps a WishRepository provider, get() resolves
 * it, and newInstance calls the constructor with that repository.
 */
package com.norlarex.app.core.domain.usecases.wish;

import com.norlarex.app.core.domain.repositories.WishRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestoreWishUseCase_Factory implements Factory<RestoreWishUseCase> {
  private final Provider<WishRepository> wishRepositoryProvider;

  public RestoreWishUseCase_Factory(Provider<WishRepository> wishRepositoryProvider) {
    this.wishRepositoryProvider = wishRepositoryProvider;
  }

  @Override
  public RestoreWishUseCase get() {
    // Returns a new use case per call; the factory holds no state besides the provider.
    return newInstance(wishRepositoryProvider.get());
  }

  public static RestoreWishUseCase_Factory create(Provider<WishRepository> wishRepositoryProvider) {
    return new RestoreWishUseCase_Factory(wishRepositoryProvider);
  }

  public static RestoreWishUseCase newInstance(WishRepository wishRepository) {
    return new RestoreWishUseCase(wishRepository);
  }
}
