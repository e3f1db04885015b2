/*
 * Dagger factory for AuthRepositoryImpl. It keeps providers for AuthAPI and Json, and on each get
 * it draws one value from each and passes them to the constructor.
 */
package com.norlarex.app.core.data.repositories;

import com.norlarex.app.core.network.apis.AuthAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<AuthAPI> authAPIProvider;

  private final Provider<Json> jsonProvider;

  public AuthRepositoryImpl_Factory(Provider<AuthAPI> authAPIProvider, Provider<Json> jsonProvider) {
    this.authAPIProvider = authAPIProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Every call builds a new repository; this class keeps no instance.
    return newInstance(authAPIProvider.get(), jsonProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(Provider<AuthAPI> authAPIProvider,
      Provider<Json> jsonProvider) {
    return new AuthRepositoryImpl_Factory(authAPIProvider, jsonProvider);
  }

  /**
   * Builds the repository straight from an AuthAPI and a Json, with no providers.
   */
  public static AuthRepositoryImpl newInstance(AuthAPI authAPI, Json json) {
    return new AuthRepositoryImpl(authAPI, json);
  }
}
