/*
 * Yields a SharedLinkApi that the module builds from a Retrofit. get() fetches the Retrofit from
 * its provider and routes it through the static provideSharedLinkAPI.
 */
package com.norlarex.app.core.network.di;

import com.norlarex.app.core.network.apis.SharedLinkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSharedLinkAPIFactory implements Factory<SharedLinkApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSharedLinkAPIFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SharedLinkApi get() {
    // A fresh module call happens on every get().
    return provideSharedLinkAPI(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideSharedLinkAPIFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSharedLinkAPIFactory(module, retrofitProvider);
  }

  public static SharedLinkApi provideSharedLinkAPI(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null SharedLinkApi from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedLinkAPI(retrofit));
  }
}
