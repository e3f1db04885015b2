/*
 * Supplies the profile counters used for the tab headers. Each onResume of the observed lifecycle
 * launches a profile fetch, and a successful result replaces the state value.
 */
package com.norlarex.app.ui.friends

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.CredentialsInfo
import com.norlarex.app.core.domain.usecases.user.GetMyProfileUseCase
import com.norlarex.app.core.presentation.NorlaRexViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * VM responsible for provide data counters for tab headers.
 */
class FriendsViewModel @Inject constructor(
    private val getMyProfileUseCase: GetMyProfileUseCase,
) : NorlaRexViewModel(), DefaultLifecycleObserver {

    /**
     * Null means no profile has loaded yet, and collectors skip it.
     */
    private val _state = MutableStateFlow<CredentialsInfo?>(null)
    val state: StateFlow<CredentialsInfo?> = _state.asStateFlow()

    /**
     * Used to fetch the latest subscribers and subscriptions counts.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // The fetch runs in viewModelScope, so a pause does not cancel it. A failure leaves the
        // previous state, and therefore the previous counts, in place.
        viewModelScope.launch {
            when (val result = getMyProfileUseCase.execute()) {
                is ResultWrapper.Failure -> { }
                is ResultWrapper.Success -> {
                    _state.emit(result.value)
                }
            }
        }
    }
}
