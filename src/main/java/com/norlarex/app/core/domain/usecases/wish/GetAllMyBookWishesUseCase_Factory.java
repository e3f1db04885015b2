/*
 * Supplies GetAllMyBookWishesUseCase to Dagger. The factory holds only a WishRepository provider,
 * and get() resolves it and passes the result through newInstance, so every get() yields a
 * separate use case.
 */
package com.norlarex.app.core.domain.usecases.wish;

import com.norlarex.app.core.domain.repositories.WishRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllMyBookWishesUseCase_Factory implements Factory<GetAllMyBookWishesUseCase> {
  private final Provider<WishRepository> wishRepositoryProvider;

  public GetAllMyBookWishesUseCase_Factory(Provider<WishRepository> wishRepositoryProvider) {
    this.wishRepositoryProvider = wishRepositoryProvider;
  }

  @Override
  public GetAllMyBookWishesUseCase get() {
    return newInstance(wishRepositoryProvider.get());
  }

  public static GetAllMyBookWishesUseCase_Factory create(Provider<WishRepository> wishRepositoryProvider) {
    return new GetAllMyBookWishesUseCase_Factory(wishRepositoryProvider);
  }

  /**
   * The use case's constructor is called only here, and callers that already hold a repository can
   * use it without any provider.
   */
  public static GetAllMyBookWishesUseCase newInstance(WishRepository wishRepository) {
    return new GetAllMyBookWishesUseCase(wishRepository);
  }
}
