/*
 * Sets the ViewModelFactory on a CreateWishFragment through Dagger's MembersInjector contract.
 * injectMembers fetches a factory from the stored provider, and the static injectViewModelFactory
 * writes it into the fragment's field.
 */
package com.norlarex.app.ui.wishlists.createwish;

import com.norlarex.app.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateWishFragment_MembersInjector implements MembersInjector<CreateWishFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CreateWishFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreateWishFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CreateWishFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateWishFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // This is a direct field assignment, so the fragment's viewModelFactory field cannot be private,
  // and a second call replaces the first value.
  public static void injectViewModelFactory(CreateWishFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
