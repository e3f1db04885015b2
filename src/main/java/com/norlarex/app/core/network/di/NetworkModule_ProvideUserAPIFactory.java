/*
 * Supplies a UserAPI made by the module's provideUserAPI from a Retrofit, resolving the Retrofit
 * provider on each get().
 */
package com.norlarex.app.core.network.di;

import com.norlarex.app.core.network.apis.UserAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUserAPIFactory implements Factory<UserAPI> {
  /**
   * The module whose provideUserAPI builds the result, held for the factory's lifetime.
   */
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUserAPIFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserAPI get() {
    return provideUserAPI(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideUserAPIFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUserAPIFactory(module, retrofitProvider);
  }

  public static UserAPI provideUserAPI(NetworkModule instance, Retrofit retrofit) {
    // A null from the module method raises a NullPointerException here instead of passing null on
    // to the class that asked for a UserAPI.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAPI(retrofit));
  }
}
