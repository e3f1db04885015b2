/*
 * Injects a ViewModelFactory into RecoveryStep2Fragment: the stored Provider is queried on each
 * injectMembers call and the result is written into the fragment by injectViewModelFactory.
 */
package com.norlarex.app.ui.auth.recovery.step2;

import com.norlarex.app.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecoveryStep2Fragment_MembersInjector implements MembersInjector<RecoveryStep2Fragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RecoveryStep2Fragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecoveryStep2Fragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RecoveryStep2Fragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecoveryStep2Fragment instance) {
    // The Provider is read at injection time, not at construction, so one injector can serve many
    // fragments.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RecoveryStep2Fragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct assignment with no check; a repeated injection replaces the previous factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
