/*
 * Gives Dagger SetDefaultWishStatusUseCase objects built from a WishRepository. The provider
 * passed to create or to the constructor is kept, and get() pulls a repository from it before
 * constructing.
 */
package com.norlarex.app.core.domain.usecases.wish;

import com.norlarex.app.core.domain.repositories.WishRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetDefaultWishStatusUseCase_Factory implements Factory<SetDefaultWishStatusUseCase> {
  private final Provider<WishRepository> wishRepositoryProvider;

  public SetDefaultWishStatusUseCase_Factory(Provider<WishRepository> wishRepositoryProvider) {
    this.wishRepositoryProvider = wishRepositoryProvider;
  }

  @Override
  public SetDefaultWishStatusUseCase get() {
    // The repository lookup and the construction both happen on each call, so each result is a
    // distinct use case.
    return newInstance(wishRepositoryProvider.get());
  }

  public static SetDefaultWishStatusUseCase_Factory create(Provider<WishRepository> wishRepositoryProvider) {
    return new SetDefaultWishStatusUseCase_Factory(wishRepositoryProvider);
  }

  public static SetDefaultWishStatusUseCase newInstance(WishRepository wishRepository) {
    return new SetDefaultWishStatusUseCase(wishRepository);
  }
}
