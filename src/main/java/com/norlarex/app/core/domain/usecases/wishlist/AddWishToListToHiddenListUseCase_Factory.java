/*
 * Supplies AddWishToListToHiddenListUseCase instances to Dagger from a WishlistRepository
 * provider. The static create wraps the provider in this factory, get reads the provider and
 * passes the repository to newInstance, and newInstance runs the use case constructor.
 */
package com.norlarex.app.core.domain.usecases.wishlist;

import com.norlarex.app.core.domain.repositories.WishlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddWishToListToHiddenListUseCase_Factory implements Factory<AddWishToListToHiddenListUseCase> {
  /**
   * Kept as a provider rather than a repository, so no repository is requested until get runs.
   */
  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  public AddWishToListToHiddenListUseCase_Factory(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  @Override
  public AddWishToListToHiddenListUseCase get() {
    // Reads the provider on each call and returns a new use case each time; nothing is cached
    // here.
    return newInstance(wishlistRepositoryProvider.get());
  }

  public static AddWishToListToHiddenListUseCase_Factory create(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    return new AddWishToListToHiddenListUseCase_Factory(wishlistRepositoryProvider);
  }

  public static AddWishToListToHiddenListUseCase newInstance(
      WishlistRepository wishlistRepository) {
    return new AddWishToListToHiddenListUseCase(wishlistRepository);
  }
}
