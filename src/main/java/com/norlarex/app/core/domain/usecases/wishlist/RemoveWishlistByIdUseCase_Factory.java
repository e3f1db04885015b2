/*
 * Supplies RemoveWishlistByIdUseCase instances for dependency injection. Each one is built from
 * the WishlistRepository that the stored provider returns, and get passes that repository to
 * newInstance.
 */
package com.norlarex.app.core.domain.usecases.wishlist;

import com.norlarex.app.core.domain.repositories.WishlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveWishlistByIdUseCase_Factory implements Factory<RemoveWishlistByIdUseCase> {
  /**
   * Read in get, never in the constructor, so creating the factory needs no repository.
   */
  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  public RemoveWishlistByIdUseCase_Factory(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  @Override
  public RemoveWishlistByIdUseCase get() {
    // No instance is cached, so each call returns a separate use case.
    return newInstance(wishlistRepositoryProvider.get());
  }

  public static RemoveWishlistByIdUseCase_Factory create(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    return new RemoveWishlistByIdUseCase_Factory(wishlistRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, without the provider.
   */
  public static RemoveWishlistByIdUseCase newInstance(WishlistRepository wishlistRepository) {
    return new RemoveWishlistByIdUseCase(wishlistRepository);
  }
}
