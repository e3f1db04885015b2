/*
 * Backs a screen where the user fills in or edits a profile and sends it to the server. Each field
 * has a change handler that stores the value, sets hasChanges, mirrors it into the loaded profile,
 * and hides a matching error. btnCreateClick runs the local checks in a fixed order, then sends
 * either the initial-info request or the update request. In create mode a successful send fetches
 * the user's own profile, then sends the messaging token, then navigates to main. All output
 * reaches the view as events on one buffered channel, exposed as a flow.
 */
package com.norlarex.app.ui.profile.provide

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.norlarex.R
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.CredentialsInfo
import com.norlarex.app.core.domain.models.FileInfo
import com.norlarex.app.core.domain.models.Gender
import com.norlarex.app.core.domain.models.LinkInfo
import com.norlarex.app.core.domain.models.MediaInfo
import com.norlarex.app.core.domain.usecases.prefs.LogoutUseCase
import com.norlarex.app.core.domain.usecases.upload.UploadAvatarUseCase
import com.norlarex.app.core.domain.usecases.user.GetMyProfileUseCase
import com.norlarex.app.core.domain.usecases.user.SendFCMTokenUseCase
import com.norlarex.app.core.domain.usecases.user.SendInitialInfoUseCase
import com.norlarex.app.core.domain.usecases.user.UpdateProfileUseCase
import com.norlarex.app.core.presentation.NorlaRexViewModel
import java.io.File
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.chrono.ISOChronology
import org.joda.time.format.DateTimeFormat
import timber.log.Timber

class ProvideProfileViewModel @Inject constructor(
	private val uploadAvatarUseCase: UploadAvatarUseCase,
	private val getMyProfileUseCase: GetMyProfileUseCase,
	private val sendInitialInfoUseCase: SendInitialInfoUseCase,
	private val updateProfileUseCase: UpdateProfileUseCase,
	private val logoutUseCase: LogoutUseCase,
	private val sendFCMTokenUseCase: SendFCMTokenUseCase
) : NorlaRexViewModel(), DefaultLifecycleObserver {

	/**
	 * Events sent before the view starts collecting wait in the buffer. receiveAsFlow hands each
	 * event to a single collector, so the view should collect it once.
	 */
	private val _nav: Channel<ProvideProfileSingleLiveEvents> = Channel(Channel.BUFFERED)
	val nav = _nav.receiveAsFlow()

	/**
	 * Stays null in create mode, so the copy calls in the change handlers do nothing until
	 * setProfile loads a profile.
	 */
	private var profile: CredentialsInfo? = null
	private var currentError: ProvideProfileErrors? = null
	/**
	 * Set by setProfile. It picks the update request over the initial one, and on success lets the
	 * flow skip the profile fetch and token step.
	 */
	private var isUpdate = false
	private var avatar: FileInfo? = null

	private var nickname = ""
	private var fio = ""
	private var gender = Gender.unknown
	private var birthday: Long? = null
	private var about: String? = null
	private var links: List<String>? = null

	var hasChanges = false

	/**
	 * Sends the stored birthday again each time the owner resumes, so a newly bound view shows the
	 * picked date again; nothing is sent while it is null.
	 */
	override fun onResume(owner: LifecycleOwner) {
		super.onResume(owner)
		if (birthday != null) {
			viewModelScope.launch {
				_nav.send(ProvideProfileSingleLiveEvents.SetBirthday(birthday))
			}
		}
	}

	fun btnCreateClick() {
		validateData()
	}

	fun removeAvatar() {
		hasChanges = true
		avatar = null
		viewModelScope.launch {
			_nav.send(ProvideProfileSingleLiveEvents.ReloadAvatar(avatar?.fileInfo, profile))
		}
	}

	/**
	 * A null file returns before hasChanges is set. Otherwise hasChanges is set before the upload,
	 * so a failed upload still counts as a change.
	 */
	fun setFile(file: File?, filename: String? = null) {
		file ?: return
		hasChanges = true
		viewModelScope.launch {
			_nav.send(ProvideProfileSingleLiveEvents.Loading(true))
			val response = uploadAvatarUseCase.execute(file, filename)
			_nav.send(ProvideProfileSingleLiveEvents.Loading(false))
			if (response is ResultWrapper.Failure) {
				// The translated error is compared with a string resource id; only the
				// invalid-avatar id gets its own error type, and every other failure is reported
				// as NETWORK.
				val error = translate(response.stringError)
				if (error == R.string.error_user_avatar_is_not_valid) {
					currentError = ProvideProfileErrors.AVATAR_NOT_VALID
					_nav.send(
						ProvideProfileSingleLiveEvents.ShowError(
							ProvideProfileErrors.AVATAR_NOT_VALID,
							error
						)
					)
				} else {
					currentError = ProvideProfileErrors.NETWORK
					_nav.send(
						ProvideProfileSingleLiveEvents.ShowError(
							ProvideProfileErrors.NETWORK,
							error
						)
					)
				}
			} else if (response is ResultWrapper.Success) {
				// The cast assumes the success value is a MediaInfo; any other type throws
				// ClassCastException inside the coroutine.
				avatar = (response.value as MediaInfo).toFileInfo()
				viewModelScope.launch {
					_nav.send(ProvideProfileSingleLiveEvents.ReloadAvatar(avatar?.fileInfo, profile))
				}
			}
		}
	}

	fun nicknameChanged(nickname: String) {
		// Returns early on identical text, so repeated callbacks with the same value do not mark
		// the form as changed.
		if (this.nickname == nickname) {
			return
		}
		hasChanges = true
		this.nickname = nickname
		profile = profile?.copy(nickname = nickname)
		// currentError is not cleared here. After NN_SHORT, every later edit sends
		// HideError(NN_SHORT) again until validation sets another error.
		if (currentError == ProvideProfileErrors.NN_LONG
			|| currentError == ProvideProfileErrors.NN_SHORT
			|| currentError == ProvideProfileErrors.NN_NOT_VALID
			|| currentError == ProvideProfileErrors.NN_USED
			|| currentError == ProvideProfileErrors.NN_EMPTY
			|| currentError == ProvideProfileErrors.NN_DOTS
			|| currentError == ProvideProfileErrors.NN_DOT
			|| currentError == ProvideProfileErrors.NN_CYRILLIC
		) {
			viewModelScope.launch {
				_nav.send(ProvideProfileSingleLiveEvents.HideError(currentError!!))
			}
		}
	}

	fun fioChanged(fio: String) {
		if (this.fio == fio) {
			return
		}
		hasChanges = true
		this.fio = fio
		profile = profile?.copy(fullName = fio)
		if (currentError == ProvideProfileErrors.FIO_EMPTY
			|| currentError == ProvideProfileErrors.FIO_LONG
		) {
			viewModelScope.launch {
				_nav.send(ProvideProfileSingleLiveEvents.HideError(currentError!!))
			}
		}
	}

	fun aboutChanged(about: String) {
		if (this.about == about) {
			return
		}
		hasChanges = true
		when {
			// Empty text is stored as null, so validation counts it as length 0 and the request
			// gets null.
			about.isEmpty() -> {
				this.about = null
			}
			else -> {
				this.about = about
			}
		}
		profile = profile?.copy(description = this.about)
		if (currentError == ProvideProfileErrors.ABOUT_LONG) {
			viewModelScope.launch {
				_nav.send(ProvideProfileSingleLiveEvents.HideError(currentError!!))
			}
		}
	}

	fun genderChanged(gender: Gender) {
		if (this.gender == gender) {
			return
		}
		hasChanges = true
		this.gender = gender
		profile = profile?.copy(gender = gender)
	}

	/**
	 * birthday holds epoch milliseconds, the value later passed to DateTime(long).
	 */
	fun birthdayChanged(birthday: Long) {
		if (this.birthday == birthday) {
			return
		}
		hasChanges = true
		this.birthday = birthday
		profile = profile?.copy(birthDate = birthday)
		if (currentError == ProvideProfileErrors.BIRTHDAY_EMPTY) {
			viewModelScope.launch {
				_nav.send(ProvideProfileSingleLiveEvents.HideError(currentError!!))
			}
		}
	}

	// Nickname must not start or end with a dot
	private val NICK_NAME_DOT_REGEX = "^(?!\\.)(?!.*\\.\$).*\$"

	// Nickname must not contain two dots in a row
	private val NICK_NAME_DOTS_REGEX = "^(?!.*\\.\\.).*$"

	// Only latin letters, digits, dots and underscores
	private val NICK_NAME_REGEX = "^[a-zA-Z0-9._]+$"

	/**
	 * Checks run in order and only the first failing rule is reported, one error per tap. For
	 * example "ab" gives NN_SHORT, ".abcd" gives NN_DOT, "ab..cd" gives NN_DOTS, and "abc-d" gives
	 * NN_CYRILLIC because '-' is outside the allowed set.
	 */
	private fun validateData() {
		when {
			nickname.isEmpty() -> {
				viewModelScope.launch {
					currentError = ProvideProfileErrors.NN_EMPTY
					_nav.send(ProvideProfileSingleLiveEvents.ShowError(ProvideProfileErrors.NN_EMPTY))
				}
				return
			}
			nickname.length < 4 -> {
				viewModelScope.launch {
					currentError = ProvideProfileErrors.NN_SHORT
					_nav.send(ProvideProfileSingleLiveEvents.ShowError(ProvideProfileErrors.NN_SHORT))
				}
				return
			}
			// Valid nickname lengths are 4 to 30 inclusive, counted in UTF-16 chars.
			nickname.length > 30 -> {
				viewModelScope.launch {
					currentError = ProvideProfileErrors.NN_LONG
					_nav.send(ProvideProfileSingleLiveEvents.ShowError(ProvideProfileErrors.NN_LONG))
				}
				return
			}
			!Pattern.compile(NICK_NAME_DOT_REGEX).matcher(nickname).matches() -> {
				viewModelScope.launch {
					currentError = ProvideProfileErrors.NN_DOT
					_nav.send(ProvideProfileSingleLiveEvents.ShowError(ProvideProfileErrors.NN_DOT))
				}
				return
			}
			!Pattern.compile(NICK_NAME_DOTS_REGEX).matcher(nickname).matches() -> {
				viewModelScope.launch {
					currentError = ProvideProfileErrors.NN_DOTS
					_nav.send(ProvideProfileSingleLiveEvents.ShowError(ProvideProfileErrors.NN_DOTS))
				}
				return
			}
			// Any character outside a-z, A-Z, 0-9, dot and underscore lands here, not only
			// Cyrillic ones.
			!Pattern.compile(NICK_NAME_REGEX).matcher(nickname).matches() -> {
				viewModelScope.launch {
					currentError = ProvideProfileErrors.NN_CYRILLIC
					_nav.send(ProvideProfileSingleLiveEvents.ShowError(ProvideProfileErrors.NN_CYRILLIC))
				}
				return
			}
			fio.isEmpty() -> {
				viewModelScope.launch {
					currentError = ProvideProfileErrors.FIO_EMPTY
					_nav.send(ProvideProfileSingleLiveEvents.ShowError(ProvideProfileErrors.FIO_EMPTY))
				}
				return
			}
			// The full name is required and may be at most 300 chars; the about text may be at
			// most 256, and null counts as 0.
			fio.length > 300 -> {
				viewModelScope.launch {
					currentError = ProvideProfileErrors.FIO_LONG
					_nav.send(ProvideProfileSingleLiveEvents.ShowError(ProvideProfileErrors.FIO_LONG))
				}
				return
			}
			(about?.length ?: 0) > 256 -> {
				viewModelScope.launch {
					currentError = ProvideProfileErrors.ABOUT_LONG
					_nav.send(ProvideProfileSingleLiveEvents.ShowError(ProvideProfileErrors.ABOUT_LONG))
				}
				return
			}
			else -> {
				viewModelScope.launch {
					_nav.send(ProvideProfileSingleLiveEvents.Loading(true))

					// Formats the millis as a calendar date in the device's default zone. For
					// example 0L gives "1970-01-01" in UTC but "1969-12-31" in a zone west of UTC.
					// Locale.ROOT keeps the digits ASCII, and a null birthday stays null.
					val b = birthday?.run {
						DateTime(this).toString(
							DateTimeFormat.forPattern("yyyy-MM-dd").withLocale(Locale.ROOT)
								.withChronology(ISOChronology.getInstance(DateTimeZone.getDefault()))
						)
					}

					// Both requests take the same arguments. The nickname is sent with an "@"
					// prefix, which setProfile strips when loading, so the value round-trips.
					val response = when {
						isUpdate.not() -> sendInitialInfoUseCase.execute(
							"@${nickname}",
							fio, gender, b, about, links, avatar?.id
						)
						else -> updateProfileUseCase.execute(
							"@${nickname}",
							fio, gender, b, about, links, avatar?.id
						)
					}
					responseAnalyze(response)
				}
			}
		}
	}

	/**
	 * A failure turns loading off and shows an error; a server rejection of the nickname maps to
	 * NN_NOT_VALID. A success in update mode goes straight to main.
	 */
	private fun responseAnalyze(response: ResultWrapper<Unit>) {
		viewModelScope.launch {
			when (response) {
				is ResultWrapper.Failure -> {
					_nav.send(ProvideProfileSingleLiveEvents.Loading(false))
					val error = translate(response.stringError)
					if (error == R.string.error_user_nickname_is_not_valid) {
						currentError = ProvideProfileErrors.NN_NOT_VALID
						_nav.send(
							ProvideProfileSingleLiveEvents.ShowError(
								ProvideProfileErrors.NN_NOT_VALID,
								error
							)
						)
					} else {
						currentError = ProvideProfileErrors.NETWORK
						_nav.send(
							ProvideProfileSingleLiveEvents.ShowError(
								ProvideProfileErrors.NETWORK,
								error
							)
						)
					}
				}
				is ResultWrapper.Success -> {
					if (isUpdate) {
						_nav.send(ProvideProfileSingleLiveEvents.Loading(false))
						_nav.send(ProvideProfileSingleLiveEvents.ToMain)
						return@launch
					}
					// In create mode the own profile is fetched before loading is turned off. If
					// the fetch fails, a NETWORK error is shown but currentError is left
					// unchanged.
					val c = getMyProfileUseCase.execute()
					_nav.send(ProvideProfileSingleLiveEvents.Loading(false))
					when (c) {
						is ResultWrapper.Failure -> {
							_nav.send(
								ProvideProfileSingleLiveEvents.ShowError(
									ProvideProfileErrors.NETWORK,
									translate(c.stringError)
								)
							)
						}
						is ResultWrapper.Success -> {
							sendFCMToken()
						}
					}
				}
			}
		}
	}

	// Navigates to main whether or not the token was sent
	suspend fun sendFCMToken() {
		viewModelScope.launch {
			// The default locale's language code, e.g. "en", is sent along with the token.
			val language = Locale.getDefault().language
			when (val response = sendFCMTokenUseCase.execute(language)) {
				is ResultWrapper.Failure -> {
					_nav.send(ProvideProfileSingleLiveEvents.ToMain)
				}
				is ResultWrapper.Success -> {
					_nav.send(ProvideProfileSingleLiveEvents.ToMain)
				}
			}
		}
	}

	/**
	 * Links are compared ignoring order, so reordering the same links does not count as a change.
	 */
	fun linksChanged(links: List<String>) {
		Timber.e("linksChanged")
		if (equalsIgnoreOrder(this.links ?: listOf(), links)) {
			return
		}
		hasChanges = true
		this.links = links
		// Each link string is used for both LinkInfo arguments.
		profile = profile?.copy(socialLink = links.map { LinkInfo(it, it) })
	}

	fun <T> equalsIgnoreOrder(list1: List<T>, list2: List<T>): Boolean {
		// Compares sizes and sets, so repeat counts are ignored. For example [a, a, b] and [a, b,
		// b] both have size 3 and set {a, b}, so the result is true.
		return list1.size == list2.size && list1.toSet() == list2.toSet()
	}

	/**
	 * Switches the view model into update mode and copies the profile's fields into the form
	 * state. Missing values become "", Gender.unknown or null, and "@" is removed from the
	 * nickname. Once isUpdate is set, later calls return early.
	 */
	fun setProfile(profile: CredentialsInfo) {
		if (isUpdate) {
			return
		}
		viewModelScope.launch {
			this@ProvideProfileViewModel.profile = profile
			isUpdate = true
			birthday = profile.birthDate
			avatar = profile.avatar

			fio = profile.fullName ?: ""
			gender = profile.gender ?: Gender.unknown
			about = profile.description ?: ""
			nickname = profile.nickname?.replace("@", "") ?: ""
			links = profile.socialLink?.map { it.link }

			_nav.send(ProvideProfileSingleLiveEvents.SetData(profile))
		}
	}

	fun getIsUpdate(): Boolean = isUpdate

	fun logout() {
		// Runs the logout use case synchronously on the calling thread; no event is sent.
		logoutUseCase.execute()
	}

	fun googleAccount(acc: GoogleSignInAccount) {

	}
}
