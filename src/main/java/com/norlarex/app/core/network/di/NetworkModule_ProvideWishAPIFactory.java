/*
 * Supplies a WishAPI by handing a Retrofit from its provider to the module's provideWishAPI. get()
 * and the static provideWishAPI share one path with a not-null check.
 */
package com.norlarex.app.core.network.di;

import com.norlarex.app.core.network.apis.WishAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideWishAPIFactory implements Factory<WishAPI> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideWishAPIFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WishAPI get() {
    // Each get() fetches a Retrofit and calls the module again, and this class stores no result.
    return provideWishAPI(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideWishAPIFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideWishAPIFactory(module, retrofitProvider);
  }

  public static WishAPI provideWishAPI(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideWishAPI(retrofit));
  }
}
