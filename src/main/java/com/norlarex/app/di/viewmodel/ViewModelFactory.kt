/*
 * Looks up the requested class in the injected map and asks its provider for an instance; as a
 * singleton, one map serves every screen.
 */
package com.norlarex.app.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Makes each screen's view model from the graph's map of view-model providers (ViewModelModule).
 */
@Singleton
class ViewModelFactory @Inject constructor(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * The lookup matches the exact class only, so an unbound class, even a subclass of a bound
     * one, throws. The cast is unchecked because the map's values are typed as ViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (viewModels[modelClass] ?: throw IllegalArgumentException("No view model bound for $modelClass")).get() as T
}
