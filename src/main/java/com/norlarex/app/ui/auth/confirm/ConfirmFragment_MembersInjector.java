/*
 * Fills a ConfirmFragment's viewModelFactory field from a stored Provider: injectMembers asks the
 * Provider for one ViewModelFactory per call and hands it to the static injectViewModelFactory,
 * which can also be called directly with a factory already in hand.
 */
package com.norlarex.app.ui.auth.confirm;

import com.norlarex.app.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmFragment_MembersInjector implements MembersInjector<ConfirmFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ConfirmFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConfirmFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ConfirmFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConfirmFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConfirmFragment instance,
      ViewModelFactory viewModelFactory) {
    // Plain field write, so the field must be visible from this package; injecting again
    // overwrites the earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
