/*
 * Fills a ProvideProfileFragment's viewModelFactory field with a value taken from a Provider.
 * injectMembers fetches the value and passes it to the static injectViewModelFactory, which
 * performs the assignment.
 */
package com.norlarex.app.ui.profile.provide;

import com.norlarex.app.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProvideProfileFragment_MembersInjector implements MembersInjector<ProvideProfileFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ProvideProfileFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProvideProfileFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ProvideProfileFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProvideProfileFragment instance) {
    // The provider is queried on every call, so injecting the same fragment twice replaces the
    // field with whatever the provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ProvideProfileFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
