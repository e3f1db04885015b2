/*
 * Declares the application-wide Dagger graph, built from the view model, data helper, app,
 * repository and network modules and held in one singleton scope. A caller builds it through the
 * nested Builder by binding the NorlaRexRebornApp instance and then calling create; AppModule
 * turns that instance into the Context the rest of the graph requests. The component also serves
 * as FaqDeps, exposing GetFaqUseCase to a dependent feature component. It offers one inject
 * overload per activity, service and fragment that receives fields through member injection.
 */
package com.norlarex.app.di

import com.norlarex.MainActivity
import com.norlarex.NorlaRexRebornApp
import com.norlarex.app.core.data.di.RepositoryModule
import com.norlarex.app.core.domain.usecases.service.GetFaqUseCase
import com.norlarex.app.core.network.di.NetworkModule
import com.norlarex.app.di.datahelper.DataHelperModule
import com.norlarex.app.di.viewmodel.ViewModelModule
import com.norlarex.app.feature.faq.FaqFragment
import com.norlarex.app.feature.faq.di.FaqDeps
import com.norlarex.app.notifications.MyFirebaseMessagingService
import com.norlarex.app.ui.auth.confirm.ConfirmFragment
import com.norlarex.app.ui.auth.recovery.step1.RecoveryStep1Fragment
import com.norlarex.app.ui.auth.recovery.step2.RecoveryStep2Fragment
import com.norlarex.app.ui.auth.recovery.step3.RecoveryStep3Fragment
import com.norlarex.app.ui.auth.signin.SignInFragment
import com.norlarex.app.ui.auth.signup.SignUpFragment
import com.norlarex.app.ui.calendar.CalendarFragment
import com.norlarex.app.ui.friends.FriendsFragment
import com.norlarex.app.ui.friends.manage.subscribers.ManageSubscribersFragment
import com.norlarex.app.ui.friends.manage.subscription.ManageSubscriptionsFragment
import com.norlarex.app.ui.friends.subscribers.SubscribersFragment
import com.norlarex.app.ui.friends.subscriptions.SubscriptionsFragment
import com.norlarex.app.ui.main.MainFragment
import com.norlarex.app.ui.profile.MenuFragment
import com.norlarex.app.ui.profile.bookaccess.BookAccessFragment
import com.norlarex.app.ui.profile.browseprofile.BrowseProfileFragment
import com.norlarex.app.ui.profile.changepass.ChangePassFragment
import com.norlarex.app.ui.profile.feedback.FeedbackFragment
import com.norlarex.app.ui.profile.lists.ListsFragment
import com.norlarex.app.ui.profile.notification.NotificationFragment
import com.norlarex.app.ui.profile.notifications.NotificationsFragment
import com.norlarex.app.ui.profile.otherprofile.BrowseOtherProfileFragment
import com.norlarex.app.ui.profile.provide.ProvideProfileFragment
import com.norlarex.app.ui.profile.settings.SettingsFragment
import com.norlarex.app.ui.profile.subscribers.SubscribersFromProfileFragment
import com.norlarex.app.ui.profile.wishArchive.WishArchiveFragment
import com.norlarex.app.ui.profile.wishesbookedbyme.WishBookedFragment
import com.norlarex.app.ui.wishlists.browseotherwishlist.BrowseOtherWishListFragment
import com.norlarex.app.ui.wishlists.browsewish.BrowseWishFragment
import com.norlarex.app.ui.wishlists.browsewishlist.BrowseWishListFragment
import com.norlarex.app.ui.wishlists.createwish.CreateWishFragment
import com.norlarex.app.ui.wishlists.createwish.addimages.AddImagesFragment
import com.norlarex.app.ui.wishlists.createwishlist.CreateWishListFragment
import com.norlarex.app.ui.wishlists.createwishlist.addviewers.AddViewersFragment
import com.norlarex.app.ui.wishlists.createwishlist.addwishes.AddWishesFragment
import com.norlarex.app.ui.wishlists.root.WishListFragment
import com.norlarex.app.ui.wishlists.root.wishlistselector.WishListSelectorFragment

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [
    ViewModelModule::class,
    DataHelperModule::class,
    AppModule::class,
    RepositoryModule::class,
    NetworkModule::class
])
interface AppComponent : FaqDeps {

    /**
     * Dagger generates the implementation of this contract; application must be called before
     * create, since nothing else supplies the app instance, and the generated create fails if it
     * is missing.
     */
    @Component.Builder
    interface Builder {

        fun create(): AppComponent

        /**
         * Puts the given app object into the graph as-is, with no provider method, so every
         * Context request resolved through AppModule returns this same object.
         */
        @BindsInstance
        fun application(application: NorlaRexRebornApp): Builder

    }

    /**
     * Satisfies FaqDeps by exposing the use case from this graph, so a dependent component can
     * obtain it without seeing these modules.
     */
    override val getFaqUseCase: GetFaqUseCase

    fun inject(activity: MainActivity)
    fun inject(fragment: FaqFragment)
    /**
     * The framework, not Dagger, creates this service, so its injected fields stay unset until the
     * instance is passed here.
     */
    fun inject(myFirebaseMessagingService: MyFirebaseMessagingService)
    fun inject(fragment: ConfirmFragment)
    fun inject(fragment: RecoveryStep1Fragment)
    fun inject(fragment: RecoveryStep2Fragment)
    fun inject(fragment: RecoveryStep3Fragment)
    fun inject(fragment: SignInFragment)
    fun inject(fragment: SignUpFragment)
    fun inject(fragment: CalendarFragment)
    fun inject(fragment: FriendsFragment)
    fun inject(fragment: ManageSubscribersFragment)
    fun inject(fragment: ManageSubscriptionsFragment)
    fun inject(fragment: SubscribersFragment)
    fun inject(fragment: SubscriptionsFragment)
    fun inject(fragment: MainFragment)
    fun inject(fragment: MenuFragment)
    fun inject(fragment: BookAccessFragment)
    fun inject(fragment: BrowseProfileFragment)
    fun inject(fragment: ChangePassFragment)
    fun inject(fragment: FeedbackFragment)
    fun inject(fragment: ListsFragment)
    fun inject(fragment: NotificationFragment)
    fun inject(fragment: NotificationsFragment)
    fun inject(fragment: BrowseOtherProfileFragment)
    fun inject(fragment: ProvideProfileFragment)
    fun inject(fragment: SettingsFragment)
    fun inject(fragment: SubscribersFromProfileFragment)
    fun inject(fragment: WishArchiveFragment)
    fun inject(fragment: WishBookedFragment)
    fun inject(fragment: BrowseOtherWishListFragment)
    fun inject(fragment: BrowseWishFragment)
    fun inject(fragment: BrowseWishListFragment)
    fun inject(fragment: CreateWishFragment)
    fun inject(fragment: AddImagesFragment)
    fun inject(fragment: CreateWishListFragment)
    fun inject(fragment: AddViewersFragment)
    fun inject(fragment: AddWishesFragment)
    fun inject(fragment: WishListFragment)
    fun inject(fragment: WishListSelectorFragment)

}
