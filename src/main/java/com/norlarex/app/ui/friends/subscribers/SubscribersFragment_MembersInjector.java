/*
 * Sets the view-model factory field of `SubscribersFragment`. `injectMembers` obtains a factory
 * from the stored provider and passes it to the static `injectViewModelFactory`, which assigns the
 * field without checks.
 */
package com.norlarex.app.ui.friends.subscribers;

import com.norlarex.app.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribersFragment_MembersInjector implements MembersInjector<SubscribersFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SubscribersFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SubscribersFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SubscribersFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SubscribersFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SubscribersFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct field write, so the field must be visible within this package. A null
    // argument is stored as null.
    instance.viewModelFactory = viewModelFactory;
  }
}
