/*
 * Builds CreateWishViewModel instances for Dagger from eleven providers: nine use cases plus
 * WishImagesHelper and AnalyticsProvider. The constructor keeps the providers, get() resolves each
 * one and forwards the values to newInstance, and newInstance calls the view model constructor.
 * create wraps the constructor. newInstance can be used alone when the dependencies already exist.
 */
package com.norlarex.app.ui.wishlists.createwish;

import com.norlarex.app.analitics.AnalyticsProvider;
import com.norlarex.app.core.domain.usecases.prefs.GetMyIdUseCase;
import com.norlarex.app.core.domain.usecases.upload.UploadWishPreviewUseCase;
import com.norlarex.app.core.domain.usecases.wish.CreateWishUseCase;
import com.norlarex.app.core.domain.usecases.wish.GetAllMyWishesUseCase;
import com.norlarex.app.core.domain.usecases.wish.GetWishByIdUseCase;
import com.norlarex.app.core.domain.usecases.wish.UpdateWishUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.AddWishToListUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.GetWishlistByIdUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.GetWishlistsByUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateWishViewModel_Factory implements Factory<CreateWishViewModel> {
  private final Provider<UploadWishPreviewUseCase> uploadWishPreviewUseCaseProvider;

  private final Provider<CreateWishUseCase> createWishUseCaseProvider;

  private final Provider<UpdateWishUseCase> updateWishUseCaseProvider;

  // WishImagesHelper has no import, so it belongs to this same package rather than to the use case
  // packages.
  private final Provider<WishImagesHelper> wishImagesHelperProvider;

  // GetWishByIdUseCase and the GetWishlistByIdUseCase that follows are separate types despite
  // their similar names, so each provider feeds its own constructor slot.
  private final Provider<GetWishByIdUseCase> getWishByIdUseCaseProvider;

  private final Provider<GetWishlistByIdUseCase> getWishlistByIdUseCaseProvider;

  private final Provider<AddWishToListUseCase> addWishToListUseCaseProvider;

  private final Provider<GetAllMyWishesUseCase> getAllMyWishesUseCaseProvider;

  private final Provider<GetWishlistsByUserUseCase> getWishlistsByUserUseCaseProvider;

  private final Provider<GetMyIdUseCase> getMyIdUseCaseProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  // Only stores the providers. None of them is resolved here, so building the factory does not
  // create any use case or helper.
  public CreateWishViewModel_Factory(Provider<UploadWishPreviewUseCase> uploadWishPreviewUseCaseProvider,
      Provider<CreateWishUseCase> createWishUseCaseProvider,
      Provider<UpdateWishUseCase> updateWishUseCaseProvider,
      Provider<WishImagesHelper> wishImagesHelperProvider,
      Provider<GetWishByIdUseCase> getWishByIdUseCaseProvider,
      Provider<GetWishlistByIdUseCase> getWishlistByIdUseCaseProvider,
      Provider<AddWishToListUseCase> addWishToListUseCaseProvider,
      Provider<GetAllMyWishesUseCase> getAllMyWishesUseCaseProvider,
      Provider<GetWishlistsByUserUseCase> getWishlistsByUserUseCaseProvider,
      Provider<GetMyIdUseCase> getMyIdUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    this.uploadWishPreviewUseCaseProvider = uploadWishPreviewUseCaseProvider;
    this.createWishUseCaseProvider = createWishUseCaseProvider;
    this.updateWishUseCaseProvider = updateWishUseCaseProvider;
    this.wishImagesHelperProvider = wishImagesHelperProvider;
    this.getWishByIdUseCaseProvider = getWishByIdUseCaseProvider;
    this.getWishlistByIdUseCaseProvider = getWishlistByIdUseCaseProvider;
    this.addWishToListUseCaseProvider = addWishToListUseCaseProvider;
    this.getAllMyWishesUseCaseProvider = getAllMyWishesUseCaseProvider;
    this.getWishlistsByUserUseCaseProvider = getWishlistsByUserUseCaseProvider;
    this.getMyIdUseCaseProvider = getMyIdUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Each call resolves all eleven providers in field order and returns a new view model. Whether
  // the underlying objects are shared between calls is decided by the providers.
  @Override
  public CreateWishViewModel get() {
    // The argument order must match CreateWishViewModel's constructor. With eleven distinct
    // parameter types, any mismatch is a compile error rather than a silent swap.
    return newInstance(uploadWishPreviewUseCaseProvider.get(), createWishUseCaseProvider.get(), updateWishUseCaseProvider.get(), wishImagesHelperProvider.get(), getWishByIdUseCaseProvider.get(), getWishlistByIdUseCaseProvider.get(), addWishToListUseCaseProvider.get(), getAllMyWishesUseCaseProvider.get(), getWishlistsByUserUseCaseProvider.get(), getMyIdUseCaseProvider.get(), analyticsProvider.get());
  }

  // A static entry point that takes the same eleven providers, in the same order, as the
  // constructor it wraps.
  public static CreateWishViewModel_Factory create(
      Provider<UploadWishPreviewUseCase> uploadWishPreviewUseCaseProvider,
      Provider<CreateWishUseCase> createWishUseCaseProvider,
      Provider<UpdateWishUseCase> updateWishUseCaseProvider,
      Provider<WishImagesHelper> wishImagesHelperProvider,
      Provider<GetWishByIdUseCase> getWishByIdUseCaseProvider,
      Provider<GetWishlistByIdUseCase> getWishlistByIdUseCaseProvider,
      Provider<AddWishToListUseCase> addWishToListUseCaseProvider,
      Provider<GetAllMyWishesUseCase> getAllMyWishesUseCaseProvider,
      Provider<GetWishlistsByUserUseCase> getWishlistsByUserUseCaseProvider,
      Provider<GetMyIdUseCase> getMyIdUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    return new CreateWishViewModel_Factory(uploadWishPreviewUseCaseProvider, createWishUseCaseProvider, updateWishUseCaseProvider, wishImagesHelperProvider, getWishByIdUseCaseProvider, getWishlistByIdUseCaseProvider, addWishToListUseCaseProvider, getAllMyWishesUseCaseProvider, getWishlistsByUserUseCaseProvider, getMyIdUseCaseProvider, analyticsProvider);
  }

  // Builds the view model straight from ready dependencies, for callers that hold objects rather
  // than providers. It does no validation of its own, so any null passed here goes straight to the
  // constructor.
  public static CreateWishViewModel newInstance(UploadWishPreviewUseCase uploadWishPreviewUseCase,
      CreateWishUseCase createWishUseCase, UpdateWishUseCase updateWishUseCase,
      WishImagesHelper wishImagesHelper, GetWishByIdUseCase getWishByIdUseCase,
      GetWishlistByIdUseCase getWishlistByIdUseCase, AddWishToListUseCase addWishToListUseCase,
      GetAllMyWishesUseCase getAllMyWishesUseCase,
      GetWishlistsByUserUseCase getWishlistsByUserUseCase, GetMyIdUseCase getMyIdUseCase,
      AnalyticsProvider analyticsProvider) {
    return new CreateWishViewModel(uploadWishPreviewUseCase, createWishUseCase, updateWishUseCase, wishImagesHelper, getWishByIdUseCase, getWishlistByIdUseCase, addWishToListUseCase, getAllMyWishesUseCase, getWishlistsByUserUseCase, getMyIdUseCase, analyticsProvider);
  }
}
