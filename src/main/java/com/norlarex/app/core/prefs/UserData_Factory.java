/*
 * Supplies UserData instances for Dagger. get pulls a Context from the stored provider and passes
 * it to newInstance, which runs the UserData constructor.
 */
package com.norlarex.app.core.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserData_Factory implements Factory<UserData> {
  private final Provider<Context> contextProvider;

  public UserData_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserData get() {
    // No instance is kept, so each call builds a new UserData from whatever Context the provider
    // returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static UserData_Factory create(Provider<Context> contextProvider) {
    return new UserData_Factory(contextProvider);
  }

  public static UserData newInstance(Context context) {
    return new UserData(context);
  }
}
