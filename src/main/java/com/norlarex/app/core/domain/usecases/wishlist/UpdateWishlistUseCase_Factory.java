/*
 * Provides UpdateWishlistUseCase instances to the injection graph from a WishlistRepository
 * provider. The static create builds the factory, get reads the provider for each request, and
 * newInstance runs the constructor.
 */
package com.norlarex.app.core.domain.usecases.wishlist;

import com.norlarex.app.core.domain.repositories.WishlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateWishlistUseCase_Factory implements Factory<UpdateWishlistUseCase> {
  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  public UpdateWishlistUseCase_Factory(Provider<WishlistRepository> wishlistRepositoryProvider) {
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  @Override
  public UpdateWishlistUseCase get() {
    // Each call yields a separate use case; the factory itself holds no instance.
    return newInstance(wishlistRepositoryProvider.get());
  }

  public static UpdateWishlistUseCase_Factory create(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    return new UpdateWishlistUseCase_Factory(wishlistRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds; get also goes through here.
   */
  public static UpdateWishlistUseCase newInstance(WishlistRepository wishlistRepository) {
    return new UpdateWishlistUseCase(wishlistRepository);
  }
}
