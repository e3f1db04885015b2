/*
 * Supplies GetWishListByTokenUseCase instances. Their one dependency is a SharedLinkRepository,
 * where the sibling factories use a WishlistRepository. The provider is stored at construction and
 * read in get, which passes the result to newInstance.
 */
package com.norlarex.app.core.domain.usecases.wishlist;

import com.norlarex.app.core.domain.repositories.SharedLinkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWishListByTokenUseCase_Factory implements Factory<GetWishListByTokenUseCase> {
  private final Provider<SharedLinkRepository> sharedLinkRepositoryProvider;

  public GetWishListByTokenUseCase_Factory(
      Provider<SharedLinkRepository> sharedLinkRepositoryProvider) {
    this.sharedLinkRepositoryProvider = sharedLinkRepositoryProvider;
  }

  @Override
  public GetWishListByTokenUseCase get() {
    // Reads the provider on every call, so two calls give two separate use case objects.
    return newInstance(sharedLinkRepositoryProvider.get());
  }

  public static GetWishListByTokenUseCase_Factory create(
      Provider<SharedLinkRepository> sharedLinkRepositoryProvider) {
    return new GetWishListByTokenUseCase_Factory(sharedLinkRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, without going through the
   * provider.
   */
  public static GetWishListByTokenUseCase newInstance(
      SharedLinkRepository sharedLinkRepository) {
    return new GetWishListByTokenUseCase(sharedLinkRepository);
  }
}
