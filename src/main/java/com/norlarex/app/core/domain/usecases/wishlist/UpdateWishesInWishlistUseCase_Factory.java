/*
 * Builds UpdateWishesInWishlistUseCase objects for Dagger. The factory keeps a WishlistRepository
 * provider; get reads it when asked and hands the repository to newInstance, the one place the
 * constructor is called.
 */
package com.norlarex.app.core.domain.usecases.wishlist;

import com.norlarex.app.core.domain.repositories.WishlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateWishesInWishlistUseCase_Factory implements Factory<UpdateWishesInWishlistUseCase> {
  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  public UpdateWishesInWishlistUseCase_Factory(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  @Override
  public UpdateWishesInWishlistUseCase get() {
    // Each call reads the provider afresh and produces a separate use case.
    return newInstance(wishlistRepositoryProvider.get());
  }

  public static UpdateWishesInWishlistUseCase_Factory create(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    return new UpdateWishesInWishlistUseCase_Factory(wishlistRepositoryProvider);
  }

  /**
   * Can be called directly with a ready repository, bypassing the provider entirely.
   */
  public static UpdateWishesInWishlistUseCase newInstance(WishlistRepository wishlistRepository) {
    return new UpdateWishesInWishlistUseCase(wishlistRepository);
  }
}
