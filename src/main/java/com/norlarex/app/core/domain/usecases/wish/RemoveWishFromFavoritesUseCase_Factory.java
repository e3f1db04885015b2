/*
 * Dagger factory for RemoveWishFromFavoritesUseCase. It keeps the WishRepository provider it was
 * created with, and get() obtains a repository from it and constructs the use case with
 * newInstance.
 */
package com.norlarex.app.core.domain.usecases.wish;

import com.norlarex.app.core.domain.repositories.WishRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveWishFromFavoritesUseCase_Factory implements Factory<RemoveWishFromFavoritesUseCase> {
  private final Provider<WishRepository> wishRepositoryProvider;

  public RemoveWishFromFavoritesUseCase_Factory(Provider<WishRepository> wishRepositoryProvider) {
    this.wishRepositoryProvider = wishRepositoryProvider;
  }

  @Override
  public RemoveWishFromFavoritesUseCase get() {
    return newInstance(wishRepositoryProvider.get());
  }

  public static RemoveWishFromFavoritesUseCase_Factory create(Provider<WishRepository> wishRepositoryProvider) {
    return new RemoveWishFromFavoritesUseCase_Factory(wishRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository with no provider involved; get() also goes
   * through here.
   */
  public static RemoveWishFromFavoritesUseCase newInstance(WishRepository wishRepository) {
    return new RemoveWishFromFavoritesUseCase(wishRepository);
  }
}
