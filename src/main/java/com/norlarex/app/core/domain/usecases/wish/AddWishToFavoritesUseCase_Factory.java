/*
 * Builds AddWishToFavoritesUseCase for Dagger around a WishRepository. The factory holds one
 * provider. get draws a repository from it and passes it to newInstance, which calls the
 * constructor, so each get returns a new use case.
 */
package com.norlarex.app.core.domain.usecases.wish;

import com.norlarex.app.core.domain.repositories.WishRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddWishToFavoritesUseCase_Factory implements Factory<AddWishToFavoritesUseCase> {
  private final Provider<WishRepository> wishRepositoryProvider;

  public AddWishToFavoritesUseCase_Factory(Provider<WishRepository> wishRepositoryProvider) {
    this.wishRepositoryProvider = wishRepositoryProvider;
  }

  @Override
  public AddWishToFavoritesUseCase get() {
    return newInstance(wishRepositoryProvider.get());
  }

  public static AddWishToFavoritesUseCase_Factory create(Provider<WishRepository> wishRepositoryProvider) {
    return new AddWishToFavoritesUseCase_Factory(wishRepositoryProvider);
  }

  /**
   * Usable without a provider when a WishRepository is at hand.
   */
  public static AddWishToFavoritesUseCase newInstance(WishRepository wishRepository) {
    return new AddWishToFavoritesUseCase(wishRepository);
  }
}
