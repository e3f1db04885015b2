/*
 * Loads the user's profile and then the feedback titles in the device language, and publishes both
 * as State. It also validates the feedback form and sends it. One-off results, either an error
 * resource id or a sent signal, go through a buffered channel that is exposed as the nav flow. The
 * themesList field keeps the full title objects, while State carries only their title strings.
 */
package com.norlarex.app.ui.profile.feedback

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.norlarex.R
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.FeedbackTitle
import com.norlarex.app.core.domain.usecases.service.GetFeedbackTitlesUseCase
import com.norlarex.app.core.domain.usecases.service.SendFeedbackUseCase
import com.norlarex.app.core.domain.usecases.user.GetMyProfileUseCase
import com.norlarex.app.core.presentation.NorlaRexViewModel
import com.norlarex.app.utils.ext.isValidEmail
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class FeedbackViewModel @Inject constructor(
    private val getMyProfileUseCase: GetMyProfileUseCase,
    private val sendFeedbackUseCase: SendFeedbackUseCase,
    private val getFeedbackTitlesUseCase: GetFeedbackTitlesUseCase
) : NorlaRexViewModel() {

    /**
     * Starts as an all-null State and is replaced only when both profile and titles load
     * successfully.
     */
    private val _state: MutableStateFlow<State> = MutableStateFlow(
        State()
    )
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * receiveAsFlow hands each event to a single collector, so an error or FeedbackSent is
     * consumed once rather than replayed like state.
     */
    private val _nav: Channel<FeedbackSingleLiveEvents> = Channel(Channel.BUFFERED)
    val nav: Flow<FeedbackSingleLiveEvents> = _nav.receiveAsFlow()

    /**
     * Stays empty, or keeps the previous list, if either request in getThemesList fails.
     */
    var themesList: List<FeedbackTitle> = emptyList()

    /**
     * The profile is fetched first, and titles are requested only if the profile succeeded. The
     * first failure sends one ShowError and ends the chain.
     */
    fun getThemesList(context: Context): Job = viewModelScope.launch {
        val getMyProfileResult = getMyProfileUseCase.execute()
        when (getMyProfileResult) {
            is ResultWrapper.Success -> {
                // The language code of the default locale, for example "en", selects which titles
                // are returned.
                val lang = Locale.getDefault().language
                val getFeedbackTitlesResult: ResultWrapper<List<FeedbackTitle>> =
                    getFeedbackTitlesUseCase.execute(lang)
                when (getFeedbackTitlesResult) {
                    is ResultWrapper.Success -> {
                        themesList = getFeedbackTitlesResult.value
                        val nickName: String? = getMyProfileResult.value.nickname
                        val email: String? = getMyProfileResult.value.email
                        // This local shadows the field of the same name and holds only the strings
                        // that the UI list shows.
                        val themesList: List<String> = getFeedbackTitlesResult.value.map { title -> title.title }

                        _state.emit(
                            State(
                                nickName = nickName,
                                email = email,
                                themesList = themesList
                            )
                        )
                    }
                    is ResultWrapper.Failure -> {
                        _nav.send(FeedbackSingleLiveEvents.ShowError(errorId = translate(error = getFeedbackTitlesResult.stringError)))
                    }
                }
            }
            is ResultWrapper.Failure -> _nav.send(FeedbackSingleLiveEvents.ShowError(errorId = translate(getMyProfileResult.stringError)))
        }
    }

    /**
     * Checks run in a fixed order and report only the first problem. For example, an empty
     * description together with an empty email yields only error_description_is_empty. Any failed
     * check returns before anything is sent.
     */
    fun checkData(themePosition: Int, description: String, email: String) {
        /** No theme selected */
        if (themePosition == -1) {
            // launch is needed because send suspends and checkData is not a suspend function.
            viewModelScope.launch {
                _nav.send(FeedbackSingleLiveEvents.ShowError(errorId = R.string.error_theme_is_empty))
            }
            return
        }
        if (description.isEmpty()) {
            viewModelScope.launch {
                _nav.send(FeedbackSingleLiveEvents.ShowError(errorId = R.string.error_description_is_empty))
            }
            return
        }
        if (email.isEmpty()) {
            viewModelScope.launch {
                _nav.send(FeedbackSingleLiveEvents.ShowError(errorId = R.string.error_email_empty))
            }
            return
        }
        // Reached only with a non-empty email, so an empty field gets the "empty" message rather
        // than "invalid".
        if (!email.isValidEmail()) {
            viewModelScope.launch {
                _nav.send(FeedbackSingleLiveEvents.ShowError(errorId = R.string.error_email_invalid))
            }
            return
        }

        viewModelScope.launch {
            // themePosition is passed as received, not mapped to an entry of themesList.
            val promoDataBeanR =
                sendFeedbackUseCase.execute(email, description, themePosition)

            when (promoDataBeanR) {
                is ResultWrapper.Success -> _nav.send(FeedbackSingleLiveEvents.FeedbackSent)

                is ResultWrapper.Failure -> _nav.send(
                    FeedbackSingleLiveEvents.ShowError(
                        errorId = translate(
                            promoDataBeanR.stringError
                        )
                    )
                )
            }
        }
    }
}
