/*
 * Supplies a SubsAPI by giving the module's provideSubsAPI a Retrofit obtained from its provider,
 * with a not-null check on the result.
 */
package com.norlarex.app.core.network.di;

import com.norlarex.app.core.network.apis.SubsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSubsAPIFactory implements Factory<SubsAPI> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSubsAPIFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubsAPI get() {
    // Retrofit is resolved first, then the static method runs the module call, and nothing is
    // stored between calls.
    return provideSubsAPI(module, retrofitProvider.get());
  }

  /**
   * create and the constructor are equivalent, and create simply wraps the constructor.
   */
  public static NetworkModule_ProvideSubsAPIFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSubsAPIFactory(module, retrofitProvider);
  }

  public static SubsAPI provideSubsAPI(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubsAPI(retrofit));
  }
}
