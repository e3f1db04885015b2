/*
 * Produces RemoveWishUseCase instances for Dagger, each built around a WishRepository taken from
 * the held provider when get() runs.
 */
package com.norlarex.app.core.domain.usecases.wish;

import com.norlarex.app.core.domain.repositories.WishRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveWishUseCase_Factory implements Factory<RemoveWishUseCase> {
  private final Provider<WishRepository> wishRepositoryProvider;

  public RemoveWishUseCase_Factory(Provider<WishRepository> wishRepositoryProvider) {
    this.wishRepositoryProvider = wishRepositoryProvider;
  }

  @Override
  public RemoveWishUseCase get() {
    // No instance is kept: every call goes through newInstance and returns a new object.
    return newInstance(wishRepositoryProvider.get());
  }

  public static RemoveWishUseCase_Factory create(Provider<WishRepository> wishRepositoryProvider) {
    return new RemoveWishUseCase_Factory(wishRepositoryProvider);
  }

  public static RemoveWishUseCase newInstance(WishRepository wishRepository) {
    return new RemoveWishUseCase(wishRepository);
  }
}
