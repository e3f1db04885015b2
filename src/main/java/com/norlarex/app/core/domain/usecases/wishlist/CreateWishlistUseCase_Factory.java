/*
 * Creates CreateWishlistUseCase instances for dependency injection, taking its one
 * WishlistRepository dependency from a provider. A caller uses create once, then get for each
 * request, and get calls newInstance, which runs the constructor.
 */
package com.norlarex.app.core.domain.usecases.wishlist;

import com.norlarex.app.core.domain.repositories.WishlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateWishlistUseCase_Factory implements Factory<CreateWishlistUseCase> {
  /**
   * Stays a provider, so building this factory looks up no repository.
   */
  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  public CreateWishlistUseCase_Factory(Provider<WishlistRepository> wishlistRepositoryProvider) {
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  @Override
  public CreateWishlistUseCase get() {
    // Each call reads the provider again and wraps the result in a new use case.
    return newInstance(wishlistRepositoryProvider.get());
  }

  public static CreateWishlistUseCase_Factory create(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    return new CreateWishlistUseCase_Factory(wishlistRepositoryProvider);
  }

  public static CreateWishlistUseCase newInstance(WishlistRepository wishlistRepository) {
    return new CreateWishlistUseCase(wishlistRepository);
  }
}
