/*
 * Produces UploadRepositoryImpl for Dagger. The constructor or create stores an UploadAPI provider
 * and a Json provider. get takes a value from each and passes them, in constructor order, to
 * newInstance.
 */
package com.norlarex.app.core.data.repositories;

import com.norlarex.app.core.network.apis.UploadAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class UploadRepositoryImpl_Factory implements Factory<UploadRepositoryImpl> {
  private final Provider<UploadAPI> uploadAPIProvider;

  private final Provider<Json> jsonProvider;

  public UploadRepositoryImpl_Factory(Provider<UploadAPI> uploadAPIProvider, Provider<Json> jsonProvider) {
    this.uploadAPIProvider = uploadAPIProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public UploadRepositoryImpl get() {
    // Returns a new repository each time; the factory holds no instance of it.
    return newInstance(uploadAPIProvider.get(), jsonProvider.get());
  }

  public static UploadRepositoryImpl_Factory create(Provider<UploadAPI> uploadAPIProvider,
      Provider<Json> jsonProvider) {
    return new UploadRepositoryImpl_Factory(uploadAPIProvider, jsonProvider);
  }

  public static UploadRepositoryImpl newInstance(UploadAPI uploadAPI, Json json) {
    return new UploadRepositoryImpl(uploadAPI, json);
  }
}
