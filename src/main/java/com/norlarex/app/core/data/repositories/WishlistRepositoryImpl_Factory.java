/*
 * Dagger factory for WishlistRepositoryImpl. It keeps providers of WishlistAPI and Json; get takes
 * one value from each, in constructor order, and builds a new repository through newInstance,
 * keeping no instance between calls.
 */
package com.norlarex.app.core.data.repositories;

import com.norlarex.app.core.network.apis.WishlistAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class WishlistRepositoryImpl_Factory implements Factory<WishlistRepositoryImpl> {
  private final Provider<WishlistAPI> wishlistAPIProvider;

  private final Provider<Json> jsonProvider;

  public WishlistRepositoryImpl_Factory(Provider<WishlistAPI> wishlistAPIProvider, Provider<Json> jsonProvider) {
    this.wishlistAPIProvider = wishlistAPIProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public WishlistRepositoryImpl get() {
    return newInstance(wishlistAPIProvider.get(), jsonProvider.get());
  }

  /**
   * create is the static entry point for building the factory from its two providers.
   */
  public static WishlistRepositoryImpl_Factory create(Provider<WishlistAPI> wishlistAPIProvider,
      Provider<Json> jsonProvider) {
    return new WishlistRepositoryImpl_Factory(wishlistAPIProvider, jsonProvider);
  }

  public static WishlistRepositoryImpl newInstance(WishlistAPI wishlistAPI, Json json) {
    return new WishlistRepositoryImpl(wishlistAPI, json);
  }
}
