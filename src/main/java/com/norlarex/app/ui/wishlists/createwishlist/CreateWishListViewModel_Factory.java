/*
 * Builds CreateWishListViewModel objects from three use cases: one uploads a wishlist preview, one
 * creates a wishlist and one updates a wishlist. get() asks each stored provider for a value and
 * passes the three values to newInstance, which calls the view model constructor in that same
 * order.
 */
package com.norlarex.app.ui.wishlists.createwishlist;

import com.norlarex.app.core.domain.usecases.upload.UploadWishlistPreviewUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.CreateWishlistUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.UpdateWishlistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateWishListViewModel_Factory implements Factory<CreateWishListViewModel> {
    /**
     * The three provider fields are set once in the constructor and only read after that.
     */
    private final Provider<UploadWishlistPreviewUseCase> uploadWishlistPreviewUseCaseProvider;
    private final Provider<CreateWishlistUseCase> createWishlistUseCaseProvider;
    private final Provider<UpdateWishlistUseCase> updateWishlistUseCaseProvider;
    public CreateWishListViewModel_Factory(Provider<UploadWishlistPreviewUseCase> uploadWishlistPreviewUseCaseProvider, Provider<CreateWishlistUseCase> createWishlistUseCaseProvider, Provider<UpdateWishlistUseCase> updateWishlistUseCaseProvider) {
        this.uploadWishlistPreviewUseCaseProvider = uploadWishlistPreviewUseCaseProvider;
        this.createWishlistUseCaseProvider = createWishlistUseCaseProvider;
        this.updateWishlistUseCaseProvider = updateWishlistUseCaseProvider;

    }

    @Override
    public CreateWishListViewModel get() {
        // Java evaluates arguments left to right, so if the upload use case's provider throws, the
        // create and update providers are never asked and no view model is built.
        return newInstance(uploadWishlistPreviewUseCaseProvider.get(), createWishlistUseCaseProvider.get(), updateWishlistUseCaseProvider.get());
    }

    public static CreateWishListViewModel_Factory create(Provider<UploadWishlistPreviewUseCase> uploadWishlistPreviewUseCaseProvider, Provider<CreateWishlistUseCase> createWishlistUseCaseProvider, Provider<UpdateWishlistUseCase> updateWishlistUseCaseProvider) {
        return new CreateWishListViewModel_Factory(uploadWishlistPreviewUseCaseProvider, createWishlistUseCaseProvider, updateWishlistUseCaseProvider);
    }

    /**
     * The parameter order here must match the view model constructor, and the constructor, create
     * and get() all follow that same order.
     */
    public static CreateWishListViewModel newInstance(UploadWishlistPreviewUseCase uploadWishlistPreviewUseCase, CreateWishlistUseCase createWishlistUseCase, UpdateWishlistUseCase updateWishlistUseCase) {
        return new CreateWishListViewModel(uploadWishlistPreviewUseCase, createWishlistUseCase, updateWishlistUseCase);
    }
}
