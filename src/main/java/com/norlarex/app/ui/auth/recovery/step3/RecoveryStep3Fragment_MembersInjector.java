/*
 * Injects a ViewModelFactory into RecoveryStep3Fragment: the constructor keeps the Provider, and
 * injectMembers fetches a value from it on each call and assigns it through
 * injectViewModelFactory.
 */
package com.norlarex.app.ui.auth.recovery.step3;

import com.norlarex.app.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecoveryStep3Fragment_MembersInjector implements MembersInjector<RecoveryStep3Fragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RecoveryStep3Fragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecoveryStep3Fragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RecoveryStep3Fragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecoveryStep3Fragment instance) {
    // A fresh get() per injection means the field receives whatever the Provider hands out at that
    // moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RecoveryStep3Fragment instance,
      ViewModelFactory viewModelFactory) {
    // The value is stored unchecked, so null is accepted, and a later injection overwrites it.
    instance.viewModelFactory = viewModelFactory;
  }
}
