/*
 * Injects a ViewModelFactory into RecoveryStep1Fragment: create or the constructor keeps a
 * Provider, and each injectMembers call asks it for a value and writes that value through
 * injectViewModelFactory.
 */
package com.norlarex.app.ui.auth.recovery.step1;

import com.norlarex.app.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecoveryStep1Fragment_MembersInjector implements MembersInjector<RecoveryStep1Fragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RecoveryStep1Fragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecoveryStep1Fragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RecoveryStep1Fragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecoveryStep1Fragment instance) {
    // get() runs anew on every injection rather than once in the constructor, so each call writes
    // whatever the Provider returns at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RecoveryStep1Fragment instance,
      ViewModelFactory viewModelFactory) {
    // No null check, so a null factory is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
