/*
 * Dagger factory for AnalyticsProvider. It keeps the module and providers of Context and
 * AmplitudeClient. get() resolves both providers and passes the results to the module's
 * provideAnalyticsProvider, and the static method null-checks the result.
 */
package com.norlarex.app.di;

import android.content.Context;

import com.amplitude.api.AmplitudeClient;
import com.norlarex.app.analitics.AnalyticsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Declared final and holds no state besides the three fields set in its constructor.
 */
public final class AnalyticsModule_ProvideAnalyticsProviderFactory implements Factory<AnalyticsProvider> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AmplitudeClient> amplitudeClientProvider;

  public AnalyticsModule_ProvideAnalyticsProviderFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<AmplitudeClient> amplitudeClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.amplitudeClientProvider = amplitudeClientProvider;
  }

  @Override
  public AnalyticsProvider get() {
    // The context is resolved before the client on every call; whether the client is shared
    // depends on how its binding is scoped.
    return provideAnalyticsProvider(module, contextProvider.get(), amplitudeClientProvider.get());
  }

  /**
   * The same as the constructor, for use as a static factory.
   */
  public static AnalyticsModule_ProvideAnalyticsProviderFactory create(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<AmplitudeClient> amplitudeClientProvider) {
    return new AnalyticsModule_ProvideAnalyticsProviderFactory(module, contextProvider, amplitudeClientProvider);
  }

  public static AnalyticsProvider provideAnalyticsProvider(AnalyticsModule instance,
      Context context, AmplitudeClient amplitudeClient) {
    // A null from the module throws, since this binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsProvider(context, amplitudeClient));
  }
}
