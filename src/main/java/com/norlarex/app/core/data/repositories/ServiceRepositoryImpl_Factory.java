/*
 * Supplies ServiceRepositoryImpl to Dagger. The constructor or create stores the two providers,
 * and get draws a ServiceAPI and then a Json before constructing the repository through
 * newInstance.
 */
package com.norlarex.app.core.data.repositories;

import com.norlarex.app.core.network.apis.ServiceAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class ServiceRepositoryImpl_Factory implements Factory<ServiceRepositoryImpl> {
  private final Provider<ServiceAPI> serviceAPIProvider;

  private final Provider<Json> jsonProvider;

  public ServiceRepositoryImpl_Factory(Provider<ServiceAPI> serviceAPIProvider, Provider<Json> jsonProvider) {
    this.serviceAPIProvider = serviceAPIProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public ServiceRepositoryImpl get() {
    // A new repository on every call; the factory keeps none of the objects it makes.
    return newInstance(serviceAPIProvider.get(), jsonProvider.get());
  }

  public static ServiceRepositoryImpl_Factory create(Provider<ServiceAPI> serviceAPIProvider,
      Provider<Json> jsonProvider) {
    return new ServiceRepositoryImpl_Factory(serviceAPIProvider, jsonProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static ServiceRepositoryImpl newInstance(ServiceAPI serviceAPI, Json json) {
    return new ServiceRepositoryImpl(serviceAPI, json);
  }
}
