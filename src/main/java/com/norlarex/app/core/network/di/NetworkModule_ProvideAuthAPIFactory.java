/*
 * Supplies an AuthAPI to Dagger by pulling a Retrofit from its provider and handing it to the
 * module's provideAuthAPI. get() delegates to the static provideAuthAPI, which rejects a null
 * result.
 */
package com.norlarex.app.core.network.di;

import com.norlarex.app.core.network.apis.AuthAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAuthAPIFactory implements Factory<AuthAPI> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAuthAPIFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthAPI get() {
    // The Retrofit is fetched on every call and nothing is cached here, so each get() calls the
    // module method again.
    return provideAuthAPI(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAuthAPIFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAuthAPIFactory(module, retrofitProvider);
  }

  public static AuthAPI provideAuthAPI(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthAPI(retrofit));
  }
}
