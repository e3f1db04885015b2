/*
 * Provides an UploadAPI for injection. The Retrofit from its provider goes into the module's
 * provideUploadAPI, and a null from that method is turned into an exception.
 */
package com.norlarex.app.core.network.di;

import com.norlarex.app.core.network.apis.UploadAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUploadAPIFactory implements Factory<UploadAPI> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUploadAPIFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UploadAPI get() {
    return provideUploadAPI(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideUploadAPIFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUploadAPIFactory(module, retrofitProvider);
  }

  /**
   * Being static, this can be called with a Retrofit already in hand, skipping the provider, and
   * it shares the null check with get().
   */
  public static UploadAPI provideUploadAPI(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadAPI(retrofit));
  }
}
