/*
 * Creates SharedLinkRepositoryImpl for Dagger from providers of SharedLinkApi and Json. get draws
 * one value from each provider, SharedLinkApi first, and hands them to newInstance, which calls
 * the constructor. create is the static way to build the factory itself.
 */
package com.norlarex.app.core.data.repositories;

import com.norlarex.app.core.network.apis.SharedLinkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class SharedLinkRepositoryImpl_Factory implements Factory<SharedLinkRepositoryImpl> {
  private final Provider<SharedLinkApi> sharedLinkAPIProvider;

  private final Provider<Json> jsonProvider;

  public SharedLinkRepositoryImpl_Factory(Provider<SharedLinkApi> sharedLinkAPIProvider, Provider<Json> jsonProvider) {
    this.sharedLinkAPIProvider = sharedLinkAPIProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public SharedLinkRepositoryImpl get() {
    // Nothing is cached here: each get gives a fresh repository.
    return newInstance(sharedLinkAPIProvider.get(), jsonProvider.get());
  }

  public static SharedLinkRepositoryImpl_Factory create(Provider<SharedLinkApi> sharedLinkAPIProvider,
      Provider<Json> jsonProvider) {
    return new SharedLinkRepositoryImpl_Factory(sharedLinkAPIProvider, jsonProvider);
  }

  public static SharedLinkRepositoryImpl newInstance(SharedLinkApi sharedLinkAPI, Json json) {
    return new SharedLinkRepositoryImpl(sharedLinkAPI, json);
  }
}
