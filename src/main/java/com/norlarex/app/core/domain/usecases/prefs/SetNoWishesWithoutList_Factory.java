/*
 * Creates SetNoWishesWithoutList instances from a PrefsRepository that is resolved only inside
 * get(). The built type lacks the UseCase suffix that the other built types here carry, but it is
 * constructed the same way.
 */
package com.norlarex.app.core.domain.usecases.prefs;

import com.norlarex.app.core.domain.repositories.PrefsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetNoWishesWithoutList_Factory implements Factory<SetNoWishesWithoutList> {
  private final Provider<PrefsRepository> prefsRepositoryProvider;

  public SetNoWishesWithoutList_Factory(Provider<PrefsRepository> prefsRepositoryProvider) {
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public SetNoWishesWithoutList get() {
    // Each call resolves the provider once and returns a new instance.
    return newInstance(prefsRepositoryProvider.get());
  }

  public static SetNoWishesWithoutList_Factory create(
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new SetNoWishesWithoutList_Factory(prefsRepositoryProvider);
  }

  /**
   * The same constructor call that get() ends in, usable with a repository already at hand.
   */
  public static SetNoWishesWithoutList newInstance(PrefsRepository prefsRepository) {
    return new SetNoWishesWithoutList(prefsRepository);
  }
}
