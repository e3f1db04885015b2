/*
 * Builds the app's object graph with Dagger and hands the finished objects to screens, the main
 * activity and the push messaging service. A caller gets a builder, supplies the application
 * object and calls create(). That makes one component whose constructor first wires provider
 * objects in dependency order and then stores the network module and application for a few helpers
 * that construct objects directly. Fragments pass themselves to an inject overload and receive one
 * shared ViewModelFactory backed by a map from view model class to provider; the FAQ screen
 * instead receives a lazily built FaqViewModel.Factory. The HTTP client, Retrofit, the API
 * interfaces, analytics, the web socket manager and two data helpers are cached once per
 * component, while repositories, use cases and view models are built anew on each provider call.
 */
package com.norlarex.app.di;

import androidx.lifecycle.ViewModel;

import com.amplitude.api.AmplitudeClient;
import com.norlarex.MainActivity;
import com.norlarex.MainActivity_MembersInjector;
import com.norlarex.NorlaRexRebornApp;
import com.norlarex.app.analitics.AnalyticsProvider;
import com.norlarex.app.core.data.repositories.AuthRepositoryImpl;
import com.norlarex.app.core.data.repositories.AuthRepositoryImpl_Factory;
import com.norlarex.app.core.data.repositories.PrefsRepositoryImpl;
import com.norlarex.app.core.data.repositories.PrefsRepositoryImpl_Factory;
import com.norlarex.app.core.data.repositories.ServiceRepositoryImpl;
import com.norlarex.app.core.data.repositories.ServiceRepositoryImpl_Factory;
import com.norlarex.app.core.data.repositories.SharedLinkRepositoryImpl;
import com.norlarex.app.core.data.repositories.SharedLinkRepositoryImpl_Factory;
import com.norlarex.app.core.data.repositories.SubsRepositoryImpl;
import com.norlarex.app.core.data.repositories.SubsRepositoryImpl_Factory;
import com.norlarex.app.core.data.repositories.UploadRepositoryImpl;
import com.norlarex.app.core.data.repositories.UploadRepositoryImpl_Factory;
import com.norlarex.app.core.data.repositories.UserRepositoryImpl;
import com.norlarex.app.core.data.repositories.UserRepositoryImpl_Factory;
import com.norlarex.app.core.data.repositories.WishRepositoryImpl;
import com.norlarex.app.core.data.repositories.WishRepositoryImpl_Factory;
import com.norlarex.app.core.data.repositories.WishlistRepositoryImpl;
import com.norlarex.app.core.data.repositories.WishlistRepositoryImpl_Factory;
import com.norlarex.app.core.domain.usecases.auth.LoginUseCase;
import com.norlarex.app.core.domain.usecases.auth.LoginUseCase_Factory;
import com.norlarex.app.core.domain.usecases.auth.PasswordUpdateAfterRecoveryUseCase;
import com.norlarex.app.core.domain.usecases.auth.PasswordUpdateAfterRecoveryUseCase_Factory;
import com.norlarex.app.core.domain.usecases.auth.RegistrationSocialUseCase;
import com.norlarex.app.core.domain.usecases.auth.RegistrationSocialUseCase_Factory;
import com.norlarex.app.core.domain.usecases.auth.RegistrationUseCase;
import com.norlarex.app.core.domain.usecases.auth.RegistrationUseCase_Factory;
import com.norlarex.app.core.domain.usecases.auth.RequestCodeForEmailConfirmationUseCase;
import com.norlarex.app.core.domain.usecases.auth.RequestCodeForEmailConfirmationUseCase_Factory;
import com.norlarex.app.core.domain.usecases.auth.RequestCodeForRecoveryUseCase;
import com.norlarex.app.core.domain.usecases.auth.RequestCodeForRecoveryUseCase_Factory;
import com.norlarex.app.core.domain.usecases.auth.SendConfirmCodeUseCase;
import com.norlarex.app.core.domain.usecases.auth.SendConfirmCodeUseCase_Factory;
import com.norlarex.app.core.domain.usecases.prefs.GetMyIdUseCase;
import com.norlarex.app.core.domain.usecases.prefs.GetMyIdUseCase_Factory;
import com.norlarex.app.core.domain.usecases.prefs.GetNoWishesWithoutListUseCase;
import com.norlarex.app.core.domain.usecases.prefs.GetNoWishesWithoutListUseCase_Factory;
import com.norlarex.app.core.domain.usecases.prefs.GetPushSettingsUseCase;
import com.norlarex.app.core.domain.usecases.prefs.GetPushSettingsUseCase_Factory;
import com.norlarex.app.core.domain.usecases.prefs.GetTokenUseCase;
import com.norlarex.app.core.domain.usecases.prefs.GetTokenUseCase_Factory;
import com.norlarex.app.core.domain.usecases.prefs.GetTutorialHasBeenViewedUseCase;
import com.norlarex.app.core.domain.usecases.prefs.GetTutorialHasBeenViewedUseCase_Factory;
import com.norlarex.app.core.domain.usecases.prefs.LogoutUseCase;
import com.norlarex.app.core.domain.usecases.prefs.LogoutUseCase_Factory;
import com.norlarex.app.core.domain.usecases.prefs.SetFBMessagingTokenUseCase;
import com.norlarex.app.core.domain.usecases.prefs.SetFBMessagingTokenUseCase_Factory;
import com.norlarex.app.core.domain.usecases.prefs.SetNoWishesWithoutList;
import com.norlarex.app.core.domain.usecases.prefs.SetNoWishesWithoutList_Factory;
import com.norlarex.app.core.domain.usecases.prefs.SetPushUseCase;
import com.norlarex.app.core.domain.usecases.prefs.SetPushUseCase_Factory;
import com.norlarex.app.core.domain.usecases.prefs.SetTutorialHasBeenViewedUseCase;
import com.norlarex.app.core.domain.usecases.prefs.SetTutorialHasBeenViewedUseCase_Factory;
import com.norlarex.app.core.domain.usecases.service.GetFaqUseCase;
import com.norlarex.app.core.domain.usecases.service.GetFaqUseCase_Factory;
import com.norlarex.app.core.domain.usecases.service.GetFeedbackTitlesUseCase;
import com.norlarex.app.core.domain.usecases.service.GetFeedbackTitlesUseCase_Factory;
import com.norlarex.app.core.domain.usecases.service.GetNotificationsUseCase;
import com.norlarex.app.core.domain.usecases.service.GetNotificationsUseCase_Factory;
import com.norlarex.app.core.domain.usecases.service.NotificationsOfSubscriptionsReadUseCase;
import com.norlarex.app.core.domain.usecases.service.NotificationsOfSubscriptionsReadUseCase_Factory;
import com.norlarex.app.core.domain.usecases.service.SendFeedbackUseCase;
import com.norlarex.app.core.domain.usecases.service.SendFeedbackUseCase_Factory;
import com.norlarex.app.core.domain.usecases.subs.AcceptRequestForSubscribeUseCase;
import com.norlarex.app.core.domain.usecases.subs.AcceptRequestForSubscribeUseCase_Factory;
import com.norlarex.app.core.domain.usecases.subs.GetIncomingRequestsForSubscriptionUseCase;
import com.norlarex.app.core.domain.usecases.subs.GetIncomingRequestsForSubscriptionUseCase_Factory;
import com.norlarex.app.core.domain.usecases.subs.GetSentRequestsForSubscriptionUseCase;
import com.norlarex.app.core.domain.usecases.subs.GetSentRequestsForSubscriptionUseCase_Factory;
import com.norlarex.app.core.domain.usecases.subs.RejectRequestForSubscribeUseCase;
import com.norlarex.app.core.domain.usecases.subs.RejectRequestForSubscribeUseCase_Factory;
import com.norlarex.app.core.domain.usecases.subs.RemoveSubscribersUseCase;
import com.norlarex.app.core.domain.usecases.subs.RemoveSubscribersUseCase_Factory;
import com.norlarex.app.core.domain.usecases.subs.RemoveSubscriptionsUseCase;
import com.norlarex.app.core.domain.usecases.subs.RemoveSubscriptionsUseCase_Factory;
import com.norlarex.app.core.domain.usecases.subs.RevokeSubscriptionRequestUseCase;
import com.norlarex.app.core.domain.usecases.subs.RevokeSubscriptionRequestUseCase_Factory;
import com.norlarex.app.core.domain.usecases.subs.SearchInMySubscribersUseCase;
import com.norlarex.app.core.domain.usecases.subs.SearchInMySubscribersUseCase_Factory;
import com.norlarex.app.core.domain.usecases.subs.SearchInMySubscriptionsUseCase;
import com.norlarex.app.core.domain.usecases.subs.SearchInMySubscriptionsUseCase_Factory;
import com.norlarex.app.core.domain.usecases.subs.SearchInSubscribersUseCase;
import com.norlarex.app.core.domain.usecases.subs.SearchInSubscribersUseCase_Factory;
import com.norlarex.app.core.domain.usecases.subs.SendRequestForSubscriptionUseCase;
import com.norlarex.app.core.domain.usecases.subs.SendRequestForSubscriptionUseCase_Factory;
import com.norlarex.app.core.domain.usecases.upload.UploadAvatarUseCase;
import com.norlarex.app.core.domain.usecases.upload.UploadAvatarUseCase_Factory;
import com.norlarex.app.core.domain.usecases.upload.UploadWishPreviewUseCase;
import com.norlarex.app.core.domain.usecases.upload.UploadWishPreviewUseCase_Factory;
import com.norlarex.app.core.domain.usecases.upload.UploadWishlistPreviewUseCase;
import com.norlarex.app.core.domain.usecases.upload.UploadWishlistPreviewUseCase_Factory;
import com.norlarex.app.core.domain.usecases.user.GetMyProfileUseCase;
import com.norlarex.app.core.domain.usecases.user.GetMyProfileUseCase_Factory;
import com.norlarex.app.core.domain.usecases.user.GetNotificationsSettingsUseCase;
import com.norlarex.app.core.domain.usecases.user.GetNotificationsSettingsUseCase_Factory;
import com.norlarex.app.core.domain.usecases.user.GetOtherProfileByIdUseCase;
import com.norlarex.app.core.domain.usecases.user.GetOtherProfileByIdUseCase_Factory;
import com.norlarex.app.core.domain.usecases.user.RemoveMyAccountUseCase;
import com.norlarex.app.core.domain.usecases.user.RemoveMyAccountUseCase_Factory;
import com.norlarex.app.core.domain.usecases.user.SendFCMTokenUseCase;
import com.norlarex.app.core.domain.usecases.user.SendFCMTokenUseCase_Factory;
import com.norlarex.app.core.domain.usecases.user.SendInitialInfoUseCase;
import com.norlarex.app.core.domain.usecases.user.SendInitialInfoUseCase_Factory;
import com.norlarex.app.core.domain.usecases.user.UpdateNotificationsSettingsUseCase;
import com.norlarex.app.core.domain.usecases.user.UpdateNotificationsSettingsUseCase_Factory;
import com.norlarex.app.core.domain.usecases.user.UpdatePasswordSignedUserUseCase;
import com.norlarex.app.core.domain.usecases.user.UpdatePasswordSignedUserUseCase_Factory;
import com.norlarex.app.core.domain.usecases.user.UpdateProfileUseCase;
import com.norlarex.app.core.domain.usecases.user.UpdateProfileUseCase_Factory;
import com.norlarex.app.core.domain.usecases.user.UpdateSettingsUseCase;
import com.norlarex.app.core.domain.usecases.user.UpdateSettingsUseCase_Factory;
import com.norlarex.app.core.domain.usecases.wish.AddWishToFavoritesUseCase;
import com.norlarex.app.core.domain.usecases.wish.AddWishToFavoritesUseCase_Factory;
import com.norlarex.app.core.domain.usecases.wish.ChangeWishStatusUseCase;
import com.norlarex.app.core.domain.usecases.wish.ChangeWishStatusUseCase_Factory;
import com.norlarex.app.core.domain.usecases.wish.CreateWishUseCase;
import com.norlarex.app.core.domain.usecases.wish.CreateWishUseCase_Factory;
import com.norlarex.app.core.domain.usecases.wish.GetAllMyBookWishesUseCase;
import com.norlarex.app.core.domain.usecases.wish.GetAllMyBookWishesUseCase_Factory;
import com.norlarex.app.core.domain.usecases.wish.GetAllMyWishesUseCase;
import com.norlarex.app.core.domain.usecases.wish.GetAllMyWishesUseCase_Factory;
import com.norlarex.app.core.domain.usecases.wish.GetMyWishesArchiveUseCase;
import com.norlarex.app.core.domain.usecases.wish.GetMyWishesArchiveUseCase_Factory;
import com.norlarex.app.core.domain.usecases.wish.GetWishByIdUseCase;
import com.norlarex.app.core.domain.usecases.wish.GetWishByIdUseCase_Factory;
import com.norlarex.app.core.domain.usecases.wish.RemoveWishFromFavoritesUseCase;
import com.norlarex.app.core.domain.usecases.wish.RemoveWishFromFavoritesUseCase_Factory;
import com.norlarex.app.core.domain.usecases.wish.RemoveWishUseCase;
import com.norlarex.app.core.domain.usecases.wish.RemoveWishUseCase_Factory;
import com.norlarex.app.core.domain.usecases.wish.RestoreWishUseCase;
import com.norlarex.app.core.domain.usecases.wish.RestoreWishUseCase_Factory;
import com.norlarex.app.core.domain.usecases.wish.SetDefaultWishStatusUseCase;
import com.norlarex.app.core.domain.usecases.wish.SetDefaultWishStatusUseCase_Factory;
import com.norlarex.app.core.domain.usecases.wish.UpdateWishUseCase;
import com.norlarex.app.core.domain.usecases.wish.UpdateWishUseCase_Factory;
import com.norlarex.app.core.domain.usecases.wishlist.AddWishToListToHiddenListUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.AddWishToListToHiddenListUseCase_Factory;
import com.norlarex.app.core.domain.usecases.wishlist.AddWishToListUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.AddWishToListUseCase_Factory;
import com.norlarex.app.core.domain.usecases.wishlist.CreateWishlistUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.CreateWishlistUseCase_Factory;
import com.norlarex.app.core.domain.usecases.wishlist.GetMainWishListByUserId;
import com.norlarex.app.core.domain.usecases.wishlist.GetMainWishListByUserId_Factory;
import com.norlarex.app.core.domain.usecases.wishlist.GetWishListByTokenUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.GetWishListByTokenUseCase_Factory;
import com.norlarex.app.core.domain.usecases.wishlist.GetWishListLinkByIdUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.GetWishListLinkByIdUseCase_Factory;
import com.norlarex.app.core.domain.usecases.wishlist.GetWishlistByIdUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.GetWishlistByIdUseCase_Factory;
import com.norlarex.app.core.domain.usecases.wishlist.GetWishlistsByMonthUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.GetWishlistsByMonthUseCase_Factory;
import com.norlarex.app.core.domain.usecases.wishlist.GetWishlistsByUserUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.GetWishlistsByUserUseCase_Factory;
import com.norlarex.app.core.domain.usecases.wishlist.RemoveWishlistByIdUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.RemoveWishlistByIdUseCase_Factory;
import com.norlarex.app.core.domain.usecases.wishlist.UpdateWishesInWishlistUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.UpdateWishesInWishlistUseCase_Factory;
import com.norlarex.app.core.domain.usecases.wishlist.UpdateWishlistUseCase;
import com.norlarex.app.core.domain.usecases.wishlist.UpdateWishlistUseCase_Factory;
import com.norlarex.app.core.network.apis.AuthAPI;
import com.norlarex.app.core.network.apis.ServiceAPI;
import com.norlarex.app.core.network.apis.SharedLinkApi;
import com.norlarex.app.core.network.apis.SubsAPI;
import com.norlarex.app.core.network.apis.UploadAPI;
import com.norlarex.app.core.network.apis.UserAPI;
import com.norlarex.app.core.network.apis.WebSocketManager;
import com.norlarex.app.core.network.apis.WishAPI;
import com.norlarex.app.core.network.apis.WishlistAPI;
import com.norlarex.app.core.network.di.NetworkModule;
import com.norlarex.app.core.network.di.NetworkModule_ProvideAuthAPIFactory;
import com.norlarex.app.core.network.di.NetworkModule_ProvideJsonFactory;
import com.norlarex.app.core.network.di.NetworkModule_ProvideOkHttpClientFactory;
import com.norlarex.app.core.network.di.NetworkModule_ProvideRetrofitFactory;
import com.norlarex.app.core.network.di.NetworkModule_ProvideServiceAPIFactory;
import com.norlarex.app.core.network.di.NetworkModule_ProvideSharedLinkAPIFactory;
import com.norlarex.app.core.network.di.NetworkModule_ProvideSubsAPIFactory;
import com.norlarex.app.core.network.di.NetworkModule_ProvideUploadAPIFactory;
import com.norlarex.app.core.network.di.NetworkModule_ProvideUserAPIFactory;
import com.norlarex.app.core.network.di.NetworkModule_ProvideWebSocketManagerFactory;
import com.norlarex.app.core.network.di.NetworkModule_ProvideWishAPIFactory;
import com.norlarex.app.core.network.di.NetworkModule_ProvideWishlistAPIFactory;
import com.norlarex.app.core.prefs.UserData;
import com.norlarex.app.core.prefs.UserData_Factory;
import com.norlarex.app.di.datahelper.DataHelperModule;
import com.norlarex.app.di.datahelper.DataHelperModule_ProvideNotificationsSenderFactory;
import com.norlarex.app.di.datahelper.DataHelperModule_ProvideWishImagesHelperFactory;
import com.norlarex.app.di.viewmodel.ViewModelFactory;
import com.norlarex.app.di.viewmodel.ViewModelFactory_Factory;
import com.norlarex.app.feature.faq.FaqFragment;
import com.norlarex.app.feature.faq.FaqFragment_MembersInjector;
import com.norlarex.app.feature.faq.FaqViewModel;
import com.norlarex.app.feature.faq.FaqViewModel_Factory_Factory;
import com.norlarex.app.notifications.MyFirebaseMessagingService;
import com.norlarex.app.notifications.MyFirebaseMessagingService_MembersInjector;
import com.norlarex.app.notifications.NotificationsSender;
import com.norlarex.app.ui.auth.confirm.ConfirmFragment;
import com.norlarex.app.ui.auth.confirm.ConfirmFragment_MembersInjector;
import com.norlarex.app.ui.auth.confirm.ConfirmViewModel;
import com.norlarex.app.ui.auth.confirm.ConfirmViewModel_Factory;
import com.norlarex.app.ui.auth.recovery.step1.RecoveryStep1Fragment;
import com.norlarex.app.ui.auth.recovery.step1.RecoveryStep1Fragment_MembersInjector;
import com.norlarex.app.ui.auth.recovery.step1.RecoveryStep1ViewModel;
import com.norlarex.app.ui.auth.recovery.step1.RecoveryStep1ViewModel_Factory;
import com.norlarex.app.ui.auth.recovery.step2.RecoveryStep2Fragment;
import com.norlarex.app.ui.auth.recovery.step2.RecoveryStep2Fragment_MembersInjector;
import com.norlarex.app.ui.auth.recovery.step2.RecoveryStep2ViewModel;
import com.norlarex.app.ui.auth.recovery.step2.RecoveryStep2ViewModel_Factory;
import com.norlarex.app.ui.auth.recovery.step3.RecoveryStep3Fragment;
import com.norlarex.app.ui.auth.recovery.step3.RecoveryStep3Fragment_MembersInjector;
import com.norlarex.app.ui.auth.recovery.step3.RecoveryStep3ViewModel;
import com.norlarex.app.ui.auth.recovery.step3.RecoveryStep3ViewModel_Factory;
import com.norlarex.app.ui.auth.signin.SignInFragment;
import com.norlarex.app.ui.auth.signin.SignInFragment_MembersInjector;
import com.norlarex.app.ui.auth.signin.SignInViewModel;
import com.norlarex.app.ui.auth.signin.SignInViewModel_Factory;
import com.norlarex.app.ui.auth.signup.SignUpFragment;
import com.norlarex.app.ui.auth.signup.SignUpFragment_MembersInjector;
import com.norlarex.app.ui.auth.signup.SignUpViewModel;
import com.norlarex.app.ui.auth.signup.SignUpViewModel_Factory;
import com.norlarex.app.ui.calendar.CalendarFragment;
import com.norlarex.app.ui.calendar.CalendarFragment_MembersInjector;
import com.norlarex.app.ui.calendar.CalendarViewModel;
import com.norlarex.app.ui.calendar.CalendarViewModel_Factory;
import com.norlarex.app.ui.friends.FriendsFragment;
import com.norlarex.app.ui.friends.FriendsFragment_MembersInjector;
import com.norlarex.app.ui.friends.FriendsViewModel;
import com.norlarex.app.ui.friends.FriendsViewModel_Factory;
import com.norlarex.app.ui.friends.manage.subscribers.ManageSubscribersFragment;
import com.norlarex.app.ui.friends.manage.subscribers.ManageSubscribersFragment_MembersInjector;
import com.norlarex.app.ui.friends.manage.subscribers.ManageSubscribersViewModel;
import com.norlarex.app.ui.friends.manage.subscribers.ManageSubscribersViewModel_Factory;
import com.norlarex.app.ui.friends.manage.subscription.ManageSubscriptionsFragment;
import com.norlarex.app.ui.friends.manage.subscription.ManageSubscriptionsFragment_MembersInjector;
import com.norlarex.app.ui.friends.manage.subscription.ManageSubscriptionsViewModel;
import com.norlarex.app.ui.friends.manage.subscription.ManageSubscriptionsViewModel_Factory;
import com.norlarex.app.ui.friends.subscribers.SubscribersFragment;
import com.norlarex.app.ui.friends.subscribers.SubscribersFragment_MembersInjector;
import com.norlarex.app.ui.friends.subscribers.SubscribersViewModel;
import com.norlarex.app.ui.friends.subscribers.SubscribersViewModel_Factory;
import com.norlarex.app.ui.friends.subscriptions.SubscriptionsFragment;
import com.norlarex.app.ui.friends.subscriptions.SubscriptionsFragment_MembersInjector;
import com.norlarex.app.ui.friends.subscriptions.SubscriptionsViewModel;
import com.norlarex.app.ui.friends.subscriptions.SubscriptionsViewModel_Factory;
import com.norlarex.app.ui.main.MainFragment;
import com.norlarex.app.ui.main.MainFragment_MembersInjector;
import com.norlarex.app.ui.main.MainViewModel;
import com.norlarex.app.ui.main.MainViewModel_Factory;
import com.norlarex.app.ui.profile.MenuFragment;
import com.norlarex.app.ui.profile.MenuFragment_MembersInjector;
import com.norlarex.app.ui.profile.MenuViewModel;
import com.norlarex.app.ui.profile.MenuViewModel_Factory;
import com.norlarex.app.ui.profile.bookaccess.BookAccessFragment;
import com.norlarex.app.ui.profile.bookaccess.BookAccessFragment_MembersInjector;
import com.norlarex.app.ui.profile.bookaccess.BookAccessViewModel;
import com.norlarex.app.ui.profile.bookaccess.BookAccessViewModel_Factory;
import com.norlarex.app.ui.profile.browseprofile.BrowseProfileFragment;
import com.norlarex.app.ui.profile.browseprofile.BrowseProfileFragment_MembersInjector;
import com.norlarex.app.ui.profile.browseprofile.BrowseProfileViewModel;
import com.norlarex.app.ui.profile.browseprofile.BrowseProfileViewModel_Factory;
import com.norlarex.app.ui.profile.changepass.ChangePassFragment;
import com.norlarex.app.ui.profile.changepass.ChangePassFragment_MembersInjector;
import com.norlarex.app.ui.profile.changepass.ChangePassViewModel;
import com.norlarex.app.ui.profile.changepass.ChangePassViewModel_Factory;
import com.norlarex.app.ui.profile.feedback.FeedbackFragment;
import com.norlarex.app.ui.profile.feedback.FeedbackFragment_MembersInjector;
import com.norlarex.app.ui.profile.feedback.FeedbackViewModel;
import com.norlarex.app.ui.profile.feedback.FeedbackViewModel_Factory;
import com.norlarex.app.ui.profile.lists.ListsFragment;
import com.norlarex.app.ui.profile.lists.ListsFragment_MembersInjector;
import com.norlarex.app.ui.profile.lists.ListsViewModel;
import com.norlarex.app.ui.profile.lists.ListsViewModel_Factory;
import com.norlarex.app.ui.profile.notification.NotificationFragment;
import com.norlarex.app.ui.profile.notification.NotificationFragment_MembersInjector;
import com.norlarex.app.ui.profile.notification.NotificationViewModel;
import com.norlarex.app.ui.profile.notification.NotificationViewModel_Factory;
import com.norlarex.app.ui.profile.notifications.NotificationsFragment;
import com.norlarex.app.ui.profile.notifications.NotificationsFragment_MembersInjector;
import com.norlarex.app.ui.profile.notifications.NotificationsViewModel;
import com.norlarex.app.ui.profile.notifications.NotificationsViewModel_Factory;
import com.norlarex.app.ui.profile.otherprofile.BrowseOtherProfileFragment;
import com.norlarex.app.ui.profile.otherprofile.BrowseOtherProfileFragment_MembersInjector;
import com.norlarex.app.ui.profile.otherprofile.BrowseOtherProfileViewModel;
import com.norlarex.app.ui.profile.otherprofile.BrowseOtherProfileViewModel_Factory;
import com.norlarex.app.ui.profile.provide.ProvideProfileFragment;
import com.norlarex.app.ui.profile.provide.ProvideProfileFragment_MembersInjector;
import com.norlarex.app.ui.profile.provide.ProvideProfileViewModel;
import com.norlarex.app.ui.profile.provide.ProvideProfileViewModel_Factory;
import com.norlarex.app.ui.profile.settings.SettingsFragment;
import com.norlarex.app.ui.profile.settings.SettingsFragment_MembersInjector;
import com.norlarex.app.ui.profile.settings.SettingsViewModel;
import com.norlarex.app.ui.profile.settings.SettingsViewModel_Factory;
import com.norlarex.app.ui.profile.subscribers.SubscribersFromProfileFragment;
import com.norlarex.app.ui.profile.subscribers.SubscribersFromProfileFragment_MembersInjector;
import com.norlarex.app.ui.profile.subscribers.SubscribersFromProfileViewModel;
import com.norlarex.app.ui.profile.subscribers.SubscribersFromProfileViewModel_Factory;
import com.norlarex.app.ui.profile.wishArchive.WishArchiveFragment;
import com.norlarex.app.ui.profile.wishArchive.WishArchiveFragment_MembersInjector;
import com.norlarex.app.ui.profile.wishArchive.WishArchiveViewModel;
import com.norlarex.app.ui.profile.wishArchive.WishArchiveViewModel_Factory;
import com.norlarex.app.ui.profile.wishesbookedbyme.WishBookedFragment;
import com.norlarex.app.ui.profile.wishesbookedbyme.WishBookedFragment_MembersInjector;
import com.norlarex.app.ui.profile.wishesbookedbyme.WishBookedViewModel;
import com.norlarex.app.ui.profile.wishesbookedbyme.WishBookedViewModel_Factory;
import com.norlarex.app.ui.wishlists.browseotherwishlist.BrowseOtherWishListFragment;
import com.norlarex.app.ui.wishlists.browseotherwishlist.BrowseOtherWishListFragment_MembersInjector;
import com.norlarex.app.ui.wishlists.browseotherwishlist.BrowseOtherWishListViewModel;
import com.norlarex.app.ui.wishlists.browseotherwishlist.BrowseOtherWishListViewModel_Factory;
import com.norlarex.app.ui.wishlists.browsewish.BrowseWishFragment;
import com.norlarex.app.ui.wishlists.browsewish.BrowseWishFragment_MembersInjector;
import com.norlarex.app.ui.wishlists.browsewish.BrowseWishViewModel;
import com.norlarex.app.ui.wishlists.browsewish.BrowseWishViewModel_Factory;
import com.norlarex.app.ui.wishlists.browsewishlist.BrowseWishListFragment;
import com.norlarex.app.ui.wishlists.browsewishlist.BrowseWishListFragment_MembersInjector;
import com.norlarex.app.ui.wishlists.browsewishlist.BrowseWishListViewModel;
import com.norlarex.app.ui.wishlists.browsewishlist.BrowseWishListViewModel_Factory;
import com.norlarex.app.ui.wishlists.createwish.CreateWishFragment;
import com.norlarex.app.ui.wishlists.createwish.CreateWishFragment_MembersInjector;
import com.norlarex.app.ui.wishlists.createwish.CreateWishViewModel;
import com.norlarex.app.ui.wishlists.createwish.CreateWishViewModel_Factory;
import com.norlarex.app.ui.wishlists.createwish.WishImagesHelper;
import com.norlarex.app.ui.wishlists.createwish.addimages.AddImagesFragment;
import com.norlarex.app.ui.wishlists.createwish.addimages.AddImagesFragment_MembersInjector;
import com.norlarex.app.ui.wishlists.createwish.addimages.AddImagesViewModel;
import com.norlarex.app.ui.wishlists.createwish.addimages.AddImagesViewModel_Factory;
import com.norlarex.app.ui.wishlists.createwishlist.CreateWishListFragment;
import com.norlarex.app.ui.wishlists.createwishlist.CreateWishListFragment_MembersInjector;
import com.norlarex.app.ui.wishlists.createwishlist.CreateWishListViewModel;
import com.norlarex.app.ui.wishlists.createwishlist.CreateWishListViewModel_Factory;
import com.norlarex.app.ui.wishlists.createwishlist.addviewers.AddViewersFragment;
import com.norlarex.app.ui.wishlists.createwishlist.addviewers.AddViewersFragment_MembersInjector;
import com.norlarex.app.ui.wishlists.createwishlist.addviewers.AddViewersViewModel;
import com.norlarex.app.ui.wishlists.createwishlist.addviewers.AddViewersViewModel_Factory;
import com.norlarex.app.ui.wishlists.createwishlist.addwishes.AddWishesFragment;
import com.norlarex.app.ui.wishlists.createwishlist.addwishes.AddWishesFragment_MembersInjector;
import com.norlarex.app.ui.wishlists.createwishlist.addwishes.AddWishesViewModel;
import com.norlarex.app.ui.wishlists.createwishlist.addwishes.AddWishesViewModel_Factory;
import com.norlarex.app.ui.wishlists.root.WishListFragment;
import com.norlarex.app.ui.wishlists.root.WishListFragment_MembersInjector;
import com.norlarex.app.ui.wishlists.root.WishListsViewModel;
import com.norlarex.app.ui.wishlists.root.WishListsViewModel_Factory;
import com.norlarex.app.ui.wishlists.root.wishlistselector.WishListSelectorFragment;
import com.norlarex.app.ui.wishlists.root.wishlistselector.WishListSelectorFragment_MembersInjector;
import com.norlarex.app.ui.wishlists.root.wishlistselector.WishListSelectorViewModel;
import com.norlarex.app.ui.wishlists.root.wishlistselector.WishListSelectorViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds no state itself; the only way in is builder(), and the nested AppComponentImpl does all
 * the wiring. The warning suppression covers the raw Provider casts that appear throughout
 * initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Private, so no instance of the outer class is ever created; callers reach the graph only
  // through the static builder() method.
  private DaggerAppComponent() {
  }

  // Returns a new Builder on each call. Two separate builder().application(app).create() chains
  // therefore give two independent components, each with its own OkHttpClient, Retrofit, API
  // objects, analytics provider and ViewModelFactory, because caching lives inside each component
  // rather than in static state.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Collects the single required input, the application object, before create() is called. Calling
  // application(...) twice keeps the last value, and the builder can be reused to create further
  // components from the same application.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application(...) is called; create() refuses to proceed while it is still
     * null.
     */
    private NorlaRexRebornApp application;

    @Override
    public Builder application(NorlaRexRebornApp app) {
      // Preconditions.checkNotNull throws a NullPointerException right here for a null app, so the
      // mistake shows up at the call site rather than later inside the graph when some factory
      // first reads the application.
      this.application = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public AppComponent create() {
      // Throws an IllegalStateException naming NorlaRexRebornApp when application(...) was never
      // called, so a component without its application can never be constructed.
      Preconditions.checkBuilderRequirement(application, NorlaRexRebornApp.class);
      // Each create() makes fresh DataHelperModule, AnalyticsModule and NetworkModule instances,
      // so module objects are never shared across components. The argument order must match the
      // AppComponentImpl constructor's parameter list exactly.
      return new AppComponentImpl(new DataHelperModule(), new AnalyticsModule(), new NetworkModule(), application);
    }
  }

  // Owns the whole graph: provider fields that build objects on demand, plus stored module and
  // application references that the direct-construction helpers read. All fields are written
  // during construction; afterwards the component only serves inject calls and getGetFaqUseCase.
  // Cached objects live as long as this component, so keeping one component for the application's
  // lifetime keeps one HTTP client and one web socket manager.
  private static final class AppComponentImpl implements AppComponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl = this;

    /**
     * Calls the network module's Json method on every get(). It is not wrapped in DoubleCheck, so
     * whether callers share one Json instance depends on the module itself. Retrofit and every
     * repository factory take this provider.
     */
    private Provider<Json> provideJsonProvider;

    /**
     * Unscoped: each get() produces a new PrefsRepositoryImpl over a new UserData, so every use
     * case built from it holds its own repository object. Any state those repositories share must
     * come from what UserData reads through the application, not from object identity here.
     */
    private Provider<PrefsRepositoryImpl> prefsRepositoryImplProvider;

    /**
     * Feeds the OkHttpClient factory, the WebSocketManager factory and the sign-up and sign-in
     * view models. The network layer therefore reads the token through the same use case type the
     * screens use, each holding its own instance.
     */
    private Provider<GetTokenUseCase> getTokenUseCaseProvider;

    /**
     * Wraps the already constructed application object; every get() returns that same instance. It
     * seeds UserData, the HTTP client, the analytics provider and the web socket manager.
     */
    private Provider<NorlaRexRebornApp> applicationProvider;

    /**
     * Unscoped provider of UserData built over the application; the prefs repository factory is
     * its only consumer in the provider graph.
     */
    private Provider<UserData> userDataProvider;

    /**
     * DoubleCheck-wrapped, so the first get() builds the client and all later calls, including
     * concurrent ones, return that same object. Retrofit and the WebSocketManager both take this
     * provider and so share one client.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Cached like the client. All eight API providers are built from this one Retrofit instance,
     * so they share its base configuration and serializer.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Each API provider field, this one and the user, auth, wishlist, wish, upload, subs and
     * shared-link ones, is DoubleCheck-wrapped in initialize, so each API interface object is made
     * once per component and shared by every repository of that kind.
     */
    private Provider<ServiceAPI> provideServiceAPIProvider;

    /**
     * Unscoped; the notifications, feedback, FAQ and read-marking use cases each get a separate
     * ServiceRepositoryImpl, all sitting on the one cached ServiceAPI.
     */
    private Provider<ServiceRepositoryImpl> serviceRepositoryImplProvider;

    /**
     * Most widely passed use case in the graph; see the wiring below for the view models that take
     * it.
     */
    private Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

    private Provider<UserAPI> provideUserAPIProvider;

    /**
     * Unscoped; profile, settings, password and account use cases each receive their own
     * UserRepositoryImpl over the cached UserAPI.
     */
    private Provider<UserRepositoryImpl> userRepositoryImplProvider;

    private Provider<AuthAPI> provideAuthAPIProvider;

    /**
     * Unscoped; each of the login, registration, code request and recovery use cases gets its own
     * AuthRepositoryImpl over the cached AuthAPI.
     */
    private Provider<AuthRepositoryImpl> authRepositoryImplProvider;

    private Provider<RegistrationUseCase> registrationUseCaseProvider;

    private Provider<RegistrationSocialUseCase> registrationSocialUseCaseProvider;

    private Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

    private Provider<SendInitialInfoUseCase> sendInitialInfoUseCaseProvider;

    private Provider<SendFCMTokenUseCase> sendFCMTokenUseCaseProvider;

    private Provider<SetFBMessagingTokenUseCase> setFBMessagingTokenUseCaseProvider;

    /**
     * Cached so only one Amplitude client exists per component; the analytics provider is its only
     * consumer.
     */
    private Provider<AmplitudeClient> provideAmplitudeClientProvider;

    /**
     * Cached; built from the application and the Amplitude client. LogoutUseCase and many view
     * models take this provider, so they all report through the same AnalyticsProvider object.
     */
    private Provider<AnalyticsProvider> provideAnalyticsProvider;

    /**
     * View model providers such as this one are unscoped factories: each get() yields a new view
     * model. They reach fragments only through the class-keyed map assembled at the end of
     * initialize.
     */
    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<RequestCodeForEmailConfirmationUseCase> requestCodeForEmailConfirmationUseCaseProvider;

    private Provider<LogoutUseCase> logoutUseCaseProvider;

    private Provider<ConfirmViewModel> confirmViewModelProvider;

    private Provider<LoginUseCase> loginUseCaseProvider;

    private Provider<SignInViewModel> signInViewModelProvider;

    private Provider<RequestCodeForRecoveryUseCase> requestCodeForRecoveryUseCaseProvider;

    private Provider<RecoveryStep1ViewModel> recoveryStep1ViewModelProvider;

    private Provider<SendConfirmCodeUseCase> sendConfirmCodeUseCaseProvider;

    private Provider<RecoveryStep2ViewModel> recoveryStep2ViewModelProvider;

    private Provider<PasswordUpdateAfterRecoveryUseCase> passwordUpdateAfterRecoveryUseCaseProvider;

    private Provider<RecoveryStep3ViewModel> recoveryStep3ViewModelProvider;

    private Provider<GetTutorialHasBeenViewedUseCase> getTutorialHasBeenViewedUseCaseProvider;

    private Provider<SetTutorialHasBeenViewedUseCase> setTutorialHasBeenViewedUseCaseProvider;

    private Provider<NotificationsOfSubscriptionsReadUseCase> notificationsOfSubscriptionsReadUseCaseProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<GetWishlistsByUserUseCase> getWishlistsByUserUseCaseProvider;

    private Provider<WishlistAPI> provideWishlistAPIProvider;

    /**
     * Unscoped; the many wishlist use cases each hold their own WishlistRepositoryImpl, all over
     * the single cached WishlistAPI.
     */
    private Provider<WishlistRepositoryImpl> wishlistRepositoryImplProvider;

    private Provider<GetAllMyWishesUseCase> getAllMyWishesUseCaseProvider;

    private Provider<WishAPI> provideWishAPIProvider;

    /**
     * Unscoped; wish use cases such as create, update, remove, restore and status changes each
     * hold a separate WishRepositoryImpl over the cached WishAPI.
     */
    private Provider<WishRepositoryImpl> wishRepositoryImplProvider;

    private Provider<GetMyIdUseCase> getMyIdUseCaseProvider;

    private Provider<RemoveWishUseCase> removeWishUseCaseProvider;

    private Provider<RemoveWishlistByIdUseCase> removeWishlistByIdUseCaseProvider;

    private Provider<UpdateWishlistUseCase> updateWishlistUseCaseProvider;

    private Provider<GetWishlistByIdUseCase> getWishlistByIdUseCaseProvider;

    private Provider<GetNoWishesWithoutListUseCase> getNoWishesWithoutListUseCaseProvider;

    private Provider<SetNoWishesWithoutList> setNoWishesWithoutListProvider;

    private Provider<AddWishToListUseCase> addWishToListUseCaseProvider;

    private Provider<AddWishToListToHiddenListUseCase> addWishToListToHiddenListUseCaseProvider;

    private Provider<GetWishListLinkByIdUseCase> getWishListLinkByIdUseCaseProvider;

    private Provider<WishListsViewModel> wishListsViewModelProvider;

    private Provider<FriendsViewModel> friendsViewModelProvider;

    private Provider<SetPushUseCase> setPushUseCaseProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<GetWishlistsByMonthUseCase> getWishlistsByMonthUseCaseProvider;

    private Provider<CalendarViewModel> calendarViewModelProvider;

    private Provider<UploadAPI> provideUploadAPIProvider;

    /**
     * Unscoped; the avatar, wish preview and wishlist preview upload use cases each get their own
     * UploadRepositoryImpl over the cached UploadAPI.
     */
    private Provider<UploadRepositoryImpl> uploadRepositoryImplProvider;

    private Provider<UploadAvatarUseCase> uploadAvatarUseCaseProvider;

    private Provider<ProvideProfileViewModel> provideProfileViewModelProvider;

    private Provider<UploadWishPreviewUseCase> uploadWishPreviewUseCaseProvider;

    private Provider<CreateWishUseCase> createWishUseCaseProvider;

    private Provider<UpdateWishUseCase> updateWishUseCaseProvider;

    /**
     * Cached once, so every CreateWishViewModel and AddImagesViewModel receives the same
     * WishImagesHelper object and whatever state that object holds.
     */
    private Provider<WishImagesHelper> provideWishImagesHelperProvider;

    private Provider<GetWishByIdUseCase> getWishByIdUseCaseProvider;

    private Provider<CreateWishViewModel> createWishViewModelProvider;

    private Provider<AddImagesViewModel> addImagesViewModelProvider;

    private Provider<BrowseProfileViewModel> browseProfileViewModelProvider;

    private Provider<ChangeWishStatusUseCase> changeWishStatusUseCaseProvider;

    private Provider<SetDefaultWishStatusUseCase> setDefaultWishStatusUseCaseProvider;

    private Provider<AddWishToFavoritesUseCase> addWishToFavoritesUseCaseProvider;

    private Provider<RemoveWishFromFavoritesUseCase> removeWishFromFavoritesUseCaseProvider;

    private Provider<RestoreWishUseCase> restoreWishUseCaseProvider;

    private Provider<BrowseWishViewModel> browseWishViewModelProvider;

    private Provider<UploadWishlistPreviewUseCase> uploadWishlistPreviewUseCaseProvider;

    private Provider<CreateWishlistUseCase> createWishlistUseCaseProvider;

    private Provider<CreateWishListViewModel> createWishListViewModelProvider;

    private Provider<UpdateNotificationsSettingsUseCase> updateNotificationsSettingsUseCaseProvider;

    private Provider<GetNotificationsSettingsUseCase> getNotificationsSettingsUseCaseProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<UpdateSettingsUseCase> updateSettingsUseCaseProvider;

    private Provider<RemoveMyAccountUseCase> removeMyAccountUseCaseProvider;

    /**
     * Cached; built from the shared OkHttpClient provider, the application and the token use case.
     * MainFragment injection and SettingsViewModel both receive this one instance.
     */
    private Provider<WebSocketManager> provideWebSocketManagerProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SubsAPI> provideSubsAPIProvider;

    /**
     * Unscoped; every subscription use case holds its own SubsRepositoryImpl over the cached
     * SubsAPI.
     */
    private Provider<SubsRepositoryImpl> subsRepositoryImplProvider;

    private Provider<SearchInMySubscribersUseCase> searchInMySubscribersUseCaseProvider;

    private Provider<RemoveSubscribersUseCase> removeSubscribersUseCaseProvider;

    private Provider<SubscribersViewModel> subscribersViewModelProvider;

    private Provider<SearchInMySubscriptionsUseCase> searchInMySubscriptionsUseCaseProvider;

    private Provider<SendRequestForSubscriptionUseCase> sendRequestForSubscriptionUseCaseProvider;

    private Provider<RemoveSubscriptionsUseCase> removeSubscriptionsUseCaseProvider;

    private Provider<SubscriptionsViewModel> subscriptionsViewModelProvider;

    private Provider<GetIncomingRequestsForSubscriptionUseCase> getIncomingRequestsForSubscriptionUseCaseProvider;

    private Provider<AcceptRequestForSubscribeUseCase> acceptRequestForSubscribeUseCaseProvider;

    private Provider<RejectRequestForSubscribeUseCase> rejectRequestForSubscribeUseCaseProvider;

    private Provider<ManageSubscribersViewModel> manageSubscribersViewModelProvider;

    private Provider<GetSentRequestsForSubscriptionUseCase> getSentRequestsForSubscriptionUseCaseProvider;

    private Provider<RevokeSubscriptionRequestUseCase> revokeSubscriptionRequestUseCaseProvider;

    private Provider<ManageSubscriptionsViewModel> manageSubscriptionsViewModelProvider;

    private Provider<GetOtherProfileByIdUseCase> getOtherProfileByIdUseCaseProvider;

    private Provider<BrowseOtherProfileViewModel> browseOtherProfileViewModelProvider;

    private Provider<UpdateWishesInWishlistUseCase> updateWishesInWishlistUseCaseProvider;

    private Provider<BrowseWishListViewModel> browseWishListViewModelProvider;

    private Provider<AddWishesViewModel> addWishesViewModelProvider;

    private Provider<AddViewersViewModel> addViewersViewModelProvider;

    private Provider<GetAllMyBookWishesUseCase> getAllMyBookWishesUseCaseProvider;

    private Provider<WishBookedViewModel> wishBookedViewModelProvider;

    private Provider<UpdatePasswordSignedUserUseCase> updatePasswordSignedUserUseCaseProvider;

    private Provider<ChangePassViewModel> changePassViewModelProvider;

    private Provider<ListsViewModel> listsViewModelProvider;

    private Provider<SearchInSubscribersUseCase> searchInSubscribersUseCaseProvider;

    private Provider<SubscribersFromProfileViewModel> subscribersFromProfileViewModelProvider;

    private Provider<BookAccessViewModel> bookAccessViewModelProvider;

    private Provider<GetMainWishListByUserId> getMainWishListByUserIdProvider;

    private Provider<SharedLinkApi> provideSharedLinkAPIProvider;

    /**
     * Unscoped; used only by GetWishListByTokenUseCase, over the cached SharedLinkApi.
     */
    private Provider<SharedLinkRepositoryImpl> sharedLinkRepositoryImplProvider;

    private Provider<GetWishListByTokenUseCase> getWishListByTokenUseCaseProvider;

    private Provider<BrowseOtherWishListViewModel> browseOtherWishListViewModelProvider;

    private Provider<GetMyWishesArchiveUseCase> getMyWishesArchiveUseCaseProvider;

    private Provider<WishArchiveViewModel> wishArchiveViewModelProvider;

    private Provider<WishListSelectorViewModel> wishListSelectorViewModelProvider;

    private Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

    private Provider<GetFeedbackTitlesUseCase> getFeedbackTitlesUseCaseProvider;

    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    /**
     * Maps a view model class to a provider of that view model. Values are providers, so building
     * the map creates no view model; one is created only when a provider in it is called.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Cached; every fragment injector except the FAQ one receives this single factory, backed by
     * the map above.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<GetFaqUseCase> getFaqUseCaseProvider;

    /**
     * Unscoped provider of FaqViewModel.Factory built from the FAQ use case. FaqViewModel is
     * absent from the class-keyed map and is reachable only through this factory.
     */
    private Provider<FaqViewModel.Factory> factoryProvider;

    private Provider<GetPushSettingsUseCase> getPushSettingsUseCaseProvider;

    /**
     * Cached; built from the push settings use case provider. The messaging service receives this
     * single instance.
     */
    private Provider<NotificationsSender> provideNotificationsSenderProvider;

    /**
     * Runs initialize before initialize2. The networkModule and application fields are stored only
     * in initialize2, so the direct-construction helpers below work only once the constructor has
     * returned; called earlier they would pass null where a module or application is expected.
     */
    private AppComponentImpl(DataHelperModule dataHelperModuleParam,
        AnalyticsModule analyticsModuleParam, NetworkModule networkModuleParam,
        NorlaRexRebornApp applicationParam) {

      initialize(dataHelperModuleParam, analyticsModuleParam, networkModuleParam, applicationParam);
      // Stores the module and application for the helpers that construct objects directly rather
      // than through providers; the provider graph wired in initialize does not read these fields.
      initialize2(dataHelperModuleParam, analyticsModuleParam, networkModuleParam, applicationParam);

    }

    /**
     * Builds a new repository per call. It takes the cached ServiceAPI from its provider but gets
     * Json straight from the module method rather than through provideJsonProvider. Its callers
     * are getGetFaqUseCase and MainActivity injection.
     */
    private ServiceRepositoryImpl serviceRepositoryImpl() {
      return new ServiceRepositoryImpl(provideServiceAPIProvider.get(), NetworkModule_ProvideJsonFactory.provideJson(networkModule));
    }

    /**
     * New UserData over the stored application on each call; depends on initialize2 having set the
     * application field.
     */
    private UserData userData() {
      return new UserData(application);
    }

    /**
     * Chains userData(), so each call gives a repository with its own UserData. For example,
     * MainActivity injection calls this once directly and once more through
     * setFBMessagingTokenUseCase(), producing two distinct PrefsRepositoryImpl objects.
     */
    private PrefsRepositoryImpl prefsRepositoryImpl() {
      return new PrefsRepositoryImpl(userData());
    }

    /**
     * Fresh use case over a fresh prefs repository per call. It shares no object with the
     * provider-built SetFBMessagingTokenUseCase instances that sign-up and sign-in view models
     * receive.
     */
    private SetFBMessagingTokenUseCase setFBMessagingTokenUseCase() {
      return new SetFBMessagingTokenUseCase(prefsRepositoryImpl());
    }

    /**
     * Called only by the messaging service injector. The NotificationsSender gets a separate
     * GetPushSettingsUseCase through getPushSettingsUseCaseProvider, so the two are different
     * objects.
     */
    private GetPushSettingsUseCase getPushSettingsUseCase() {
      return new GetPushSettingsUseCase(prefsRepositoryImpl());
    }

    /**
     * Null until initialize2 runs. It is read by serviceRepositoryImpl() and by the MainActivity
     * and messaging service injectors to obtain Json.
     */
    private NetworkModule networkModule;

    /**
     * Null until initialize2 runs; userData() is its only reader.
     */
    private NorlaRexRebornApp application;

    /**
     * Wires provider fields strictly in dependency order. Each create(...) captures the provider
     * objects passed to it at that moment, so passing a field before it is assigned would capture
     * null and fail only when the dependent object is first requested. Only provider objects are
     * made here; the HTTP client, repositories and view models come into being on their first
     * get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DataHelperModule dataHelperModuleParam,
        final AnalyticsModule analyticsModuleParam, final NetworkModule networkModuleParam,
        final NorlaRexRebornApp applicationParam) {
      // Comes first because Retrofit and every repository factory below take the Json provider.
      this.provideJsonProvider = NetworkModule_ProvideJsonFactory.create(networkModuleParam);
      // InstanceFactory presents the application as a Provider so factories that expect providers
      // can accept it; it must precede UserData, the HTTP client, analytics and the web socket
      // manager.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // The raw Provider cast hands the application provider to a factory whose parameter type is
      // not Provider<NorlaRexRebornApp>. Because of erasure nothing checks this at run time, which
      // is why the class suppresses unchecked and rawtypes warnings. The same kind of cast recurs
      // below wherever an Impl provider feeds a use case factory.
      this.userDataProvider = UserData_Factory.create((Provider) applicationProvider);
      // The prefs repository must exist before GetTokenUseCase, which in turn must exist before
      // the HTTP client that takes it.
      this.prefsRepositoryImplProvider = PrefsRepositoryImpl_Factory.create(userDataProvider);
      // Token chain: application, then UserData, then PrefsRepositoryImpl, then GetTokenUseCase,
      // then OkHttpClient, then Retrofit, then each API. Reordering any link above its inputs
      // would capture a null provider.
      this.getTokenUseCaseProvider = GetTokenUseCase_Factory.create((Provider) prefsRepositoryImplProvider);
      // The client takes the application and the token use case provider. DoubleCheck makes the
      // first get() build it and guarantees one instance per component even when first requested
      // from two threads.
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, (Provider) applicationProvider, getTokenUseCaseProvider));
      // Must be assigned before the first API provider line, since all of them pass
      // provideRetrofitProvider to their factories.
      this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideJsonProvider, provideOkHttpClientProvider));
      this.provideServiceAPIProvider = DoubleCheck.provider(NetworkModule_ProvideServiceAPIFactory.create(networkModuleParam, provideRetrofitProvider));
      // Repositories pair a cached API provider with the Json provider. The same pattern repeats
      // for the user, auth, wishlist, wish, upload, subs and shared-link repositories further
      // down.
      this.serviceRepositoryImplProvider = ServiceRepositoryImpl_Factory.create(provideServiceAPIProvider, provideJsonProvider);
      this.provideUserAPIProvider = DoubleCheck.provider(NetworkModule_ProvideUserAPIFactory.create(networkModuleParam, provideRetrofitProvider));
      this.userRepositoryImplProvider = UserRepositoryImpl_Factory.create(provideUserAPIProvider, provideJsonProvider);
      // Needs both the user and prefs repositories, so it follows both. Thirteen view model
      // factories below take this provider, so it must precede the first of them.
      this.getMyProfileUseCaseProvider = GetMyProfileUseCase_Factory.create((Provider) userRepositoryImplProvider, (Provider) prefsRepositoryImplProvider);
      this.provideAuthAPIProvider = DoubleCheck.provider(NetworkModule_ProvideAuthAPIFactory.create(networkModuleParam, provideRetrofitProvider));
      // Auth repository comes before the registration, login, code request and recovery use cases
      // that all take it.
      this.authRepositoryImplProvider = AuthRepositoryImpl_Factory.create(provideAuthAPIProvider, provideJsonProvider);
      this.registrationUseCaseProvider = RegistrationUseCase_Factory.create((Provider) authRepositoryImplProvider, (Provider) prefsRepositoryImplProvider);
      this.registrationSocialUseCaseProvider = RegistrationSocialUseCase_Factory.create((Provider) authRepositoryImplProvider, (Provider) prefsRepositoryImplProvider);
      this.updateProfileUseCaseProvider = UpdateProfileUseCase_Factory.create((Provider) userRepositoryImplProvider);
      this.sendInitialInfoUseCaseProvider = SendInitialInfoUseCase_Factory.create((Provider) userRepositoryImplProvider);
      // Needs the user repository and the prefs repository; the sign-up, sign-in and profile-setup
      // view models all take this provider.
      this.sendFCMTokenUseCaseProvider = SendFCMTokenUseCase_Factory.create((Provider) userRepositoryImplProvider, (Provider) prefsRepositoryImplProvider);
      this.setFBMessagingTokenUseCaseProvider = SetFBMessagingTokenUseCase_Factory.create((Provider) prefsRepositoryImplProvider);
      // The analytics provider needs this client, so the client is assigned first; both are
      // cached, giving one of each per component.
      this.provideAmplitudeClientProvider = DoubleCheck.provider(AnalyticsModule_ProvideAmplitudeClientFactory.create(analyticsModuleParam));
      this.provideAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsProviderFactory.create(analyticsModuleParam, (Provider) applicationProvider, provideAmplitudeClientProvider));
      // Nine providers in the factory's parameter order. They are passed without casts, so their
      // types are checked against the factory signature, unlike the raw-cast repository arguments.
      this.signUpViewModelProvider = SignUpViewModel_Factory.create(getMyProfileUseCaseProvider, registrationUseCaseProvider, getTokenUseCaseProvider, registrationSocialUseCaseProvider, updateProfileUseCaseProvider, sendInitialInfoUseCaseProvider, sendFCMTokenUseCaseProvider, setFBMessagingTokenUseCaseProvider, provideAnalyticsProvider);
      this.requestCodeForEmailConfirmationUseCaseProvider = RequestCodeForEmailConfirmationUseCase_Factory.create((Provider) authRepositoryImplProvider);
      // LogoutUseCase takes both the prefs repository and the analytics provider, so it comes
      // after analytics; confirm, profile setup and settings view models reuse this provider.
      this.logoutUseCaseProvider = LogoutUseCase_Factory.create((Provider) prefsRepositoryImplProvider, provideAnalyticsProvider);
      this.confirmViewModelProvider = ConfirmViewModel_Factory.create(getMyProfileUseCaseProvider, requestCodeForEmailConfirmationUseCaseProvider, logoutUseCaseProvider, provideAnalyticsProvider);
      this.loginUseCaseProvider = LoginUseCase_Factory.create((Provider) authRepositoryImplProvider, (Provider) prefsRepositoryImplProvider);
      this.signInViewModelProvider = SignInViewModel_Factory.create(loginUseCaseProvider, getMyProfileUseCaseProvider, getTokenUseCaseProvider, registrationSocialUseCaseProvider, sendFCMTokenUseCaseProvider, setFBMessagingTokenUseCaseProvider, updateProfileUseCaseProvider, sendInitialInfoUseCaseProvider, provideAnalyticsProvider);
      this.requestCodeForRecoveryUseCaseProvider = RequestCodeForRecoveryUseCase_Factory.create((Provider) authRepositoryImplProvider);
      // Recovery step 1 needs only the code request use case; steps 2 and 3 follow with their own
      // use cases.
      this.recoveryStep1ViewModelProvider = RecoveryStep1ViewModel_Factory.create(requestCodeForRecoveryUseCaseProvider);
      this.sendConfirmCodeUseCaseProvider = SendConfirmCodeUseCase_Factory.create((Provider) authRepositoryImplProvider);
      // Reuses the same RequestCodeForRecoveryUseCase provider as step 1. The provider is
      // unscoped, so each view model still receives its own use case object.
      this.recoveryStep2ViewModelProvider = RecoveryStep2ViewModel_Factory.create(requestCodeForRecoveryUseCaseProvider, sendConfirmCodeUseCaseProvider);
      this.passwordUpdateAfterRecoveryUseCaseProvider = PasswordUpdateAfterRecoveryUseCase_Factory.create((Provider) authRepositoryImplProvider);
      this.recoveryStep3ViewModelProvider = RecoveryStep3ViewModel_Factory.create(passwordUpdateAfterRecoveryUseCaseProvider);
      this.getTutorialHasBeenViewedUseCaseProvider = GetTutorialHasBeenViewedUseCase_Factory.create((Provider) prefsRepositoryImplProvider);
      this.setTutorialHasBeenViewedUseCaseProvider = SetTutorialHasBeenViewedUseCase_Factory.create((Provider) prefsRepositoryImplProvider);
      this.notificationsOfSubscriptionsReadUseCaseProvider = NotificationsOfSubscriptionsReadUseCase_Factory.create((Provider) serviceRepositoryImplProvider);
      // MainViewModel receives the prefs repository provider directly, not only through use cases,
      // so it holds its own PrefsRepositoryImpl alongside the tutorial use cases.
      this.mainViewModelProvider = MainViewModel_Factory.create(getTutorialHasBeenViewedUseCaseProvider, setTutorialHasBeenViewedUseCaseProvider, notificationsOfSubscriptionsReadUseCaseProvider, provideAnalyticsProvider, (Provider) prefsRepositoryImplProvider);
      // Wishlist API and repository come before every wishlist use case in the block that follows.
      this.provideWishlistAPIProvider = DoubleCheck.provider(NetworkModule_ProvideWishlistAPIFactory.create(networkModuleParam, provideRetrofitProvider));
      this.wishlistRepositoryImplProvider = WishlistRepositoryImpl_Factory.create(provideWishlistAPIProvider, provideJsonProvider);
      this.getWishlistsByUserUseCaseProvider = GetWishlistsByUserUseCase_Factory.create((Provider) wishlistRepositoryImplProvider);
      this.provideWishAPIProvider = DoubleCheck.provider(NetworkModule_ProvideWishAPIFactory.create(networkModuleParam, provideRetrofitProvider));
      this.wishRepositoryImplProvider = WishRepositoryImpl_Factory.create(provideWishAPIProvider, provideJsonProvider);
      this.getAllMyWishesUseCaseProvider = GetAllMyWishesUseCase_Factory.create((Provider) wishRepositoryImplProvider);
      this.getMyIdUseCaseProvider = GetMyIdUseCase_Factory.create((Provider) prefsRepositoryImplProvider);
      this.removeWishUseCaseProvider = RemoveWishUseCase_Factory.create((Provider) wishRepositoryImplProvider);
      this.removeWishlistByIdUseCaseProvider = RemoveWishlistByIdUseCase_Factory.create((Provider) wishlistRepositoryImplProvider);
      this.updateWishlistUseCaseProvider = UpdateWishlistUseCase_Factory.create((Provider) wishlistRepositoryImplProvider);
      this.getWishlistByIdUseCaseProvider = GetWishlistByIdUseCase_Factory.create((Provider) wishlistRepositoryImplProvider);
      this.getNoWishesWithoutListUseCaseProvider = GetNoWishesWithoutListUseCase_Factory.create((Provider) prefsRepositoryImplProvider);
      this.setNoWishesWithoutListProvider = SetNoWishesWithoutList_Factory.create((Provider) prefsRepositoryImplProvider);
      this.addWishToListUseCaseProvider = AddWishToListUseCase_Factory.create((Provider) wishlistRepositoryImplProvider);
      this.addWishToListToHiddenListUseCaseProvider = AddWishToListToHiddenListUseCase_Factory.create((Provider) wishlistRepositoryImplProvider);
      this.getWishListLinkByIdUseCaseProvider = GetWishListLinkByIdUseCase_Factory.create((Provider) wishlistRepositoryImplProvider);
      // Fourteen dependencies; all must be assigned above this line, which is why the wish,
      // wishlist and prefs use cases are set up just before it.
      this.wishListsViewModelProvider = WishListsViewModel_Factory.create(getWishlistsByUserUseCaseProvider, getAllMyWishesUseCaseProvider, getMyIdUseCaseProvider, removeWishUseCaseProvider, removeWishlistByIdUseCaseProvider, updateWishlistUseCaseProvider, getWishlistByIdUseCaseProvider, getNoWishesWithoutListUseCaseProvider, setNoWishesWithoutListProvider, addWishToListUseCaseProvider, addWishToListToHiddenListUseCaseProvider, getMyProfileUseCaseProvider, getWishListLinkByIdUseCaseProvider, provideAnalyticsProvider);
      this.friendsViewModelProvider = FriendsViewModel_Factory.create(getMyProfileUseCaseProvider);
      this.setPushUseCaseProvider = SetPushUseCase_Factory.create((Provider) prefsRepositoryImplProvider);
      this.menuViewModelProvider = MenuViewModel_Factory.create(getMyProfileUseCaseProvider, setPushUseCaseProvider);
      // Needs both the wishlist and prefs repositories, unlike most wishlist use cases, which take
      // only the wishlist repository.
      this.getWishlistsByMonthUseCaseProvider = GetWishlistsByMonthUseCase_Factory.create((Provider) wishlistRepositoryImplProvider, (Provider) prefsRepositoryImplProvider);
      this.calendarViewModelProvider = CalendarViewModel_Factory.create(getWishlistsByMonthUseCaseProvider);
      // Upload API and repository precede the avatar and preview upload use cases.
      this.provideUploadAPIProvider = DoubleCheck.provider(NetworkModule_ProvideUploadAPIFactory.create(networkModuleParam, provideRetrofitProvider));
      this.uploadRepositoryImplProvider = UploadRepositoryImpl_Factory.create(provideUploadAPIProvider, provideJsonProvider);
      this.uploadAvatarUseCaseProvider = UploadAvatarUseCase_Factory.create((Provider) uploadRepositoryImplProvider);
      // Profile setup combines the avatar upload with the profile, logout and FCM token use cases,
      // all assigned above.
      this.provideProfileViewModelProvider = ProvideProfileViewModel_Factory.create(uploadAvatarUseCaseProvider, getMyProfileUseCaseProvider, sendInitialInfoUseCaseProvider, updateProfileUseCaseProvider, logoutUseCaseProvider, sendFCMTokenUseCaseProvider);
      this.uploadWishPreviewUseCaseProvider = UploadWishPreviewUseCase_Factory.create((Provider) uploadRepositoryImplProvider);
      this.createWishUseCaseProvider = CreateWishUseCase_Factory.create((Provider) wishRepositoryImplProvider);
      this.updateWishUseCaseProvider = UpdateWishUseCase_Factory.create((Provider) wishRepositoryImplProvider);
      // Built from the data helper module alone, with no other providers as input; cached so both
      // image-related view models share it.
      this.provideWishImagesHelperProvider = DoubleCheck.provider(DataHelperModule_ProvideWishImagesHelperFactory.create(dataHelperModuleParam));
      this.getWishByIdUseCaseProvider = GetWishByIdUseCase_Factory.create((Provider) wishRepositoryImplProvider);
      // Eleven providers, including the cached images helper and the analytics provider; every one
      // is assigned above.
      this.createWishViewModelProvider = CreateWishViewModel_Factory.create(uploadWishPreviewUseCaseProvider, createWishUseCaseProvider, updateWishUseCaseProvider, provideWishImagesHelperProvider, getWishByIdUseCaseProvider, getWishlistByIdUseCaseProvider, addWishToListUseCaseProvider, getAllMyWishesUseCaseProvider, getWishlistsByUserUseCaseProvider, getMyIdUseCaseProvider, provideAnalyticsProvider);
      // Takes only the cached helper, so it and CreateWishViewModel see the same WishImagesHelper
      // object.
      this.addImagesViewModelProvider = AddImagesViewModel_Factory.create(provideWishImagesHelperProvider);
      this.browseProfileViewModelProvider = BrowseProfileViewModel_Factory.create(getMyProfileUseCaseProvider);
      this.changeWishStatusUseCaseProvider = ChangeWishStatusUseCase_Factory.create((Provider) wishRepositoryImplProvider);
      this.setDefaultWishStatusUseCaseProvider = SetDefaultWishStatusUseCase_Factory.create((Provider) wishRepositoryImplProvider);
      this.addWishToFavoritesUseCaseProvider = AddWishToFavoritesUseCase_Factory.create((Provider) wishRepositoryImplProvider);
      this.removeWishFromFavoritesUseCaseProvider = RemoveWishFromFavoritesUseCase_Factory.create((Provider) wishRepositoryImplProvider);
      this.restoreWishUseCaseProvider = RestoreWishUseCase_Factory.create((Provider) wishRepositoryImplProvider);
      // Eleven providers; the favourite, restore and status use cases are assigned just above it
      // for that reason.
      this.browseWishViewModelProvider = BrowseWishViewModel_Factory.create(getWishByIdUseCaseProvider, changeWishStatusUseCaseProvider, setDefaultWishStatusUseCaseProvider, removeWishUseCaseProvider, addWishToFavoritesUseCaseProvider, removeWishFromFavoritesUseCaseProvider, getMyIdUseCaseProvider, restoreWishUseCaseProvider, getWishlistByIdUseCaseProvider, getMyProfileUseCaseProvider, provideAnalyticsProvider);
      this.uploadWishlistPreviewUseCaseProvider = UploadWishlistPreviewUseCase_Factory.create((Provider) uploadRepositoryImplProvider);
      this.createWishlistUseCaseProvider = CreateWishlistUseCase_Factory.create((Provider) wishlistRepositoryImplProvider);
      // Reuses the update wishlist use case provider already built for the wish lists screen.
      this.createWishListViewModelProvider = CreateWishListViewModel_Factory.create(uploadWishlistPreviewUseCaseProvider, createWishlistUseCaseProvider, updateWishlistUseCaseProvider);
      this.updateNotificationsSettingsUseCaseProvider = UpdateNotificationsSettingsUseCase_Factory.create((Provider) userRepositoryImplProvider);
      this.getNotificationsSettingsUseCaseProvider = GetNotificationsSettingsUseCase_Factory.create((Provider) userRepositoryImplProvider);
      this.notificationViewModelProvider = NotificationViewModel_Factory.create(updateNotificationsSettingsUseCaseProvider, getNotificationsSettingsUseCaseProvider);
      // Needs both the user and prefs repositories; the settings and book access view models reuse
      // this provider.
      this.updateSettingsUseCaseProvider = UpdateSettingsUseCase_Factory.create((Provider) userRepositoryImplProvider, (Provider) prefsRepositoryImplProvider);
      this.removeMyAccountUseCaseProvider = RemoveMyAccountUseCase_Factory.create((Provider) userRepositoryImplProvider);
      // Takes the cached OkHttpClient provider, so the socket and HTTP traffic share one client.
      // It must come after the client and the token use case.
      this.provideWebSocketManagerProvider = DoubleCheck.provider(NetworkModule_ProvideWebSocketManagerFactory.create(networkModuleParam, provideOkHttpClientProvider, (Provider) applicationProvider, getTokenUseCaseProvider));
      // Receives the cached web socket manager, the same object MainFragment injection hands out.
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(updateSettingsUseCaseProvider, getMyProfileUseCaseProvider, removeMyAccountUseCaseProvider, logoutUseCaseProvider, provideWebSocketManagerProvider);
      this.provideSubsAPIProvider = DoubleCheck.provider(NetworkModule_ProvideSubsAPIFactory.create(networkModuleParam, provideRetrofitProvider));
      // Subs repository comes before the eleven subscription use cases that follow, each taking it
      // as a raw-cast provider.
      this.subsRepositoryImplProvider = SubsRepositoryImpl_Factory.create(provideSubsAPIProvider, provideJsonProvider);
      // Needs the prefs repository as well as the subs repository; the subscribers screen and the
      // add viewers screen both take this provider.
      this.searchInMySubscribersUseCaseProvider = SearchInMySubscribersUseCase_Factory.create((Provider) subsRepositoryImplProvider, (Provider) prefsRepositoryImplProvider);
      this.removeSubscribersUseCaseProvider = RemoveSubscribersUseCase_Factory.create((Provider) subsRepositoryImplProvider);
      this.subscribersViewModelProvider = SubscribersViewModel_Factory.create(searchInMySubscribersUseCaseProvider, removeSubscribersUseCaseProvider);
      this.searchInMySubscriptionsUseCaseProvider = SearchInMySubscriptionsUseCase_Factory.create((Provider) subsRepositoryImplProvider, (Provider) prefsRepositoryImplProvider);
      this.sendRequestForSubscriptionUseCaseProvider = SendRequestForSubscriptionUseCase_Factory.create((Provider) subsRepositoryImplProvider);
      this.removeSubscriptionsUseCaseProvider = RemoveSubscriptionsUseCase_Factory.create((Provider) subsRepositoryImplProvider);
      this.subscriptionsViewModelProvider = SubscriptionsViewModel_Factory.create(searchInMySubscriptionsUseCaseProvider, sendRequestForSubscriptionUseCaseProvider, removeSubscriptionsUseCaseProvider);
      this.getIncomingRequestsForSubscriptionUseCaseProvider = GetIncomingRequestsForSubscriptionUseCase_Factory.create((Provider) subsRepositoryImplProvider);
      this.acceptRequestForSubscribeUseCaseProvider = AcceptRequestForSubscribeUseCase_Factory.create((Provider) subsRepositoryImplProvider);
      this.rejectRequestForSubscribeUseCaseProvider = RejectRequestForSubscribeUseCase_Factory.create((Provider) subsRepositoryImplProvider);
      // Three request-handling use cases, all over the subs repository, feed the manage
      // subscribers view model.
      this.manageSubscribersViewModelProvider = ManageSubscribersViewModel_Factory.create(getIncomingRequestsForSubscriptionUseCaseProvider, acceptRequestForSubscribeUseCaseProvider, rejectRequestForSubscribeUseCaseProvider);
      this.getSentRequestsForSubscriptionUseCaseProvider = GetSentRequestsForSubscriptionUseCase_Factory.create((Provider) subsRepositoryImplProvider);
      this.revokeSubscriptionRequestUseCaseProvider = RevokeSubscriptionRequestUseCase_Factory.create((Provider) subsRepositoryImplProvider);
      this.manageSubscriptionsViewModelProvider = ManageSubscriptionsViewModel_Factory.create(getSentRequestsForSubscriptionUseCaseProvider, revokeSubscriptionRequestUseCaseProvider);
      this.getOtherProfileByIdUseCaseProvider = GetOtherProfileByIdUseCase_Factory.create((Provider) userRepositoryImplProvider);
      // Reuses the remove, send and revoke subscription use case providers built for the
      // subscription screens, plus the other-profile use case from the line above.
      this.browseOtherProfileViewModelProvider = BrowseOtherProfileViewModel_Factory.create(removeSubscriptionsUseCaseProvider, sendRequestForSubscriptionUseCaseProvider, revokeSubscriptionRequestUseCaseProvider, getOtherProfileByIdUseCaseProvider);
      this.updateWishesInWishlistUseCaseProvider = UpdateWishesInWishlistUseCase_Factory.create((Provider) wishlistRepositoryImplProvider);
      // Seven providers; the update-wishes use case is assigned just above, the rest earlier.
      this.browseWishListViewModelProvider = BrowseWishListViewModel_Factory.create(getWishlistByIdUseCaseProvider, updateWishesInWishlistUseCaseProvider, getWishListLinkByIdUseCaseProvider, addWishToListUseCaseProvider, getMyProfileUseCaseProvider, removeWishUseCaseProvider, provideAnalyticsProvider);
      this.addWishesViewModelProvider = AddWishesViewModel_Factory.create(getAllMyWishesUseCaseProvider);
      // Reuses the subscriber search and wishlist-by-id providers from earlier screens.
      this.addViewersViewModelProvider = AddViewersViewModel_Factory.create(searchInMySubscribersUseCaseProvider, getWishlistByIdUseCaseProvider);
      this.getAllMyBookWishesUseCaseProvider = GetAllMyBookWishesUseCase_Factory.create((Provider) wishRepositoryImplProvider);
      this.wishBookedViewModelProvider = WishBookedViewModel_Factory.create(getAllMyBookWishesUseCaseProvider);
      this.updatePasswordSignedUserUseCaseProvider = UpdatePasswordSignedUserUseCase_Factory.create((Provider) userRepositoryImplProvider);
      this.changePassViewModelProvider = ChangePassViewModel_Factory.create(updatePasswordSignedUserUseCaseProvider);
      // Combines a wishlist use case, a user use case and the prefs-based id use case, all
      // assigned earlier.
      this.listsViewModelProvider = ListsViewModel_Factory.create(getWishlistsByUserUseCaseProvider, getOtherProfileByIdUseCaseProvider, getMyIdUseCaseProvider);
      this.searchInSubscribersUseCaseProvider = SearchInSubscribersUseCase_Factory.create((Provider) subsRepositoryImplProvider);
      this.subscribersFromProfileViewModelProvider = SubscribersFromProfileViewModel_Factory.create(searchInSubscribersUseCaseProvider, getMyIdUseCaseProvider);
      this.bookAccessViewModelProvider = BookAccessViewModel_Factory.create(getMyProfileUseCaseProvider, updateSettingsUseCaseProvider);
      this.getMainWishListByUserIdProvider = GetMainWishListByUserId_Factory.create((Provider) wishlistRepositoryImplProvider);
      // Shared-link API and repository are set up here because only the token-based wishlist use
      // case needs them.
      this.provideSharedLinkAPIProvider = DoubleCheck.provider(NetworkModule_ProvideSharedLinkAPIFactory.create(networkModuleParam, provideRetrofitProvider));
      this.sharedLinkRepositoryImplProvider = SharedLinkRepositoryImpl_Factory.create(provideSharedLinkAPIProvider, provideJsonProvider);
      this.getWishListByTokenUseCaseProvider = GetWishListByTokenUseCase_Factory.create((Provider) sharedLinkRepositoryImplProvider);
      // Six providers, including the token-based wishlist lookup just assigned and the main
      // wishlist lookup by user id.
      this.browseOtherWishListViewModelProvider = BrowseOtherWishListViewModel_Factory.create(getWishlistByIdUseCaseProvider, getMainWishListByUserIdProvider, getWishByIdUseCaseProvider, getWishListByTokenUseCaseProvider, getMyIdUseCaseProvider, provideAnalyticsProvider);
      this.getMyWishesArchiveUseCaseProvider = GetMyWishesArchiveUseCase_Factory.create((Provider) wishRepositoryImplProvider);
      // Reuses the remove and restore wish providers created for the wish screens.
      this.wishArchiveViewModelProvider = WishArchiveViewModel_Factory.create(getMyWishesArchiveUseCaseProvider, removeWishUseCaseProvider, restoreWishUseCaseProvider);
      this.wishListSelectorViewModelProvider = WishListSelectorViewModel_Factory.create(getWishlistsByUserUseCaseProvider, getMyIdUseCaseProvider, addWishToListUseCaseProvider);
      this.getNotificationsUseCaseProvider = GetNotificationsUseCase_Factory.create((Provider) serviceRepositoryImplProvider);
      this.notificationsViewModelProvider = NotificationsViewModel_Factory.create(getNotificationsUseCaseProvider);
      this.sendFeedbackUseCaseProvider = SendFeedbackUseCase_Factory.create((Provider) serviceRepositoryImplProvider);
      this.getFeedbackTitlesUseCaseProvider = GetFeedbackTitlesUseCase_Factory.create((Provider) serviceRepositoryImplProvider);
      // Needs three providers; the two feedback use cases are assigned just above.
      this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(getMyProfileUseCaseProvider, sendFeedbackUseCaseProvider, getFeedbackTitlesUseCaseProvider);
      // Puts 37 class-to-provider entries into the map; the 37 passed to builder is the expected
      // size and matches the put calls. The raw casts turn each Provider of a specific view model
      // into the map's Provider of ViewModel value type. Example: the SignUpViewModel.class entry
      // holds signUpViewModelProvider, whose get() builds a view model from nine providers that in
      // turn build repositories over the cached APIs. A new view model needs a provider assigned
      // above and a put here.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(37).put(SignUpViewModel.class, (Provider) signUpViewModelProvider).put(ConfirmViewModel.class, (Provider) confirmViewModelProvider).put(SignInViewModel.class, (Provider) signInViewModelProvider).put(RecoveryStep1ViewModel.class, (Provider) recoveryStep1ViewModelProvider).put(RecoveryStep2ViewModel.class, (Provider) recoveryStep2ViewModelProvider).put(RecoveryStep3ViewModel.class, (Provider) recoveryStep3ViewModelProvider).put(MainViewModel.class, (Provider) mainViewModelProvider).put(WishListsViewModel.class, (Provider) wishListsViewModelProvider).put(FriendsViewModel.class, (Provider) friendsViewModelProvider).put(MenuViewModel.class, (Provider) menuViewModelProvider).put(CalendarViewModel.class, (Provider) calendarViewModelProvider).put(ProvideProfileViewModel.class, (Provider) provideProfileViewModelProvider).put(CreateWishViewModel.class, (Provider) createWishViewModelProvider).put(AddImagesViewModel.class, (Provider) addImagesViewModelProvider).put(BrowseProfileViewModel.class, (Provider) browseProfileViewModelProvider).put(BrowseWishViewModel.class, (Provider) browseWishViewModelProvider).put(CreateWishListViewModel.class, (Provider) createWishListViewModelProvider).put(NotificationViewModel.class, (Provider) notificationViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).put(SubscribersViewModel.class, (Provider) subscribersViewModelProvider).put(SubscriptionsViewModel.class, (Provider) subscriptionsViewModelProvider).put(ManageSubscribersViewModel.class, (Provider) manageSubscribersViewModelProvider).put(ManageSubscriptionsViewModel.class, (Provider) manageSubscriptionsViewModelProvider).put(BrowseOtherProfileViewModel.class, (Provider) browseOtherProfileViewModelProvider).put(BrowseWishListViewModel.class, (Provider) browseWishListViewModelProvider).put(AddWishesViewModel.class, (Provider) addWishesViewModelProvider).put(AddViewersViewModel.class, (Provider) addViewersViewModelProvider).put(WishBookedViewModel.class, (Provider) wishBookedViewModelProvider).put(ChangePassViewModel.class, (Provider) changePassViewModelProvider).put(ListsViewModel.class, (Provider) listsViewModelProvider).put(SubscribersFromProfileViewModel.class, (Provider) subscribersFromProfileViewModelProvider).put(BookAccessViewModel.class, (Provider) bookAccessViewModelProvider).put(BrowseOtherWishListViewModel.class, (Provider) browseOtherWishListViewModelProvider).put(WishArchiveViewModel.class, (Provider) wishArchiveViewModelProvider).put(WishListSelectorViewModel.class, (Provider) wishListSelectorViewModelProvider).put(NotificationsViewModel.class, (Provider) notificationsViewModelProvider).put(FeedbackViewModel.class, (Provider) feedbackViewModelProvider).build();
      // Must follow the map; DoubleCheck means all fragments share one ViewModelFactory, while
      // each provider inside the map still yields a new view model per call.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      this.getFaqUseCaseProvider = GetFaqUseCase_Factory.create((Provider) serviceRepositoryImplProvider);
      // Left unscoped; FaqFragment gets it through DoubleCheck.lazy, which decides when the
      // factory is built.
      this.factoryProvider = FaqViewModel_Factory_Factory.create(getFaqUseCaseProvider);
      this.getPushSettingsUseCaseProvider = GetPushSettingsUseCase_Factory.create((Provider) prefsRepositoryImplProvider);
      // Last because it needs the push settings use case provider from the line above; cached so
      // one sender exists per component.
      this.provideNotificationsSenderProvider = DoubleCheck.provider(DataHelperModule_ProvideNotificationsSenderFactory.create(dataHelperModuleParam, getPushSettingsUseCaseProvider));
    }

    /**
     * Runs after initialize and only stores references. These fields are read only by the
     * direct-construction helpers, never by the providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final DataHelperModule dataHelperModuleParam,
        final AnalyticsModule analyticsModuleParam, final NetworkModule networkModuleParam,
        final NorlaRexRebornApp applicationParam) {

      this.networkModule = networkModuleParam;
      this.application = applicationParam;
    }

    @Override
    public GetFaqUseCase getGetFaqUseCase() {
      // Each call builds a new use case over a new ServiceRepositoryImpl, separate from the FAQ
      // screen's use case that comes through getFaqUseCaseProvider; both paths end at the same
      // cached ServiceAPI.
      return new GetFaqUseCase(serviceRepositoryImpl());
    }

    @Override
    public void inject(SignUpFragment signUpFragment) {
      injectSignUpFragment(signUpFragment);
    }

    @Override
    public void inject(ConfirmFragment confirmFragment) {
      injectConfirmFragment(confirmFragment);
    }

    @Override
    public void inject(SignInFragment signInFragment) {
      injectSignInFragment(signInFragment);
    }

    @Override
    public void inject(RecoveryStep1Fragment recoveryStep1Fragment) {
      injectRecoveryStep1Fragment(recoveryStep1Fragment);
    }

    @Override
    public void inject(RecoveryStep2Fragment recoveryStep2Fragment) {
      injectRecoveryStep2Fragment(recoveryStep2Fragment);
    }

    @Override
    public void inject(RecoveryStep3Fragment recoveryStep3Fragment) {
      injectRecoveryStep3Fragment(recoveryStep3Fragment);
    }

    @Override
    public void inject(ProvideProfileFragment provideProfileFragment) {
      injectProvideProfileFragment(provideProfileFragment);
    }

    @Override
    public void inject(MainFragment mainFragment) {
      injectMainFragment(mainFragment);
    }

    @Override
    public void inject(WishListFragment wishListFragment) {
      injectWishListFragment(wishListFragment);
    }

    @Override
    public void inject(CreateWishFragment createWishFragment) {
      injectCreateWishFragment(createWishFragment);
    }

    @Override
    public void inject(AddImagesFragment addImagesFragment) {
      injectAddImagesFragment(addImagesFragment);
    }

    @Override
    public void inject(BrowseWishFragment browseWishFragment) {
      injectBrowseWishFragment(browseWishFragment);
    }

    @Override
    public void inject(CreateWishListFragment createWishListFragment) {
      injectCreateWishListFragment(createWishListFragment);
    }

    @Override
    public void inject(AddWishesFragment addWishesFragment) {
      injectAddWishesFragment(addWishesFragment);
    }

    @Override
    public void inject(AddViewersFragment addViewersFragment) {
      injectAddViewersFragment(addViewersFragment);
    }

    @Override
    public void inject(BrowseWishListFragment browseWishListFragment) {
      injectBrowseWishListFragment(browseWishListFragment);
    }

    @Override
    public void inject(FriendsFragment friendsFragment) {
      injectFriendsFragment(friendsFragment);
    }

    @Override
    public void inject(SubscribersFragment subscribersFragment) {
      injectSubscribersFragment(subscribersFragment);
    }

    @Override
    public void inject(SubscriptionsFragment subscriptionsFragment) {
      injectSubscriptionsFragment(subscriptionsFragment);
    }

    @Override
    public void inject(ManageSubscribersFragment manageSubscribersFragment) {
      injectManageSubscribersFragment(manageSubscribersFragment);
    }

    @Override
    public void inject(ManageSubscriptionsFragment manageSubscriptionsFragment) {
      injectManageSubscriptionsFragment(manageSubscriptionsFragment);
    }

    @Override
    public void inject(BrowseOtherProfileFragment browseOtherProfileFragment) {
      injectBrowseOtherProfileFragment(browseOtherProfileFragment);
    }

    @Override
    public void inject(BrowseOtherWishListFragment browseOtherWishListFragment) {
      injectBrowseOtherWishListFragment(browseOtherWishListFragment);
    }

    @Override
    public void inject(MenuFragment menuFragment) {
      injectMenuFragment(menuFragment);
    }

    @Override
    public void inject(BrowseProfileFragment browseProfileFragment) {
      injectBrowseProfileFragment(browseProfileFragment);
    }

    @Override
    public void inject(ListsFragment listsFragment) {
      injectListsFragment(listsFragment);
    }

    @Override
    public void inject(SubscribersFromProfileFragment subscribersFromProfileFragment) {
      injectSubscribersFromProfileFragment(subscribersFromProfileFragment);
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    @Override
    public void inject(NotificationFragment notificationFragment) {
      injectNotificationFragment(notificationFragment);
    }

    @Override
    public void inject(NotificationsFragment notificationsFragment) {
      injectNotificationsFragment(notificationsFragment);
    }

    @Override
    public void inject(FeedbackFragment feedbackFragment) {
      injectFeedbackFragment(feedbackFragment);
    }

    @Override
    public void inject(WishBookedFragment wishBookedFragment) {
      injectWishBookedFragment(wishBookedFragment);
    }

    @Override
    public void inject(WishArchiveFragment wishArchiveFragment) {
      injectWishArchiveFragment(wishArchiveFragment);
    }

    @Override
    public void inject(FaqFragment faqFragment) {
      injectFaqFragment(faqFragment);
    }

    @Override
    public void inject(ChangePassFragment changePassFragment) {
      injectChangePassFragment(changePassFragment);
    }

    @Override
    public void inject(BookAccessFragment bookAccessFragment) {
      injectBookAccessFragment(bookAccessFragment);
    }

    @Override
    public void inject(WishListSelectorFragment wishListSelectorFragment) {
      injectWishListSelectorFragment(wishListSelectorFragment);
    }

    @Override
    public void inject(CalendarFragment calendarFragment) {
      injectCalendarFragment(calendarFragment);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(MyFirebaseMessagingService myFirebaseMessagingService) {
      injectMyFirebaseMessagingService(myFirebaseMessagingService);
    }

    /**
     * Sets the fragment's view model factory field and returns the same instance. The first such
     * call across all fragments builds the ViewModelFactory; later ones return it. Example:
     * injecting SignUpFragment and then SignInFragment gives both the identical factory object.
     */
    private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
      SignUpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private ConfirmFragment injectConfirmFragment(ConfirmFragment instance) {
      ConfirmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private SignInFragment injectSignInFragment(SignInFragment instance) {
      SignInFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private RecoveryStep1Fragment injectRecoveryStep1Fragment(RecoveryStep1Fragment instance) {
      RecoveryStep1Fragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private RecoveryStep2Fragment injectRecoveryStep2Fragment(RecoveryStep2Fragment instance) {
      RecoveryStep2Fragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Same shared factory as the other recovery steps; each step's view model is chosen from the
     * map by class, not by this injector.
     */
    private RecoveryStep3Fragment injectRecoveryStep3Fragment(RecoveryStep3Fragment instance) {
      RecoveryStep3Fragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private ProvideProfileFragment injectProvideProfileFragment(ProvideProfileFragment instance) {
      ProvideProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The only fragment injector setting two fields; both come from cached providers.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      MainFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // Hands MainFragment the same WebSocketManager object that SettingsViewModel receives, since
      // the provider is DoubleCheck-wrapped.
      MainFragment_MembersInjector.injectWebSocketManager(instance, provideWebSocketManagerProvider.get());
      return instance;
    }

    private WishListFragment injectWishListFragment(WishListFragment instance) {
      WishListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Receives the shared factory; the create-wish and add-images view models it can serve both
     * hold the one cached WishImagesHelper.
     */
    private CreateWishFragment injectCreateWishFragment(CreateWishFragment instance) {
      CreateWishFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private AddImagesFragment injectAddImagesFragment(AddImagesFragment instance) {
      AddImagesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private BrowseWishFragment injectBrowseWishFragment(BrowseWishFragment instance) {
      BrowseWishFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private CreateWishListFragment injectCreateWishListFragment(CreateWishListFragment instance) {
      CreateWishListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private AddWishesFragment injectAddWishesFragment(AddWishesFragment instance) {
      AddWishesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private AddViewersFragment injectAddViewersFragment(AddViewersFragment instance) {
      AddViewersFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private BrowseWishListFragment injectBrowseWishListFragment(BrowseWishListFragment instance) {
      BrowseWishListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private FriendsFragment injectFriendsFragment(FriendsFragment instance) {
      FriendsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private SubscribersFragment injectSubscribersFragment(SubscribersFragment instance) {
      SubscribersFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private SubscriptionsFragment injectSubscriptionsFragment(SubscriptionsFragment instance) {
      SubscriptionsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Same pattern as the other fragment injectors: one field, filled with the shared factory.
     */
    private ManageSubscribersFragment injectManageSubscribersFragment(
        ManageSubscribersFragment instance) {
      ManageSubscribersFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private ManageSubscriptionsFragment injectManageSubscriptionsFragment(
        ManageSubscriptionsFragment instance) {
      ManageSubscriptionsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private BrowseOtherProfileFragment injectBrowseOtherProfileFragment(
        BrowseOtherProfileFragment instance) {
      BrowseOtherProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private BrowseOtherWishListFragment injectBrowseOtherWishListFragment(
        BrowseOtherWishListFragment instance) {
      BrowseOtherWishListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private MenuFragment injectMenuFragment(MenuFragment instance) {
      MenuFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private BrowseProfileFragment injectBrowseProfileFragment(BrowseProfileFragment instance) {
      BrowseProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private ListsFragment injectListsFragment(ListsFragment instance) {
      ListsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private SubscribersFromProfileFragment injectSubscribersFromProfileFragment(
        SubscribersFromProfileFragment instance) {
      SubscribersFromProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The settings view models obtained through this factory carry the cached web socket manager.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
      NotificationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      NotificationsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
      FeedbackFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private WishBookedFragment injectWishBookedFragment(WishBookedFragment instance) {
      WishBookedFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private WishArchiveFragment injectWishArchiveFragment(WishArchiveFragment instance) {
      WishArchiveFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The only fragment injector that does not use the shared ViewModelFactory.
     */
    private FaqFragment injectFaqFragment(FaqFragment instance) {
      // DoubleCheck.lazy builds nothing at injection: the first get() on the Lazy creates one
      // FaqViewModel.Factory and later gets on that Lazy return it. A new Lazy is made per call,
      // so two FaqFragment instances end up with two separate factories.
      FaqFragment_MembersInjector.injectFaqViewModelFactory(instance, DoubleCheck.lazy(factoryProvider));
      return instance;
    }

    private ChangePassFragment injectChangePassFragment(ChangePassFragment instance) {
      ChangePassFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private BookAccessFragment injectBookAccessFragment(BookAccessFragment instance) {
      BookAccessFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private WishListSelectorFragment injectWishListSelectorFragment(
        WishListSelectorFragment instance) {
      WishListSelectorFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Last fragment injector; like the others it returns the instance it was given after setting
     * the factory.
     */
    private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
      CalendarFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Every argument is built at this call rather than taken from the provider graph, which is why
     * this method relies on initialize2 having set networkModule and application.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // A new PrefsRepositoryImpl over a new UserData; it is a different object from the one
      // inside the use case injected two lines below.
      MainActivity_MembersInjector.injectPrefsRepository(instance, prefsRepositoryImpl());
      // New service repository over the cached ServiceAPI.
      MainActivity_MembersInjector.injectServiceRepositoryImpl(instance, serviceRepositoryImpl());
      // Json comes straight from the module method, not through provideJsonProvider.
      MainActivity_MembersInjector.injectJson(instance, NetworkModule_ProvideJsonFactory.provideJson(networkModule));
      // A fresh use case with its own prefs repository, separate from the copies held by the
      // sign-in and sign-up view models.
      MainActivity_MembersInjector.injectSetFBMessagingTokenUseCase(instance, setFBMessagingTokenUseCase());
      return instance;
    }

    private MyFirebaseMessagingService injectMyFirebaseMessagingService(
        MyFirebaseMessagingService instance) {
      // New use case with its own prefs repository on each injection.
      MyFirebaseMessagingService_MembersInjector.injectSetFBMessagingTokenUseCase(instance, setFBMessagingTokenUseCase());
      // Json again comes from the module method, as for MainActivity.
      MyFirebaseMessagingService_MembersInjector.injectJson(instance, NetworkModule_ProvideJsonFactory.provideJson(networkModule));
      // The one cached NotificationsSender, whose own push settings use case came from
      // getPushSettingsUseCaseProvider when it was first built.
      MyFirebaseMessagingService_MembersInjector.injectNotificationsSender(instance, provideNotificationsSenderProvider.get());
      // A separately built GetPushSettingsUseCase, so the service and its sender hold two distinct
      // instances, each over its own prefs repository.
      MyFirebaseMessagingService_MembersInjector.injectGetPushSettingsUseCase(instance, getPushSettingsUseCase());
      return instance;
    }
  }
}
