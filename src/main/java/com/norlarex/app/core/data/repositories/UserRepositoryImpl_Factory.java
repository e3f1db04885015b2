/*
 * Dagger factory for UserRepositoryImpl. get draws a UserAPI and a Json from the stored providers
 * and builds a new repository through newInstance each time, keeping none.
 */
package com.norlarex.app.core.data.repositories;

import com.norlarex.app.core.network.apis.UserAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<UserAPI> userAPIProvider;

  private final Provider<Json> jsonProvider;

  public UserRepositoryImpl_Factory(Provider<UserAPI> userAPIProvider, Provider<Json> jsonProvider) {
    this.userAPIProvider = userAPIProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    return newInstance(userAPIProvider.get(), jsonProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<UserAPI> userAPIProvider,
      Provider<Json> jsonProvider) {
    return new UserRepositoryImpl_Factory(userAPIProvider, jsonProvider);
  }

  /**
   * Builds the repository straight from values, without providers.
   */
  public static UserRepositoryImpl newInstance(UserAPI userAPI, Json json) {
    return new UserRepositoryImpl(userAPI, json);
  }
}
