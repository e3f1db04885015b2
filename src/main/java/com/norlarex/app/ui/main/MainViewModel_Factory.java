/*
 * Produces `MainViewModel` from five dependencies: two tutorial-flag use cases, a notification use
 * case, an analytics object and a preferences repository. Each sits behind a provider stored at
 * construction. `get` reads all five and hands them to `newInstance`, which calls the view model's
 * constructor in the same order. `create` is the static twin of the constructor, and `newInstance`
 * serves callers that already have the five objects.
 */
package com.norlarex.app.ui.main;

import com.norlarex.app.analitics.AnalyticsProvider;
import com.norlarex.app.core.domain.repositories.PrefsRepository;
import com.norlarex.app.core.domain.usecases.prefs.GetTutorialHasBeenViewedUseCase;
import com.norlarex.app.core.domain.usecases.prefs.SetTutorialHasBeenViewedUseCase;
import com.norlarex.app.core.domain.usecases.service.NotificationsOfSubscriptionsReadUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<GetTutorialHasBeenViewedUseCase> getTutorialHasBeenViewedUseCaseProvider;

  private final Provider<SetTutorialHasBeenViewedUseCase> setTutorialHasBeenViewedUseCaseProvider;

  private final Provider<NotificationsOfSubscriptionsReadUseCase> notificationsOfSubscriptionsReadUseCaseProvider;

  /**
   * Holds a `javax.inject` `Provider` wrapping `AnalyticsProvider`, so `analyticsProvider.get()`
   * yields the `AnalyticsProvider` instance that is passed to the view model.
   */
  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  public MainViewModel_Factory(
      Provider<GetTutorialHasBeenViewedUseCase> getTutorialHasBeenViewedUseCaseProvider,
      Provider<SetTutorialHasBeenViewedUseCase> setTutorialHasBeenViewedUseCaseProvider,
      Provider<NotificationsOfSubscriptionsReadUseCase> notificationsOfSubscriptionsReadUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    this.getTutorialHasBeenViewedUseCaseProvider = getTutorialHasBeenViewedUseCaseProvider;
    this.setTutorialHasBeenViewedUseCaseProvider = setTutorialHasBeenViewedUseCaseProvider;
    this.notificationsOfSubscriptionsReadUseCaseProvider = notificationsOfSubscriptionsReadUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are read left to right in parameter order. Every call reads all five again and
    // constructs a separate `MainViewModel`, so any sharing between instances depends on the
    // providers' own scoping.
    return newInstance(getTutorialHasBeenViewedUseCaseProvider.get(), setTutorialHasBeenViewedUseCaseProvider.get(), notificationsOfSubscriptionsReadUseCaseProvider.get(), analyticsProvider.get(), prefsRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<GetTutorialHasBeenViewedUseCase> getTutorialHasBeenViewedUseCaseProvider,
      Provider<SetTutorialHasBeenViewedUseCase> setTutorialHasBeenViewedUseCaseProvider,
      Provider<NotificationsOfSubscriptionsReadUseCase> notificationsOfSubscriptionsReadUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    // Same result as calling the constructor with these five providers.
    return new MainViewModel_Factory(getTutorialHasBeenViewedUseCaseProvider, setTutorialHasBeenViewedUseCaseProvider, notificationsOfSubscriptionsReadUseCaseProvider, analyticsProvider, prefsRepositoryProvider);
  }

  public static MainViewModel newInstance(
      GetTutorialHasBeenViewedUseCase getTutorialHasBeenViewedUseCase,
      SetTutorialHasBeenViewedUseCase setTutorialHasBeenViewedUseCase,
      NotificationsOfSubscriptionsReadUseCase notificationsOfSubscriptionsReadUseCase,
      AnalyticsProvider analyticsProvider, PrefsRepository prefsRepository) {
    // A plain constructor call with no null checks here; null arguments are passed through as they
    // are.
    return new MainViewModel(getTutorialHasBeenViewedUseCase, setTutorialHasBeenViewedUseCase, notificationsOfSubscriptionsReadUseCase, analyticsProvider, prefsRepository);
  }
}
