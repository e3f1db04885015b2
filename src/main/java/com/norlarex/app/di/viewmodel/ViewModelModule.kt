/*
 * Registers screen ViewModels with Dagger so each can be fetched by its class. The first binding
 * makes ViewModelFactory the implementation handed out wherever ViewModelProvider.Factory is
 * injected. Every other method is a @Binds @IntoMap entry that adds one concrete ViewModel to a
 * multibound map keyed through ViewModelKey. Dagger generates all of this at compile time, so the
 * abstract methods have no bodies and are never called directly. Adding a screen means one more
 * entry here under the new class's own key.
 */
package com.norlarex.app.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norlarex.app.ui.auth.confirm.ConfirmViewModel
import com.norlarex.app.ui.auth.recovery.step1.RecoveryStep1ViewModel
import com.norlarex.app.ui.auth.recovery.step2.RecoveryStep2ViewModel
import com.norlarex.app.ui.auth.recovery.step3.RecoveryStep3ViewModel
import com.norlarex.app.ui.auth.signin.SignInViewModel
import com.norlarex.app.ui.auth.signup.SignUpViewModel
import com.norlarex.app.ui.calendar.CalendarViewModel
import com.norlarex.app.ui.friends.FriendsViewModel
import com.norlarex.app.ui.friends.manage.subscribers.ManageSubscribersViewModel
import com.norlarex.app.ui.friends.manage.subscription.ManageSubscriptionsViewModel
import com.norlarex.app.ui.friends.subscribers.SubscribersViewModel
import com.norlarex.app.ui.friends.subscriptions.SubscriptionsViewModel
import com.norlarex.app.ui.main.MainViewModel
import com.norlarex.app.ui.profile.MenuViewModel
import com.norlarex.app.ui.profile.bookaccess.BookAccessViewModel
import com.norlarex.app.ui.profile.browseprofile.BrowseProfileViewModel
import com.norlarex.app.ui.profile.changepass.ChangePassViewModel
import com.norlarex.app.ui.profile.feedback.FeedbackViewModel
import com.norlarex.app.ui.profile.lists.ListsViewModel
import com.norlarex.app.ui.profile.notification.NotificationViewModel
import com.norlarex.app.ui.profile.notifications.NotificationsViewModel
import com.norlarex.app.ui.profile.otherprofile.BrowseOtherProfileViewModel
import com.norlarex.app.ui.profile.provide.ProvideProfileViewModel
import com.norlarex.app.ui.profile.settings.SettingsViewModel
import com.norlarex.app.ui.profile.subscribers.SubscribersFromProfileViewModel
import com.norlarex.app.ui.profile.wishArchive.WishArchiveViewModel
import com.norlarex.app.ui.profile.wishesbookedbyme.WishBookedViewModel
import com.norlarex.app.ui.wishlists.browseotherwishlist.BrowseOtherWishListViewModel
import com.norlarex.app.ui.wishlists.browsewish.BrowseWishViewModel
import com.norlarex.app.ui.wishlists.browsewishlist.BrowseWishListViewModel
import com.norlarex.app.ui.wishlists.createwish.CreateWishViewModel
import com.norlarex.app.ui.wishlists.createwish.addimages.AddImagesViewModel
import com.norlarex.app.ui.wishlists.createwishlist.CreateWishListViewModel
import com.norlarex.app.ui.wishlists.createwishlist.addviewers.AddViewersViewModel
import com.norlarex.app.ui.wishlists.createwishlist.addwishes.AddWishesViewModel
import com.norlarex.app.ui.wishlists.root.WishListsViewModel
import com.norlarex.app.ui.wishlists.root.wishlistselector.WishListSelectorViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {
	
	/**
	 * Aliases the framework interface to ViewModelFactory, so Dagger must be able to construct
	 * ViewModelFactory from the graph or the build fails.
	 */
	@Binds
	abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
	
	@Binds
	@IntoMap
	@ViewModelKey(SignUpViewModel::class)
	abstract fun provideSignUpViewModel(viewModel: SignUpViewModel): ViewModel
	
	@Binds
	@IntoMap
	@ViewModelKey(ConfirmViewModel::class)
	abstract fun provideConfirmViewModel(viewModel: ConfirmViewModel): ViewModel
	
	@Binds
	@IntoMap
	@ViewModelKey(SignInViewModel::class)
	abstract fun provideSignInViewModel(viewModel: SignInViewModel): ViewModel
	
	/**
	 * The three recovery-step ViewModels are separate classes, so each needs its own key; giving
	 * two of them the same key would be a duplicate-key build error.
	 */
	@Binds
	@IntoMap
	@ViewModelKey(RecoveryStep1ViewModel::class)
	abstract fun provideRecoveryStep1ViewModel(viewModel: RecoveryStep1ViewModel): ViewModel
	
	@Binds
	@IntoMap
	@ViewModelKey(RecoveryStep2ViewModel::class)
	abstract fun provideRecoveryStep2ViewModel(viewModel: RecoveryStep2ViewModel): ViewModel
	
	@Binds
	@IntoMap
	@ViewModelKey(RecoveryStep3ViewModel::class)
	abstract fun provideRecoveryStep3ViewModel(viewModel: RecoveryStep3ViewModel): ViewModel
	
	@Binds
	@IntoMap
	@ViewModelKey(MainViewModel::class)
	abstract fun provideMainViewModel(viewModel: MainViewModel): ViewModel
	
	@Binds
	@IntoMap
	@ViewModelKey(WishArchiveViewModel::class)
	abstract fun provideWishArchiveViewModel(viewModel: WishArchiveViewModel): ViewModel
	
	@Binds
	@IntoMap
	@ViewModelKey(BookAccessViewModel::class)
	abstract fun provideBookAccessViewModel(viewModel: BookAccessViewModel): ViewModel
	
	@Binds
	@IntoMap
	@ViewModelKey(MenuViewModel::class)
	abstract fun provideMenuViewModel(viewModel: MenuViewModel): ViewModel
	
	@Binds
	@IntoMap
	@ViewModelKey(SettingsViewModel::class)
	abstract fun provideSettingsViewModel(viewModel: SettingsViewModel): ViewModel
	
	/**
	 * NotificationViewModel here and NotificationsViewModel next differ by one letter, but they
	 * are distinct classes in different packages with distinct keys, so a lookup for one never
	 * returns the other.
	 */
	@Binds
	@IntoMap
	@ViewModelKey(NotificationViewModel::class)
	abstract fun provideNotificationViewModel(viewModel: NotificationViewModel): ViewModel
	
	@Binds
	@IntoMap
	@ViewModelKey(NotificationsViewModel::class)
	abstract fun provideNotificationsViewModel(viewModel: NotificationsViewModel): ViewModel
	
	@Binds
	@IntoMap
	@ViewModelKey(ManageSubscriptionsViewModel::class)
	abstract fun provideManageSubscriptionsViewModel(viewModel: ManageSubscriptionsViewModel): ViewModel
	
	/**
	 * The manage and plain subscription and subscriber entries are four separate keys; their names
	 * overlap, but the map matches on the exact class only.
	 */
	@Binds
	@IntoMap
	@ViewModelKey(SubscriptionsViewModel::class)
	abstract fun provideSubscriptionsViewModel(viewModel: SubscriptionsViewModel): ViewModel
	
	@Binds
	@IntoMap
	@ViewModelKey(ManageSubscribersViewModel::class)
	abstract fun provideManageSubscribersViewModel(viewModel: ManageSubscribersViewModel): ViewModel
	
	@Binds
	@IntoMap
	@ViewModelKey(SubscribersViewModel::class)
	abstract fun provideSubscribersViewModel(viewModel: SubscribersViewModel): ViewModel
	
	@Binds
	@IntoMap
	@ViewModelKey(ChangePassViewModel::class)
	abstract fun provideChangePassViewModel(viewModel: ChangePassViewModel): ViewModel
	
	@Binds
	@IntoMap
	@ViewModelKey(FeedbackViewModel::class)
	abstract fun provideFeedbackViewModel(viewModel: FeedbackViewModel): ViewModel
	
	@Binds
	@IntoMap
	@ViewModelKey(BrowseProfileViewModel::class)
	abstract fun provideBrowseProfileViewModel(viewModel: BrowseProfileViewModel): ViewModel
	
	@Binds
	@IntoMap
	@ViewModelKey(BrowseOtherProfileViewModel::class)
	abstract fun provideBrowseOtherProfileViewModel(viewModel: BrowseOtherProfileViewModel): ViewModel
	
	/**
	 * Keys carry no feature grouping: FriendsViewModel and the friends-package entries above are
	 * looked up independently of each other.
	 */
	@Binds
	@IntoMap
	@ViewModelKey(FriendsViewModel::class)
	abstract fun provideFriendsViewModel(viewModel: FriendsViewModel): ViewModel
	
	@Binds
	@IntoMap
	@ViewModelKey(WishListsViewModel::class)
	abstract fun provideWishListsViewModel(viewModel: WishListsViewModel): ViewModel
	
	@Binds
	@IntoMap
	@ViewModelKey(BrowseWishListViewModel::class)
	abstract fun provideBrowseWishListViewModel(viewModel: BrowseWishListViewModel): ViewModel
	
	@Binds
	@IntoMap
	@ViewModelKey(CreateWishListViewModel::class)
	abstract fun provideCreateWishListViewModel(viewModel: CreateWishListViewModel): ViewModel
	
	@Binds
	@IntoMap
	@ViewModelKey(AddViewersViewModel::class)
	abstract fun provideAddViewersViewModel(viewModel: AddViewersViewModel): ViewModel
	
	@Binds
	@IntoMap
	@ViewModelKey(AddWishesViewModel::class)
	abstract fun provideAddWishesViewModel(viewModel: AddWishesViewModel): ViewModel
	
	/**
	 * CreateWishViewModel and AddImagesViewModel are keyed separately even though one package
	 * nests inside the other; the map sees only the class, never the package.
	 */
	@Binds
	@IntoMap
	@ViewModelKey(CreateWishViewModel::class)
	abstract fun provideCreateWishViewModel(viewModel: CreateWishViewModel): ViewModel
	
	@Binds
	@IntoMap
	@ViewModelKey(AddImagesViewModel::class)
	abstract fun provideAddImagesViewModel(viewModel: AddImagesViewModel): ViewModel
	
	@Binds
	@IntoMap
	@ViewModelKey(BrowseWishViewModel::class)
	abstract fun provideBrowseWishViewModel(viewModel: BrowseWishViewModel): ViewModel
	
	@Binds
	@IntoMap
	@ViewModelKey(WishListSelectorViewModel::class)
	abstract fun provideWishListSelectorViewModel(viewModel: WishListSelectorViewModel): ViewModel
	
	@Binds
	@IntoMap
	@ViewModelKey(BrowseOtherWishListViewModel::class)
	abstract fun provideBrowseOtherWishListViewModel(viewModel: BrowseOtherWishListViewModel): ViewModel
	
	@Binds
	@IntoMap
	@ViewModelKey(ListsViewModel::class)
	abstract fun provideListsViewModel(viewModel: ListsViewModel): ViewModel
	
	@Binds
	@IntoMap
	@ViewModelKey(WishBookedViewModel::class)
	abstract fun provideWishBookedViewModel(viewModel: WishBookedViewModel): ViewModel
	
	@Binds
	@IntoMap
	@ViewModelKey(ProvideProfileViewModel::class)
	abstract fun provideProvideProfileViewModel(viewModel: ProvideProfileViewModel): ViewModel
	
	@Binds
	@IntoMap
	@ViewModelKey(CalendarViewModel::class)
	abstract fun provideCalendarViewModel(viewModel: CalendarViewModel): ViewModel
	
	/**
	 * SubscribersFromProfileViewModel is a different class from SubscribersViewModel, so it gets
	 * its own key. The map is read by key, so an entry's position in this module does not matter,
	 * and adding one at the end needs no other change here.
	 */
	@Binds
	@IntoMap
	@ViewModelKey(SubscribersFromProfileViewModel::class)
	abstract fun provideSubscribersFromProfileViewModel(viewModel: SubscribersFromProfileViewModel): ViewModel
}
