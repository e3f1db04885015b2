/*
 * Produces GetMainWishListByUserId objects for Dagger from a WishlistRepository provider. On each
 * request, get resolves the repository and passes it to newInstance, which builds the object.
 */
package com.norlarex.app.core.domain.usecases.wishlist;

import com.norlarex.app.core.domain.repositories.WishlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMainWishListByUserId_Factory implements Factory<GetMainWishListByUserId> {
  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  public GetMainWishListByUserId_Factory(Provider<WishlistRepository> wishlistRepositoryProvider) {
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  @Override
  public GetMainWishListByUserId get() {
    return newInstance(wishlistRepositoryProvider.get());
  }

  public static GetMainWishListByUserId_Factory create(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    // Only stores the provider; no repository is requested until get is called.
    return new GetMainWishListByUserId_Factory(wishlistRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case directly, without a provider;
   * get also goes through here.
   */
  public static GetMainWishListByUserId newInstance(WishlistRepository wishlistRepository) {
    return new GetMainWishListByUserId(wishlistRepository);
  }
}
