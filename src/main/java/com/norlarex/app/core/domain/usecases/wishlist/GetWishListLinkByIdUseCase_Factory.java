/*
 * Builds GetWishListLinkByIdUseCase objects for Dagger from a WishlistRepository provider. The
 * static create wraps the provider, get reads it on each request, and get passes the repository to
 * newInstance for the constructor call.
 */
package com.norlarex.app.core.domain.usecases.wishlist;

import com.norlarex.app.core.domain.repositories.WishlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWishListLinkByIdUseCase_Factory implements Factory<GetWishListLinkByIdUseCase> {
  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  public GetWishListLinkByIdUseCase_Factory(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  @Override
  public GetWishListLinkByIdUseCase get() {
    // Keeps no cache, so each request gets a new use case built around the repository the provider
    // returns then.
    return newInstance(wishlistRepositoryProvider.get());
  }

  public static GetWishListLinkByIdUseCase_Factory create(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    return new GetWishListLinkByIdUseCase_Factory(wishlistRepositoryProvider);
  }

  public static GetWishListLinkByIdUseCase newInstance(WishlistRepository wishlistRepository) {
    return new GetWishListLinkByIdUseCase(wishlistRepository);
  }
}
