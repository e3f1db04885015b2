/*
 * Builds AddWishToListUseCase objects for Dagger, taking the WishlistRepository from an injected
 * provider. The static create stores the provider, get reads it and hands the repository to
 * newInstance, and newInstance calls the constructor.
 */
package com.norlarex.app.core.domain.usecases.wishlist;

import com.norlarex.app.core.domain.repositories.WishlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddWishToListUseCase_Factory implements Factory<AddWishToListUseCase> {
  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  public AddWishToListUseCase_Factory(Provider<WishlistRepository> wishlistRepositoryProvider) {
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  @Override
  public AddWishToListUseCase get() {
    // Returns a new use case on each call, holding whatever repository the provider returns at
    // that moment.
    return newInstance(wishlistRepositoryProvider.get());
  }

  public static AddWishToListUseCase_Factory create(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    return new AddWishToListUseCase_Factory(wishlistRepositoryProvider);
  }

  public static AddWishToListUseCase newInstance(WishlistRepository wishlistRepository) {
    return new AddWishToListUseCase(wishlistRepository);
  }
}
