/*
 * Gives a ManageSubscribersFragment its ViewModelFactory. injectMembers takes a factory from the
 * Provider supplied at construction and passes it to the static injectViewModelFactory, which
 * writes it into the fragment's viewModelFactory field. Code that already holds a factory can call
 * that static method directly.
 */
package com.norlarex.app.ui.friends.manage.subscribers;

import com.norlarex.app.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageSubscribersFragment_MembersInjector implements MembersInjector<ManageSubscribersFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ManageSubscribersFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ManageSubscribersFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ManageSubscribersFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ManageSubscribersFragment instance) {
    // A fresh get() happens on each injection; calling this again on the same fragment replaces
    // its stored factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ManageSubscribersFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
