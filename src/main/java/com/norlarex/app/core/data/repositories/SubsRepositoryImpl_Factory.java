/*
 * Dagger factory for SubsRepositoryImpl. It stores providers of SubsAPI and Json, and whenever get
 * is called it asks each for a value and constructs a new repository from the pair through
 * newInstance.
 */
package com.norlarex.app.core.data.repositories;

import com.norlarex.app.core.network.apis.SubsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class SubsRepositoryImpl_Factory implements Factory<SubsRepositoryImpl> {
  private final Provider<SubsAPI> subsAPIProvider;

  private final Provider<Json> jsonProvider;

  public SubsRepositoryImpl_Factory(Provider<SubsAPI> subsAPIProvider, Provider<Json> jsonProvider) {
    this.subsAPIProvider = subsAPIProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public SubsRepositoryImpl get() {
    return newInstance(subsAPIProvider.get(), jsonProvider.get());
  }

  public static SubsRepositoryImpl_Factory create(Provider<SubsAPI> subsAPIProvider,
      Provider<Json> jsonProvider) {
    return new SubsRepositoryImpl_Factory(subsAPIProvider, jsonProvider);
  }

  /**
   * Builds the repository directly from ready values, bypassing the providers.
   */
  public static SubsRepositoryImpl newInstance(SubsAPI subsAPI, Json json) {
    return new SubsRepositoryImpl(subsAPI, json);
  }
}
