/*
 * This activity hosts the navigation graph and turns incoming intents (notification taps, shared
 * text and viewed links) into a pending record on the application context, which onResume then
 * consumes by navigating to the matching screen. It also handles Google sign-in: the sign-in
 * launcher, signIn and getLastAccount all send accounts into one buffered channel that callers
 * read through accountReceived. Socket text reaches onMessage, which either updates the shared
 * socket data or raises a non-cancelable update dialog. Facebook login results pass through
 * onActivityResult to the callback manager, so that manager must be created in onCreate before any
 * result can arrive.
 */
package com.norlarex

import android.Manifest
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.facebook.CallbackManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.norlarex.app.core.data.repositories.ServiceRepositoryImpl
import com.norlarex.app.core.domain.models.SocketData
import com.norlarex.app.core.domain.repositories.PrefsRepository
import com.norlarex.app.core.domain.usecases.prefs.SetFBMessagingTokenUseCase
import com.norlarex.app.core.network.apis.MessageListener
import com.norlarex.app.core.network.models.ServerNotification
import com.norlarex.app.core.network.models.responses.SocketMessageData
import com.norlarex.app.core.network.models.responses.SocketUpdateData
import com.norlarex.app.core.presentation.ext.addSystemBottomPadding
import com.norlarex.app.core.presentation.ext.show1BtnDialog
import com.norlarex.app.core.presentation.views.dialogs.BottomSheetDialogListener
import com.norlarex.app.core.presentation.views.dialogs.bottomsheet.pickimage.ChooserModalBottomSheet
import com.norlarex.app.ui.GoogleAuth
import com.norlarex.app.ui.SplashListener
import com.norlarex.app.ui.auth.GoogleContract
import com.norlarex.app.utils.InputExtraDataProcessing
import com.norlarex.app.utils.NotificationInfoFromIntent
import com.norlarex.app.utils.SharedWishList
import com.norlarex.app.utils.WishInfoFromIntent
import com.norlarex.databinding.ActivityMainBinding

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import timber.log.Timber

class MainActivity : AppCompatActivity(), BottomSheetDialogListener, SplashListener, GoogleAuth,
    MessageListener {

	private val viewBinding by viewBinding(ActivityMainBinding::bind)

	private var backPressedCallbackChangesLossNotification: OnBackPressedCallback? = null

	/**
	 * Disables and removes the previously set callback before registering the new one, so at most
	 * one callback set through this method is registered with the dispatcher at a time; passing
	 * null only clears it.
	 */
	fun setBackPressedCallbackChangesLossNotification(value: OnBackPressedCallback?) {
			backPressedCallbackChangesLossNotification?.run {
				isEnabled = false
				remove()
			}
			backPressedCallbackChangesLossNotification = value
			value?.let { onBackPressedDispatcher.addCallback(it) }
		}


	lateinit var facebookCallbackManager: CallbackManager
	/**
	 * Set to true about 100 ms after hide is called.
	 */
	private var isReady = false

	@Inject
	lateinit var json: Json

	var lastFacebookLoginResult: LoginResult? = null

	private var mGoogleSignInClient: GoogleSignInClient? = null

	@Inject
	lateinit var prefsRepository: PrefsRepository

	@Inject
	lateinit var serviceRepositoryImpl: ServiceRepositoryImpl

	@Inject
	lateinit var setFBMessagingTokenUseCase: SetFBMessagingTokenUseCase


	private var updateDialog: AlertDialog? = null

	val analytics = Firebase.analytics

	/**
	 * Registered while the activity is being constructed, because the Activity Result API needs
	 * launchers registered before the activity starts. The result, an account or null, is sent
	 * from a coroutine because send is a suspending call.
	 */
	private val getAccount =
		registerForActivityResult(GoogleContract()) { account ->
			lifecycleScope.launch {
				_account.send(account)
			}
		}
	/**
	 * Buffered so that send does not suspend while nobody collects, up to the default buffer size;
	 * receiveAsFlow hands each value to only one collector.
	 */
	private val _account = Channel<GoogleSignInAccount?>(Channel.BUFFERED)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Injection runs before anything else, so prefsRepository and the other injected fields
		// are ready before onResume reads them.
		applicationContext.getAppComponent().inject(this)

		installSplashScreen()

		setContentView(R.layout.activity_main)

		// Configure sign-in to request the user's ID, email address, and basic
		// profile. ID and basic profile are included in DEFAULT_SIGN_IN.
		val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
			.requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
			.requestEmail()
			.build()

		mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
		// Clears any Google session that survives from an earlier run each time the activity is
		// created.
		mGoogleSignInClient?.signOut()
		// Lets content draw behind the system bars, which is why the nav host gets extra bottom
		// padding on the next line.
		WindowCompat.setDecorFitsSystemWindows(window, false);
		viewBinding.mainNavHostFragment.addSystemBottomPadding()
		// The launching intent is only parsed and stored here, as later intents are in
		// onNewIntent; navigation waits for onResume.
		checkReceivedData(intent)
		val contentView: View = findViewById(android.R.id.content)


		facebookCallbackManager = CallbackManager.Factory.create()
	}

	override fun onResume() {
		super.onResume()

		navigateToInfoFromIntent()
	}


	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		checkReceivedData(intent)
	}

	/**
	 * The branches are checked in order, so the notification type extra wins over any action. For
	 * example, an intent with that extra and ACTION_VIEW is treated as a notification. A missing
	 * target id gives -1, and a missing or non-numeric date or notification id string also gives
	 * -1.
	 */
	private fun checkReceivedData(intent: Intent?) {
		if (intent != null) {
			if (intent.hasExtra(ServerNotification.INNER_MESSAGE_TYPE_STRING_EXTRA)) {
				val type = intent.getStringExtra(ServerNotification.INNER_MESSAGE_TYPE_STRING_EXTRA)
				val id = intent.getIntExtra(ServerNotification.INNER_MESSAGE_TARGET_STRING_EXTRA, -1)
				val date = intent.getStringExtra(ServerNotification.INNER_MESSAGE_TARGET_DATE_EXTRA)?.toLongOrNull() ?: -1
				val notificationId = intent.getStringExtra(ServerNotification.INNER_MESSAGE_NOTIFICATION_ID_EXTRA)?.toLongOrNull() ?: -1
				// The type is found by comparing enum values with the extra string; a string that
				// matches no value gives a null type, which falls into the else branch of
				// navigateToInfoFromIntent.
				applicationContext.setInfoFromIntent(NotificationInfoFromIntent(ServerNotification.ServerNotificationType.values().find { it.value == type }, id, date, notificationId))
			} else if (Intent.ACTION_SEND == intent.action) {
				if ("text/plain" == intent.type) {
					applicationContext.setInfoFromIntent(InputExtraDataProcessing.parse(intent = intent))
				} else if (intent.type?.startsWith("image/") == true) {
				}
			} else if (Intent.ACTION_VIEW == intent.action) {
				applicationContext.setInfoFromIntent(InputExtraDataProcessing.parse(intent.data?.toString()))
			} else if (Intent.ACTION_SEND_MULTIPLE == intent.action &&
				intent.type?.startsWith("image/") == true) {
				}
			// Runs for every non-null intent, whether or not a branch matched, so getIntent stops
			// returning it.
			setIntent(null)
		}
	}

	override fun onPause() {
		super.onPause()

	}


	/**
	 * Runs on every resume and acts only when a record is pending, the first-enter flag is false
	 * and the stored user id is not 0. Most branches clear the record with setInfoFromIntent(null)
	 * once they navigate. Checking the current destination keeps repeated resumes from pushing the
	 * same screen twice.
	 */
	fun navigateToInfoFromIntent() {
		val infoFromIntent = applicationContext.getInfoFromIntent()
		if (infoFromIntent != null && !applicationContext.isFirstEnter() && prefsRepository.getMyId() != 0) {
			when (infoFromIntent) {
				is WishInfoFromIntent -> {
					val navController = viewBinding.mainNavHostFragment.findNavController()
					val destination = navController.currentDestination
					// The record is not cleared in this branch.
					if(destination?.id != R.id.createWishFragment) {
						navController.navigate(R.id.createWishFragment)
					}
				}
				is SharedWishList -> {
					val navController = viewBinding.mainNavHostFragment.findNavController()
					val args = Bundle()
					args.putString("wishlist_token", infoFromIntent.link)
					setInfoFromIntent(null)
					val destination = navController.currentDestination
					if(destination?.id != R.id.browseOtherWishListFragment) {
						navController.navigate(R.id.browseOtherWishListFragment, args)
					}
				}
				is NotificationInfoFromIntent -> {
					// Marks the notification as read in the background, without waiting for the
					// request to finish before navigating; if the id extra was missing, this
					// passes -1.
					lifecycleScope.launch {
						serviceRepositoryImpl.setNotificationRead(infoFromIntent.notificationId)
					}
					// BookWish and BookCancel both open the wish screen with the target id;
					// AddWishToList and NewList open the other user's list with it as wishlist_id.
					when (infoFromIntent.type) {
						ServerNotification.ServerNotificationType.BookWish -> {
							val navController = viewBinding.mainNavHostFragment.findNavController()
							val args = Bundle()
							args.putInt("wish_id", infoFromIntent.id)
							setInfoFromIntent(null)
							val destination = navController.currentDestination
							if(destination?.id != R.id.browseWishFragment) {
								navController.navigate(R.id.browseWishFragment, args)
							}
						}
						ServerNotification.ServerNotificationType.BookCancel -> {
							val navController = viewBinding.mainNavHostFragment.findNavController()
							val args = Bundle()
							args.putInt("wish_id", infoFromIntent.id)
							setInfoFromIntent(null)
							val destination = navController.currentDestination
							if(destination?.id != R.id.browseWishFragment) {
								navController.navigate(R.id.browseWishFragment, args)
							}
						}
						ServerNotification.ServerNotificationType.AddWishToList, ServerNotification.ServerNotificationType.NewList -> {
							val navController = viewBinding.mainNavHostFragment.findNavController()
							val args = Bundle()
							args.putInt("wishlist_id", infoFromIntent.id)
							setInfoFromIntent(null)
							val destination = navController.currentDestination
							if(destination?.id != R.id.browseOtherWishListFragment) {
								navController.navigate(R.id.browseOtherWishListFragment, args)
							}
						}
						ServerNotification.ServerNotificationType.EventInWeek -> {
							val navController = viewBinding.mainNavHostFragment.findNavController()
							val destination = navController.currentDestination
							if (destination?.id != R.id.mainFragment) {
								// Give the main screen time to appear before selecting the tab. The
								// new main screen selects it itself and the calendar clears the
								// target, so a second tap, which would open a new calendar without
								// the day, is made only while the target is still stored.
								lifecycleScope.launch {
									navController.navigate(R.id.mainFragment)
									delay(300)
									if (applicationContext.getInfoFromIntent() != null)
										findViewById<BottomNavigationItemView>(R.id.nav_bb1)?.callOnClick()
								}
							} else {
								// Already on the main screen, so the tab is selected right away
								// with no delay.
								findViewById<BottomNavigationItemView>(R.id.nav_bb1)?.callOnClick()
							}

						}
						ServerNotification.ServerNotificationType.NewRequest -> {
							val navController = viewBinding.mainNavHostFragment.findNavController()
							// The record is not cleared here, so every resume while it stays
							// pending repeats this navigation.
							lifecycleScope.launch {
								navController.navigate(R.id.manageSubscribersFragment2)
							}
						}
						ServerNotification.ServerNotificationType.NewSubscriber -> {
							val navController = viewBinding.mainNavHostFragment.findNavController()
							lifecycleScope.launch {
								// The notification's target id is passed as the profile to show;
								// the record is cleared after the navigate call inside the same
								// coroutine.
								navController.navigate(R.id.browseOtherProfileFragment, bundleOf("profile" to infoFromIntent.id))
								setInfoFromIntent(null)
							}
						}
						ServerNotification.ServerNotificationType.AcceptRequest -> {
							// Unlike NewSubscriber, this navigation runs directly rather than
							// inside a coroutine.
							viewBinding.mainNavHostFragment.findNavController().navigate(R.id.browseOtherProfileFragment, bundleOf("profile" to infoFromIntent.id))
							setInfoFromIntent(null)
						}
						else -> {}
					}
				}
			}
		}
	}


	override fun showChooserDialog(
		list: List<String>,
		onChooseListener: (Int) -> Unit
	) {
		// The chooser gets the given labels and passes the caller's callback through unchanged.
		val bottomSheetDialogFragment = ChooserModalBottomSheet(list, true, onChooseListener)
		bottomSheetDialogFragment.show(supportFragmentManager, "PickImageDialog")
	}

	override fun hide() {
		// Runs on the lifecycle scope, so if the activity is destroyed within the 100 ms delay,
		// isReady is never set.
		lifecycleScope.launch {
			delay(100)
			isReady = true
		}
	}

	/**
	 * An expired cached account is signed out and treated as absent, which starts the interactive
	 * flow through the getAccount launcher. Otherwise the cached account is sent straight into the
	 * channel without showing any screen. If the client was never built, nothing is launched.
	 */
	override fun signIn() {
		val account = GoogleSignIn.getLastSignedInAccount(this)
		val activeAccount = if(account != null && account.isExpired) {
			mGoogleSignInClient?.signOut()
			null
		} else account
		if(activeAccount == null) {
			mGoogleSignInClient?.let {
				getAccount.launch(it.signInIntent)
			}
		} else lifecycleScope.launch {
			_account.send(account)
		}
	}

	override fun onClose() {
	}

	/**
	 * Every call wraps the same channel, so two collectors split the values between them instead
	 * of each getting all of them.
	 */
	override fun accountReceived(): Flow<GoogleSignInAccount?> {
		return _account.receiveAsFlow()
	}

	/**
	 * Sends the cached account as is, which is null when no one is signed in.
	 */
	override fun getLastAccount() {
		lifecycleScope.launch {
			val account = GoogleSignIn.getLastSignedInAccount(this@MainActivity)
			_account.send(account)
		}
	}

	override fun singOut() {
		Timber.e("singOut")
		mGoogleSignInClient?.signOut()
	}


	/**
	 * Removes every notification this app has posted.
	 */
	fun logout() {
		val notificationManager =
			getSystemService(NOTIFICATION_SERVICE) as NotificationManager
		notificationManager.cancelAll()
	}

	/**
	 * The Facebook callback manager sees each result before the base class does; it is lateinit
	 * and set in onCreate.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
		super.onActivityResult(requestCode, resultCode, data)
	}

	/**
	 * The same text is parsed against two message shapes, each on its own; parse errors are
	 * swallowed, so text matching neither shape does nothing. A Status message with a null payload
	 * resets the socket data to a default SocketData. For a MinBuildId message, the dialog appears
	 * only when the payload value is above 99; runOnUiThread posts the call to the main thread
	 * when onMessage runs on another thread.
	 */
	override fun onMessage(text: String) {
		text?.let {
			try {
				val result = json.decodeFromString<SocketMessageData>(it)
				if(result.type == SocketMessageData.MessageType.Status) {
					Timber.e("result- $result")
					applicationContext.getSocketData().value = result.payload ?: SocketData()
				}
			} catch (e: Exception) {}

			try {
				val result = json.decodeFromString<SocketUpdateData>(it)
				if(result.type == SocketUpdateData.MessageType.MinBuildId) {
					Timber.e("result- $result")
					if (result.payload.androidMinBuildId > 99L) {
						runOnUiThread {
							showUpdateDialog()
						}
						Timber.e("1111")
					}
				}
			} catch (e: Exception) {}
		}
	}

	override fun onConnectSuccess() {
	}

	override fun onConnectFailed(message: String) {
	}

	/**
	 * The guard keeps repeated update messages from stacking dialogs. The button first tries the
	 * store app's market URI; if no activity handles it, it falls back to the web store page, and
	 * any failure there is only logged.
	 */
	private fun showUpdateDialog() {
		if(updateDialog?.isShowing == true) {
			return
		}
		updateDialog = show1BtnDialog(
			getString(R.string.question_update),
			getString(R.string.update_btn),
			cancelable = false,
			onClick = {
				try {
					startActivity(
						Intent(
							Intent.ACTION_VIEW,
							Uri.parse(("market://details?id=$packageName"))
						)
					)
				} catch (e: ActivityNotFoundException) {
					try {
						startActivity(
							Intent(
								Intent.ACTION_VIEW,
								Uri.parse(("https://play.google.com/store/apps/details?id=$packageName"))
							)
						)
					} catch (e: Exception) {
						Timber.e(e)
					}
				}
			})
	}

	override fun onDestroy() {
		super.onDestroy()
	}

	override fun onStop() {
		super.onStop()
	}

	/**
	 * Inner class, so log uses this activity's analytics instance; each event is sent with its
	 * name only and no parameters.
	 */
	inner class AnalyticEvent(val type: AnalyticEventType) {
		fun log() {
			analytics.logEvent(type.value, null)
		}
	}

	/**
	 * These strings are the event names reported to Firebase Analytics, so changing one changes
	 * what is recorded.
	 */
	enum class AnalyticEventType(val value: String) {
		VisitWishList("visit_wishlist"),
		VisitCalendar("visit_calendar"),
		VisitFriends("visit_friends"),
		VisitMenu("visit_menu"),
		CreateWish("create_wish"),
		CreateWishList("create_wishlist"),
		BookWish("book_wish"),
		AddSubscription("add_subscription"),
		Registration("registration"),
		CreateProfile("create_profile"),
		ShareList("share_list")
	}

	/**
	 * The grant result is ignored; the launcher only shows the system permission prompt.
	 */
	private val requestPermissionLauncher = registerForActivityResult(
		ActivityResultContracts.RequestPermission()
	) { _: Boolean ->
	}

	/**
	 * Asks only on API 33 and above, and only when the permission is not yet granted and the
	 * system does not advise showing a rationale first.
	 */
	fun askNotificationPermission() {
		// This is only necessary for API level >= 33 (TIRAMISU)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			if (ContextCompat.checkSelfPermission(this,
					Manifest.permission.POST_NOTIFICATIONS
				) == PackageManager.PERMISSION_GRANTED
			) {
				// The app can already post notifications.
			} else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {

			} else {
				// Directly ask for the permission
				requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
			}
		}
	}

	private fun handleSendText(intent: Intent) {}

}
