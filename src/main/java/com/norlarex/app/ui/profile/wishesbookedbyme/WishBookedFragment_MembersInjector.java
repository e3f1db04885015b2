/*
 * Gives a WishBookedFragment its ViewModelFactory: the injector keeps one Provider, and each
 * injectMembers call asks that Provider for a factory and writes the result straight into the
 * fragment's viewModelFactory field.
 */
package com.norlarex.app.ui.profile.wishesbookedbyme;

import com.norlarex.app.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishBookedFragment_MembersInjector implements MembersInjector<WishBookedFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WishBookedFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WishBookedFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WishBookedFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WishBookedFragment instance) {
    // Calls get() once per injection, so whether several fragments end up sharing one factory
    // depends on how the Provider passed in is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WishBookedFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
