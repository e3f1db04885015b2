/*
 * Dagger factory that asks the kept AnalyticsModule for an AmplitudeClient on each get(); create
 * and the constructor only store the module.
 */
package com.norlarex.app.di;

import com.amplitude.api.AmplitudeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideAmplitudeClientFactory implements Factory<AmplitudeClient> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideAmplitudeClientFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public AmplitudeClient get() {
    return provideAmplitudeClient(module);
  }

  public static AnalyticsModule_ProvideAmplitudeClientFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideAmplitudeClientFactory(module);
  }

  public static AmplitudeClient provideAmplitudeClient(AnalyticsModule instance) {
    // checkNotNullFromProvides throws if the module returns null, because this binding is not
    // nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAmplitudeClient());
  }
}
