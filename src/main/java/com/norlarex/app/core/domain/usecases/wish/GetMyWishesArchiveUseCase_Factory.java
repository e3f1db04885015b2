/*
 * Lets Dagger make GetMyWishesArchiveUseCase objects. get() takes a WishRepository from the stored
 * provider and builds the use case through newInstance; nothing is cached, so two calls give two
 * objects.
 */
package com.norlarex.app.core.domain.usecases.wish;

import com.norlarex.app.core.domain.repositories.WishRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyWishesArchiveUseCase_Factory implements Factory<GetMyWishesArchiveUseCase> {
  private final Provider<WishRepository> wishRepositoryProvider;

  public GetMyWishesArchiveUseCase_Factory(Provider<WishRepository> wishRepositoryProvider) {
    this.wishRepositoryProvider = wishRepositoryProvider;
  }

  @Override
  public GetMyWishesArchiveUseCase get() {
    return newInstance(wishRepositoryProvider.get());
  }

  /**
   * A static entry point that does the same as the constructor.
   */
  public static GetMyWishesArchiveUseCase_Factory create(Provider<WishRepository> wishRepositoryProvider) {
    return new GetMyWishesArchiveUseCase_Factory(wishRepositoryProvider);
  }

  public static GetMyWishesArchiveUseCase newInstance(WishRepository wishRepository) {
    return new GetMyWishesArchiveUseCase(wishRepository);
  }
}
