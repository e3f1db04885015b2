/*
 * Supplies WishRepositoryImpl to Dagger from providers of WishAPI and Json. Each get asks both
 * providers once, WishAPI first, and hands the values to newInstance, so every call yields a
 * separate repository.
 */
package com.norlarex.app.core.data.repositories;

import com.norlarex.app.core.network.apis.WishAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class WishRepositoryImpl_Factory implements Factory<WishRepositoryImpl> {
  private final Provider<WishAPI> wishAPIProvider;

  private final Provider<Json> jsonProvider;

  public WishRepositoryImpl_Factory(Provider<WishAPI> wishAPIProvider, Provider<Json> jsonProvider) {
    this.wishAPIProvider = wishAPIProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public WishRepositoryImpl get() {
    return newInstance(wishAPIProvider.get(), jsonProvider.get());
  }

  public static WishRepositoryImpl_Factory create(Provider<WishAPI> wishAPIProvider,
      Provider<Json> jsonProvider) {
    return new WishRepositoryImpl_Factory(wishAPIProvider, jsonProvider);
  }

  /**
   * The static form builds one from values the caller already holds.
   */
  public static WishRepositoryImpl newInstance(WishAPI wishAPI, Json json) {
    return new WishRepositoryImpl(wishAPI, json);
  }
}
