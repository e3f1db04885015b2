/*
 * Gives an existing BookAccessFragment its view model factory via Dagger's MembersInjector.
 * injectMembers resolves a ViewModelFactory from the provider held since construction and hands it
 * to injectViewModelFactory. That method writes the fragment field with no check, so a null from
 * the provider would be stored as is.
 */
package com.norlarex.app.ui.profile.bookaccess;

import com.norlarex.app.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookAccessFragment_MembersInjector implements MembersInjector<BookAccessFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BookAccessFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BookAccessFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BookAccessFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookAccessFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BookAccessFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
