/*
 * Provides a WishlistAPI, built by the module's provideWishlistAPI from a Retrofit taken from its
 * provider, and throws if the module returns null.
 */
package com.norlarex.app.core.network.di;

import com.norlarex.app.core.network.apis.WishlistAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideWishlistAPIFactory implements Factory<WishlistAPI> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideWishlistAPIFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WishlistAPI get() {
    // The Retrofit provider is queried before the module method runs, on every call, so any
    // sharing of one Retrofit depends on how that provider is scoped.
    return provideWishlistAPI(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideWishlistAPIFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideWishlistAPIFactory(module, retrofitProvider);
  }

  public static WishlistAPI provideWishlistAPI(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideWishlistAPI(retrofit));
  }
}
