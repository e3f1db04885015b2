/*
 * Loads the FAQ once, when the view model is created, and exposes it as a state flow that starts
 * as an empty list. Its Factory creates each view model with a use case taken from an injected
 * provider.
 */
package com.norlarex.app.feature.faq

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.Faq
import com.norlarex.app.core.domain.usecases.service.GetFaqUseCase
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The questions and answers of the server's FAQ, in the device's language, in their order.
 */
class FaqViewModel(private val getFaqUseCase: GetFaqUseCase) : ViewModel() {

    private val _state = MutableStateFlow(listOf<Faq>())
    val state: StateFlow<List<Faq>> = _state.asStateFlow()

    init {
        // The request runs in viewModelScope, so it ends with the view model. Any result other
        // than Success leaves the list empty. The language is read only here.
        viewModelScope.launch {
            (getFaqUseCase.execute(Locale.getDefault().language) as? ResultWrapper.Success)?.let {
                // sortedBy is stable, so entries with equal position keep the server's order.
                _state.emit(it.value.faq.sortedBy { faq -> faq.position })
            }
        }
    }

    class Factory @Inject constructor(private val getFaqUseCase: Provider<GetFaqUseCase>) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds a FaqViewModel, each with a use case newly taken
         * from the provider.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = FaqViewModel(getFaqUseCase.get()) as T
    }
}
