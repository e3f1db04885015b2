/*
 * Dagger factory for ChangeWishStatusUseCase, whose single dependency is a WishRepository. get
 * draws the repository from the stored provider and constructs a new use case through newInstance;
 * create builds the factory itself from that provider.
 */
package com.norlarex.app.core.domain.usecases.wish;

import com.norlarex.app.core.domain.repositories.WishRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeWishStatusUseCase_Factory implements Factory<ChangeWishStatusUseCase> {
  private final Provider<WishRepository> wishRepositoryProvider;

  public ChangeWishStatusUseCase_Factory(Provider<WishRepository> wishRepositoryProvider) {
    this.wishRepositoryProvider = wishRepositoryProvider;
  }

  @Override
  public ChangeWishStatusUseCase get() {
    // Nothing is cached here: each call yields a separate use case.
    return newInstance(wishRepositoryProvider.get());
  }

  public static ChangeWishStatusUseCase_Factory create(Provider<WishRepository> wishRepositoryProvider) {
    return new ChangeWishStatusUseCase_Factory(wishRepositoryProvider);
  }

  public static ChangeWishStatusUseCase newInstance(WishRepository wishRepository) {
    return new ChangeWishStatusUseCase(wishRepository);
  }
}
