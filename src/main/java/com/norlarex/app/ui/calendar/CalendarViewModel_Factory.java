/*
 * Creates CalendarViewModel objects that depend on a single GetWishlistsByMonthUseCase. get() asks
 * the stored Provider for the use case and passes it to newInstance, which calls the constructor.
 * create is a static alternative to the constructor, and newInstance serves callers that already
 * hold the use case.
 */
package com.norlarex.app.ui.calendar;

import com.norlarex.app.core.domain.usecases.wishlist.GetWishlistsByMonthUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  private final Provider<GetWishlistsByMonthUseCase> getWishlistsByMonthUseCaseProvider;

  public CalendarViewModel_Factory(
      Provider<GetWishlistsByMonthUseCase> getWishlistsByMonthUseCaseProvider) {
    this.getWishlistsByMonthUseCaseProvider = getWishlistsByMonthUseCaseProvider;
  }

  @Override
  public CalendarViewModel get() {
    // A new view model is built on every call; instances are not reused.
    return newInstance(getWishlistsByMonthUseCaseProvider.get());
  }

  public static CalendarViewModel newInstance(
      GetWishlistsByMonthUseCase getWishlistsByMonthUseCase) {
    return new CalendarViewModel(getWishlistsByMonthUseCase);
  }

  public static CalendarViewModel_Factory create(
      Provider<GetWishlistsByMonthUseCase> getWishlistsByMonthUseCaseProvider) {
    return new CalendarViewModel_Factory(getWishlistsByMonthUseCaseProvider);
  }
}
