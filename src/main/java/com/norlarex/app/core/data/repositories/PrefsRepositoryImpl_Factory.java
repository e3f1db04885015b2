/*
 * Builds PrefsRepositoryImpl for Dagger from a single UserData provider. get asks that provider
 * each time and passes the value to newInstance.
 */
package com.norlarex.app.core.data.repositories;

import com.norlarex.app.core.prefs.UserData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefsRepositoryImpl_Factory implements Factory<PrefsRepositoryImpl> {
  private final Provider<UserData> userDataProvider;

  public PrefsRepositoryImpl_Factory(Provider<UserData> userDataProvider) {
    this.userDataProvider = userDataProvider;
  }

  @Override
  public PrefsRepositoryImpl get() {
    // No instance is kept, so two calls give two separate repositories.
    return newInstance(userDataProvider.get());
  }

  public static PrefsRepositoryImpl_Factory create(Provider<UserData> userDataProvider) {
    return new PrefsRepositoryImpl_Factory(userDataProvider);
  }

  public static PrefsRepositoryImpl newInstance(UserData userData) {
    return new PrefsRepositoryImpl(userData);
  }
}
