/*
 * Collects the flow in the fragment's view lifecycle scope, calling action only while that
 * lifecycle is at least minActiveState. It must be called while the fragment has a view, and the
 * returned Job can end collection early.
 */
package com.norlarex.app.ui.profile.provide

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

inline fun <T> Flow<T>.observeWithLifecycle(
        fragment: Fragment,
        minActiveState: Lifecycle.State,
        noinline action: suspend (T) -> Unit,
): Job =
        fragment.viewLifecycleOwner.lifecycleScope.launch {
                this@observeWithLifecycle.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, minActiveState).collect {
                        action(it)
                }
        }
