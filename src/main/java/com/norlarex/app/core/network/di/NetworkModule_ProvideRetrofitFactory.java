/*
 * Produces a Retrofit from a Json and an OkHttpClient, the same types the Json and OkHttpClient
 * factories in this package produce, and Retrofit is in turn the input the API factories here
 * take. get() resolves both providers on each call and hands them to the module's provideRetrofit.
 * A null result throws instead of being returned.
 */
package com.norlarex.app.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Json> jsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module, Provider<Json> jsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // No instance is kept in this class, so each call runs the module method again.
    return provideRetrofit(module, jsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<Json> jsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, jsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, Json json, OkHttpClient okHttp) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(json, okHttp));
  }
}
