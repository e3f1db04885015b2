/*
 * Supplies a SubscribersFromProfileFragment with its viewModelFactory. injectMembers obtains a
 * value from the Provider kept by the constructor and passes it to the static
 * injectViewModelFactory. That method assigns the field and can also be called directly with a
 * ready factory.
 */
package com.norlarex.app.ui.profile.subscribers;

import com.norlarex.app.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribersFromProfileFragment_MembersInjector implements MembersInjector<SubscribersFromProfileFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SubscribersFromProfileFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SubscribersFromProfileFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SubscribersFromProfileFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SubscribersFromProfileFragment instance) {
    // Running injection again reads the provider again and replaces the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SubscribersFromProfileFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
