/*
 * Fills the fragment's view-model factory field for Dagger: `create` wraps a provider,
 * `injectMembers` asks it for a factory and hands it to the static setter, which writes the field
 * directly.
 */
package com.norlarex.app.ui.friends.manage.subscription;

import com.norlarex.app.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageSubscriptionsFragment_MembersInjector implements MembersInjector<ManageSubscriptionsFragment> {
  /**
   * Stored as a provider, not a value, so each `injectMembers` call asks it again rather than
   * reusing one factory.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ManageSubscriptionsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ManageSubscriptionsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ManageSubscriptionsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ManageSubscriptionsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ManageSubscriptionsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
