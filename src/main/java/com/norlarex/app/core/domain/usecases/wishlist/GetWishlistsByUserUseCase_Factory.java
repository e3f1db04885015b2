/*
 * Creates GetWishlistsByUserUseCase objects for Dagger. The WishlistRepository comes from a
 * provider kept in a field and read again whenever get runs.
 */
package com.norlarex.app.core.domain.usecases.wishlist;

import com.norlarex.app.core.domain.repositories.WishlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWishlistsByUserUseCase_Factory implements Factory<GetWishlistsByUserUseCase> {
  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  public GetWishlistsByUserUseCase_Factory(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  @Override
  public GetWishlistsByUserUseCase get() {
    // Each call returns a new use case; newInstance holds the one constructor call.
    return newInstance(wishlistRepositoryProvider.get());
  }

  public static GetWishlistsByUserUseCase_Factory create(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    // Stores only the provider; the repository is resolved later, in get.
    return new GetWishlistsByUserUseCase_Factory(wishlistRepositoryProvider);
  }

  public static GetWishlistsByUserUseCase newInstance(WishlistRepository wishlistRepository) {
    return new GetWishlistsByUserUseCase(wishlistRepository);
  }
}
