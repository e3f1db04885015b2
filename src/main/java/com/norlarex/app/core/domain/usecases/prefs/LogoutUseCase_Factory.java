/*
 * Builds LogoutUseCase instances that combine a PrefsRepository with an AnalyticsProvider, both
 * obtained from injected providers at get() time. Its second dependency is not a repository, so
 * that field is named analyticsProvider even though it holds a Provider of AnalyticsProvider.
 */
package com.norlarex.app.core.domain.usecases.prefs;

import com.norlarex.app.analitics.AnalyticsProvider;
import com.norlarex.app.core.domain.repositories.PrefsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<PrefsRepository> prefsRepositoryProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  public LogoutUseCase_Factory(Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    this.prefsRepositoryProvider = prefsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LogoutUseCase get() {
    // The prefs repository is resolved before analytics, and each call returns a new
    // LogoutUseCase.
    return newInstance(prefsRepositoryProvider.get(), analyticsProvider.get());
  }

  public static LogoutUseCase_Factory create(Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    return new LogoutUseCase_Factory(prefsRepositoryProvider, analyticsProvider);
  }

  public static LogoutUseCase newInstance(PrefsRepository prefsRepository,
      AnalyticsProvider analyticsProvider) {
    return new LogoutUseCase(prefsRepository, analyticsProvider);
  }
}
