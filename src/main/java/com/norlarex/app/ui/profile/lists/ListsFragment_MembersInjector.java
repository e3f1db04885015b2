/*
 * Sets the view-model factory field on a ListsFragment for Dagger. injectMembers asks the stored
 * provider for a ViewModelFactory and passes it to the static injectViewModelFactory, which
 * assigns it directly to the fragment's field.
 */
package com.norlarex.app.ui.profile.lists;

import com.norlarex.app.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
public final class ListsFragment_MembersInjector implements MembersInjector<ListsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ListsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ListsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ListsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ListsFragment instance) {
    // Every call asks the provider again, so injecting the same fragment twice overwrites the
    // field with whatever the provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ListsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
