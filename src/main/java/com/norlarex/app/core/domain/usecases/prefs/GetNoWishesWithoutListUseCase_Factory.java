/*
 * Produces GetNoWishesWithoutListUseCase objects by resolving a PrefsRepository from its provider
 * inside get() and passing it to the use case constructor, so each call returns a distinct
 * instance.
 */
package com.norlarex.app.core.domain.usecases.prefs;

import com.norlarex.app.core.domain.repositories.PrefsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNoWishesWithoutListUseCase_Factory implements Factory<GetNoWishesWithoutListUseCase> {
  private final Provider<PrefsRepository> prefsRepositoryProvider;

  public GetNoWishesWithoutListUseCase_Factory(
      Provider<PrefsRepository> prefsRepositoryProvider) {
    // The provider is stored as given. A null value is not rejected here and fails only when get()
    // dereferences it.
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public GetNoWishesWithoutListUseCase get() {
    return newInstance(prefsRepositoryProvider.get());
  }

  public static GetNoWishesWithoutListUseCase_Factory create(
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new GetNoWishesWithoutListUseCase_Factory(prefsRepositoryProvider);
  }

  public static GetNoWishesWithoutListUseCase newInstance(PrefsRepository prefsRepository) {
    return new GetNoWishesWithoutListUseCase(prefsRepository);
  }
}
