/*
 * Supplies a ServiceAPI by passing a Retrofit, taken from its provider, to the module's
 * provideServiceAPI. The static provideServiceAPI is the single path to the module and throws if
 * it returns null.
 */
package com.norlarex.app.core.network.di;

import com.norlarex.app.core.network.apis.ServiceAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideServiceAPIFactory implements Factory<ServiceAPI> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideServiceAPIFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceAPI get() {
    // The provider is asked for a Retrofit on each get(), before the module method runs, and this
    // class keeps no result.
    return provideServiceAPI(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideServiceAPIFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideServiceAPIFactory(module, retrofitProvider);
  }

  public static ServiceAPI provideServiceAPI(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceAPI(retrofit));
  }
}
