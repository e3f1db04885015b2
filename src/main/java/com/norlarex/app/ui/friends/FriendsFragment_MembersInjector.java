/*
 * Fills a FriendsFragment's viewModelFactory field. injectMembers obtains a ViewModelFactory from
 * the Provider given at construction and passes it to the static injectViewModelFactory, which
 * performs the plain field assignment and can be called directly with an existing factory.
 */
package com.norlarex.app.ui.friends;

import com.norlarex.app.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendsFragment_MembersInjector implements MembersInjector<FriendsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FriendsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FriendsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FriendsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FriendsFragment instance) {
    // The Provider is queried on each call, so repeated injection re-fetches and overwrites the
    // field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FriendsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
