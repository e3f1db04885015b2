/*
 * Builds AddViewersViewModel from two use cases: one searches the current user's subscribers and
 * one loads a wishlist by id. get() reads both providers and passes the results to newInstance,
 * which calls the constructor with them in that order.
 */
package com.norlarex.app.ui.wishlists.createwishlist.addviewers;

import com.norlarex.app.core.domain.usecases.subs.SearchInMySubscribersUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.GetWishlistByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddViewersViewModel_Factory implements Factory<AddViewersViewModel> {
    private final Provider<SearchInMySubscribersUseCase> searchInMySubscribersUseCaseProvider;
    private final Provider<GetWishlistByIdUseCase> getWishlistByIdUseCaseProvider;
    public AddViewersViewModel_Factory(Provider<SearchInMySubscribersUseCase> searchInMySubscribersUseCaseProvider, Provider<GetWishlistByIdUseCase> getWishlistByIdUseCaseProvider) {
        this.searchInMySubscribersUseCaseProvider = searchInMySubscribersUseCaseProvider;
        this.getWishlistByIdUseCaseProvider = getWishlistByIdUseCaseProvider;

    }

    @Override
    public AddViewersViewModel get() {
        // Every call creates a new view model. The search provider is asked first, so if it
        // throws, the wishlist provider is never reached and nothing is built.
        return newInstance(searchInMySubscribersUseCaseProvider.get(), getWishlistByIdUseCaseProvider.get());
    }

    public static AddViewersViewModel_Factory create(Provider<SearchInMySubscribersUseCase> searchInMySubscribersUseCaseProvider, Provider<GetWishlistByIdUseCase> getWishlistByIdUseCaseProvider) {
        return new AddViewersViewModel_Factory(searchInMySubscribersUseCaseProvider, getWishlistByIdUseCaseProvider);
    }

    /**
     * Can be called directly when both use cases are already at hand, without any providers; the
     * argument order must stay the same as the view model constructor's.
     */
    public static AddViewersViewModel newInstance(SearchInMySubscribersUseCase searchInMySubscribersUseCase, GetWishlistByIdUseCase getWishlistByIdUseCase) {
        return new AddViewersViewModel(searchInMySubscribersUseCase, getWishlistByIdUseCase);
    }
}
