/*
 * Builds WishListsViewModel from fourteen dependencies: twelve UseCase types,
 * SetNoWishesWithoutList and an AnalyticsProvider. The constructor stores one Provider for each
 * dependency. get() asks all fourteen in field order and passes the values to newInstance, which
 * calls the view model constructor. create matches the constructor, so callers don't need to use
 * new. The same parameter order runs through the constructor, create, get and newInstance, so
 * adding or removing a dependency means changing all four together.
 */
package com.norlarex.app.ui.wishlists.root;

import com.norlarex.app.analitics.AnalyticsProvider;
import com.norlarex.app.core.domain.usecases.prefs.GetMyIdUseCase;
import com.norlarex.app.core.domain.usecases.prefs.GetNoWishesWithoutListUseCase;
import com.norlarex.app.core.domain.usecases.prefs.SetNoWishesWithoutList;
import com.norlarex.app.core.domain.usecases.user.GetMyProfileUseCase;
import com.norlarex.app.core.domain.usecases.wish.GetAllMyWishesUseCase;
import com.norlarex.app.core.domain.usecases.wish.RemoveWishUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.AddWishToListToHiddenListUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.AddWishToListUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.GetWishListLinkByIdUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.GetWishlistByIdUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.GetWishlistsByUserUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.RemoveWishlistByIdUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.UpdateWishlistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishListsViewModel_Factory implements Factory<WishListsViewModel> {
    private final Provider<GetWishlistsByUserUseCase> getWishlistsByUserUseCaseProvider;
    private final Provider<GetAllMyWishesUseCase> getAllMyWishesUseCaseProvider;
    private final Provider<GetMyIdUseCase> getMyIdUseCaseProvider;
    private final Provider<RemoveWishUseCase> removeWishUseCaseProvider;
    /**
     * Holds a Provider of RemoveWishlistByIdUseCase even though the field name is shorter; it
     * fills the fifth constructor slot.
     */
    private final Provider<RemoveWishlistByIdUseCase> removeWishListUseCaseProvider;
    private final Provider<UpdateWishlistUseCase> updateWishlistUseCaseProvider;
    private final Provider<GetWishlistByIdUseCase> getWishlistByIdUseCaseProvider;
    private final Provider<GetNoWishesWithoutListUseCase> getNoWishesWithoutListUseCaseProvider;
    /**
     * Provides SetNoWishesWithoutList, the only type here without the UseCase suffix; it goes in
     * the ninth slot, right after the matching getter.
     */
    private final Provider<SetNoWishesWithoutList> setNoWishesWithoutListProvider;
    private final Provider<AddWishToListUseCase> addWishToListUseCaseProvider;
    /**
     * Holds a Provider of AddWishToListToHiddenListUseCase and fills the eleventh slot, right
     * after the plain add-to-list use case.
     */
    private final Provider<AddWishToListToHiddenListUseCase> addWishToHiddenListUseCaseProvider;
    private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;
    private final Provider<GetWishListLinkByIdUseCase> getWishListLinkByIdUseCaseProvider;
    /**
     * A Provider whose get() yields an AnalyticsProvider object, which is passed as the last
     * argument.
     */
    private final Provider<AnalyticsProvider> analyticsProvider;
    /**
     * Only stores the providers and asks none of them for a value, so the dependencies are not
     * obtained until get() runs.
     */
    public WishListsViewModel_Factory(Provider<GetWishlistsByUserUseCase> getWishlistsByUserUseCaseProvider, Provider<GetAllMyWishesUseCase> getAllMyWishesUseCaseProvider, Provider<GetMyIdUseCase> getMyIdUseCaseProvider, Provider<RemoveWishUseCase> removeWishUseCaseProvider, Provider<RemoveWishlistByIdUseCase> removeWishListUseCaseProvider, Provider<UpdateWishlistUseCase> updateWishlistUseCaseProvider, Provider<GetWishlistByIdUseCase> getWishlistByIdUseCaseProvider, Provider<GetNoWishesWithoutListUseCase> getNoWishesWithoutListUseCaseProvider, Provider<SetNoWishesWithoutList> setNoWishesWithoutListProvider, Provider<AddWishToListUseCase> addWishToListUseCaseProvider, Provider<AddWishToListToHiddenListUseCase> addWishToHiddenListUseCaseProvider, Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider, Provider<GetWishListLinkByIdUseCase> getWishListLinkByIdUseCaseProvider, Provider<AnalyticsProvider> analyticsProvider) {
        this.getWishlistsByUserUseCaseProvider = getWishlistsByUserUseCaseProvider;
        this.getAllMyWishesUseCaseProvider = getAllMyWishesUseCaseProvider;
        this.getMyIdUseCaseProvider = getMyIdUseCaseProvider;
        this.removeWishUseCaseProvider = removeWishUseCaseProvider;
        this.removeWishListUseCaseProvider = removeWishListUseCaseProvider;
        this.updateWishlistUseCaseProvider = updateWishlistUseCaseProvider;
        this.getWishlistByIdUseCaseProvider = getWishlistByIdUseCaseProvider;
        this.getNoWishesWithoutListUseCaseProvider = getNoWishesWithoutListUseCaseProvider;
        this.setNoWishesWithoutListProvider = setNoWishesWithoutListProvider;
        this.addWishToListUseCaseProvider = addWishToListUseCaseProvider;
        this.addWishToHiddenListUseCaseProvider = addWishToHiddenListUseCaseProvider;
        this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
        this.getWishListLinkByIdUseCaseProvider = getWishListLinkByIdUseCaseProvider;
        this.analyticsProvider = analyticsProvider;

    }

    @Override
    public WishListsViewModel get() {
        // Java evaluates arguments left to right, so the providers are asked in field order. For
        // example, if the fifth provider (wishlist removal) throws, providers six to fourteen are
        // never called and no view model is built. Each successful call builds a new
        // WishListsViewModel.
        return newInstance(getWishlistsByUserUseCaseProvider.get(), getAllMyWishesUseCaseProvider.get(), getMyIdUseCaseProvider.get(), removeWishUseCaseProvider.get(), removeWishListUseCaseProvider.get(), updateWishlistUseCaseProvider.get(), getWishlistByIdUseCaseProvider.get(), getNoWishesWithoutListUseCaseProvider.get(), setNoWishesWithoutListProvider.get(), addWishToListUseCaseProvider.get(), addWishToHiddenListUseCaseProvider.get(), getMyProfileUseCaseProvider.get(), getWishListLinkByIdUseCaseProvider.get(), analyticsProvider.get());
    }

    /**
     * Static shortcut that takes the same fourteen providers in the same order as the constructor
     * and returns a new factory each time.
     */
    public static WishListsViewModel_Factory create(Provider<GetWishlistsByUserUseCase> getWishlistsByUserUseCaseProvider, Provider<GetAllMyWishesUseCase> getAllMyWishesUseCaseProvider, Provider<GetMyIdUseCase> getMyIdUseCaseProvider, Provider<RemoveWishUseCase> removeWishUseCaseProvider, Provider<RemoveWishlistByIdUseCase> removeWishListUseCaseProvider, Provider<UpdateWishlistUseCase> updateWishlistUseCaseProvider, Provider<GetWishlistByIdUseCase> getWishlistByIdUseCaseProvider, Provider<GetNoWishesWithoutListUseCase> getNoWishesWithoutListUseCaseProvider, Provider<SetNoWishesWithoutList> setNoWishesWithoutListProvider, Provider<AddWishToListUseCase> addWishToListUseCaseProvider, Provider<AddWishToListToHiddenListUseCase> addWishToHiddenListUseCaseProvider, Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider, Provider<GetWishListLinkByIdUseCase> getWishListLinkByIdUseCaseProvider, Provider<AnalyticsProvider> analyticsProvider) {
        return new WishListsViewModel_Factory(getWishlistsByUserUseCaseProvider, getAllMyWishesUseCaseProvider, getMyIdUseCaseProvider, removeWishUseCaseProvider, removeWishListUseCaseProvider, updateWishlistUseCaseProvider, getWishlistByIdUseCaseProvider, getNoWishesWithoutListUseCaseProvider, setNoWishesWithoutListProvider, addWishToListUseCaseProvider, addWishToHiddenListUseCaseProvider, getMyProfileUseCaseProvider, getWishListLinkByIdUseCaseProvider, analyticsProvider);
    }

    /**
     * Takes dependencies that are already built, so a caller holding them can skip the providers;
     * the argument list must keep the view model constructor's order.
     */
    public static WishListsViewModel newInstance(GetWishlistsByUserUseCase getWishlistsByUserUseCase, GetAllMyWishesUseCase getAllMyWishesUseCase, GetMyIdUseCase getMyIdUseCase, RemoveWishUseCase removeWishUseCase, RemoveWishlistByIdUseCase removeWishListUseCase, UpdateWishlistUseCase updateWishlistUseCase, GetWishlistByIdUseCase getWishlistByIdUseCase, GetNoWishesWithoutListUseCase getNoWishesWithoutListUseCase, SetNoWishesWithoutList setNoWishesWithoutList, AddWishToListUseCase addWishToListUseCase, AddWishToListToHiddenListUseCase addWishToHiddenListUseCase, GetMyProfileUseCase getMyProfileUseCase, GetWishListLinkByIdUseCase getWishListLinkByIdUseCase, AnalyticsProvider analyticsProvider) {
        return new WishListsViewModel(getWishlistsByUserUseCase, getAllMyWishesUseCase, getMyIdUseCase, removeWishUseCase, removeWishListUseCase, updateWishlistUseCase, getWishlistByIdUseCase, getNoWishesWithoutListUseCase, setNoWishesWithoutList, addWishToListUseCase, addWishToHiddenListUseCase, getMyProfileUseCase, getWishListLinkByIdUseCase, analyticsProvider);
    }
}
