/*
 * Sets the viewModelFactory field of a CalendarFragment. injectMembers pulls a ViewModelFactory
 * from the held Provider and forwards it to the static injectViewModelFactory. That static method
 * is also usable on its own by code that already has a factory instance.
 */
package com.norlarex.app.ui.calendar;

import com.norlarex.app.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CalendarFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CalendarFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    // Each call fetches from the Provider anew; a second injection replaces whatever factory the
    // fragment already holds.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CalendarFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
