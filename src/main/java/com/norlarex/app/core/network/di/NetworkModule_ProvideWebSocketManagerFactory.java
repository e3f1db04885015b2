/*
 * Supplies a WebSocketManager from three inputs, an OkHttpClient, a Context and a GetTokenUseCase,
 * each drawn from its own provider and passed to the module's provideWebSocketManager. It takes
 * the same OkHttpClient type the Retrofit factory uses, plus the Context and token use case that
 * the OkHttpClient factory also takes. Within this class the static provideWebSocketManager is the
 * one path to the module, and it rejects a null result.
 */
package com.norlarex.app.core.network.di;

import android.content.Context;

import com.norlarex.app.core.domain.usecases.prefs.GetTokenUseCase;
import com.norlarex.app.core.network.apis.WebSocketManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideWebSocketManagerFactory implements Factory<WebSocketManager> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GetTokenUseCase> getTokenUseCaseProvider;

  public NetworkModule_ProvideWebSocketManagerFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider,
      Provider<GetTokenUseCase> getTokenUseCaseProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
    this.getTokenUseCaseProvider = getTokenUseCaseProvider;
  }

  @Override
  public WebSocketManager get() {
    // Providers are resolved left to right, OkHttpClient, then Context, then the token use case.
    // They are resolved again on each call, since nothing is cached here.
    return provideWebSocketManager(module, okHttpClientProvider.get(), contextProvider.get(), getTokenUseCaseProvider.get());
  }

  public static NetworkModule_ProvideWebSocketManagerFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider,
      Provider<GetTokenUseCase> getTokenUseCaseProvider) {
    return new NetworkModule_ProvideWebSocketManagerFactory(module, okHttpClientProvider, contextProvider, getTokenUseCaseProvider);
  }

  public static WebSocketManager provideWebSocketManager(NetworkModule instance,
      OkHttpClient okHttpClient, Context context, GetTokenUseCase getTokenUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebSocketManager(okHttpClient, context, getTokenUseCase));
  }
}
