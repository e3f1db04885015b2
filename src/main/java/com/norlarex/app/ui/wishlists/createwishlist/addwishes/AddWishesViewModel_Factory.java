/*
 * Builds AddWishesViewModel objects. get() takes a GetAllMyWishesUseCase from the stored provider
 * and hands it to newInstance, which calls the constructor.
 */
package com.norlarex.app.ui.wishlists.createwishlist.addwishes;

import com.norlarex.app.core.domain.usecases.wish.GetAllMyWishesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddWishesViewModel_Factory implements Factory<AddWishesViewModel> {
    private final Provider<GetAllMyWishesUseCase> getAllMyWishesUseCaseProvider;
    public AddWishesViewModel_Factory(Provider<GetAllMyWishesUseCase> getAllMyWishesUseCaseProvider) {
        this.getAllMyWishesUseCaseProvider = getAllMyWishesUseCaseProvider;

    }

    @Override
    public AddWishesViewModel get() {
        // Creates a new view model on each call; whether the use case is also new depends on how
        // its provider is bound.
        return newInstance(getAllMyWishesUseCaseProvider.get());
    }

    public static AddWishesViewModel_Factory create(Provider<GetAllMyWishesUseCase> getAllMyWishesUseCaseProvider) {
        return new AddWishesViewModel_Factory(getAllMyWishesUseCaseProvider);
    }

    /**
     * Lets a caller that already holds the use case build the view model without a provider.
     */
    public static AddWishesViewModel newInstance(GetAllMyWishesUseCase getAllMyWishesUseCase) {
        return new AddWishesViewModel(getAllMyWishesUseCase);
    }
}
