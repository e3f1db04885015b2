/*
 * Drives a screen showing another user's profile and a subscription button that can subscribe,
 * unsubscribe or revoke a pending request. setId must be called first; it stores the profile id
 * and fetches the profile into state. Each action sends Loading(true), calls its use case, and
 * always sends Loading(false) afterwards. On success it refetches the profile so the button
 * follows the new subscription status, sent as a BtnState event on nav.
 */
package com.norlarex.app.ui.profile.otherprofile

import androidx.lifecycle.viewModelScope
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.SubEnum
import com.norlarex.app.core.domain.models.UserInfo
import com.norlarex.app.core.domain.usecases.subs.RemoveSubscriptionsUseCase
import com.norlarex.app.core.domain.usecases.subs.RevokeSubscriptionRequestUseCase
import com.norlarex.app.core.domain.usecases.subs.SendRequestForSubscriptionUseCase
import com.norlarex.app.core.domain.usecases.user.GetOtherProfileByIdUseCase
import com.norlarex.app.core.presentation.NorlaRexViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BrowseOtherProfileViewModel @Inject constructor(
	private val removeSubscriptionsUseCase: RemoveSubscriptionsUseCase,
	private val sendRequestForSubscriptionUseCase: SendRequestForSubscriptionUseCase,
	private val revokeSubscriptionRequestUseCase: RevokeSubscriptionRequestUseCase,
	private val getOtherProfileByIdUseCase: GetOtherProfileByIdUseCase,
) : NorlaRexViewModel() {
	/**
	 * Set only by setId; while null, updateButtonState does nothing, so success refreshes are
	 * skipped too.
	 */
	private var userId: Int? = null

	/**
	 * Holds the last fetched profile; stays null until the first successful fetch.
	 */
	private val _state: MutableStateFlow<UserInfo?> = MutableStateFlow(null)

	val state: StateFlow<UserInfo?> = _state.asStateFlow()

	/**
	 * Buffered, so events sent while nothing collects are queued; receiveAsFlow hands each event
	 * to one collector only.
	 */
	private val _nav = Channel<BrowseOtherProfileSingleLiveEvents>(Channel.BUFFERED)
	val nav: Flow<BrowseOtherProfileSingleLiveEvents> = _nav.receiveAsFlow()

	fun unsubscribe(id: Int) {
		viewModelScope.launch {
			_nav.send(BrowseOtherProfileSingleLiveEvents.Loading(true))
			// The removal use case takes a list, so the single id goes in a one-element list.
			when (val result = removeSubscriptionsUseCase.execute(listOf(id))) {
				is ResultWrapper.Failure -> {
					_nav.send(BrowseOtherProfileSingleLiveEvents.Loading(false))
				}
				is ResultWrapper.Success -> {
					// The refresh runs in its own coroutine, so Loading(false) below does not wait
					// for the refetch.
					updateButtonState()
					_nav.send(BrowseOtherProfileSingleLiveEvents.Loading(false))
				}
			}

		}
	}

	fun subscribe(id: Int) {
		viewModelScope.launch {
			_nav.send(BrowseOtherProfileSingleLiveEvents.Loading(true))
			when (val result = sendRequestForSubscriptionUseCase.execute(id)) {
				is ResultWrapper.Failure -> {
					_nav.send(BrowseOtherProfileSingleLiveEvents.Loading(false))
				}
				is ResultWrapper.Success -> {
					updateButtonState()
					_nav.send(BrowseOtherProfileSingleLiveEvents.Loading(false))
				}
			}
		}
	}

	fun setId(id: Int) {
		userId = id
		updateButtonState()
	}

	fun updateButtonState() {
		// The profile is fetched by the stored userId, not by the id passed to an action.
		userId?.let { id ->
			viewModelScope.launch {
				when (val result = getOtherProfileByIdUseCase.execute(id)) {
					is ResultWrapper.Failure -> {

					}
					is ResultWrapper.Success -> {
						_state.emit(result.value)
						// A REQUESTED status gives REVOKE_REQUEST; FREE or a missing status gives
						// SUBSCRIBE; SUBSCRIBER gives UNSUBSCRIBE.
						val btnState = when (result.value.sub) {
							SubEnum.REQUESTED -> {
								BrowseOtherProfileBtnState.REVOKE_REQUEST
							}
							SubEnum.FREE, null -> {
								BrowseOtherProfileBtnState.SUBSCRIBE
							}
							SubEnum.SUBSCRIBER -> {
								BrowseOtherProfileBtnState.UNSUBSCRIBE
							}
						}
						_nav.send(BrowseOtherProfileSingleLiveEvents.BtnState(btnState))
					}
				}
			}

		}


	}

	fun revoke(id: Int) {
		viewModelScope.launch {
			_nav.send(BrowseOtherProfileSingleLiveEvents.Loading(true))
			// On failure only Loading(false) is sent, so state and the button stay as they were.
			when (val result = revokeSubscriptionRequestUseCase.execute(id)) {
				is ResultWrapper.Failure -> {
					_nav.send(BrowseOtherProfileSingleLiveEvents.Loading(false))
				}
				is ResultWrapper.Success -> {
					updateButtonState()
					_nav.send(BrowseOtherProfileSingleLiveEvents.Loading(false))
				}
			}

		}
	}
}
