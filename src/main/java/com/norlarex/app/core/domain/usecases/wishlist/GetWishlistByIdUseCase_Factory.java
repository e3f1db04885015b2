/*
 * Provides GetWishlistByIdUseCase instances to the injection graph. On each get, it takes a
 * WishlistRepository from the stored provider and passes it through newInstance to the
 * constructor.
 */
package com.norlarex.app.core.domain.usecases.wishlist;

import com.norlarex.app.core.domain.repositories.WishlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWishlistByIdUseCase_Factory implements Factory<GetWishlistByIdUseCase> {
  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  public GetWishlistByIdUseCase_Factory(Provider<WishlistRepository> wishlistRepositoryProvider) {
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  @Override
  public GetWishlistByIdUseCase get() {
    return newInstance(wishlistRepositoryProvider.get());
  }

  public static GetWishlistByIdUseCase_Factory create(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    return new GetWishlistByIdUseCase_Factory(wishlistRepositoryProvider);
  }

  /**
   * Skips the provider, for callers that already hold a repository; get also builds its result
   * through this method.
   */
  public static GetWishlistByIdUseCase newInstance(WishlistRepository wishlistRepository) {
    return new GetWishlistByIdUseCase(wishlistRepository);
  }
}
