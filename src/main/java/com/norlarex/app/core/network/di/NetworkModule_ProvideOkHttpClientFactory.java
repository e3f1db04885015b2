/*
 * Builds an OkHttpClient for Dagger from a Context and a GetTokenUseCase, both drawn from
 * providers and passed to the module's provideOkHttpClient. get() resolves the two providers, then
 * defers to the static provideOkHttpClient, which can also be called directly with objects already
 * in hand. A null client from the module ends in an exception from the not-null check rather than
 * being returned.
 */
package com.norlarex.app.core.network.di;

import android.content.Context;

import com.norlarex.app.core.domain.usecases.prefs.GetTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GetTokenUseCase> getTokenUseCaseProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<GetTokenUseCase> getTokenUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.getTokenUseCaseProvider = getTokenUseCaseProvider;
  }

  @Override
  public OkHttpClient get() {
    // Context is resolved before the token use case, following Java's left-to-right argument
    // order.
    return provideOkHttpClient(module, contextProvider.get(), getTokenUseCaseProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<GetTokenUseCase> getTokenUseCaseProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, contextProvider, getTokenUseCaseProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Context context,
      GetTokenUseCase getTokenUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(context, getTokenUseCase));
  }
}
