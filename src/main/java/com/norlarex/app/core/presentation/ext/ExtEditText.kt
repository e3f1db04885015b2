/*
 * Extensions that swap an input's background between error and normal drawables, and expose an
 * EditText's text as a Flow that starts with the current text and then follows every edit.
 */
package com.norlarex.app.core.presentation.ext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import com.norlarex.app.core.presentation.R

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

fun EditText.errorState(isError: Boolean) {
    val background = if (isError) {
        R.drawable.et_background_error
    } else {
        R.drawable.et_background_normal
    }
    setBackgroundResource(background)
}

/**
 * Clearing is just the non-error branch of errorState.
 */
fun EditText.removeErrorState() = errorState(false)

fun TextView.errorState(isError: Boolean) {
    val background = if (isError) {
        R.drawable.et_background_error
    } else {
        R.drawable.et_background_normal
    }
    setBackgroundResource(background)
}

/**
 * Extension method on [EditText] for providing a cold-flow based API
 * for observing text changes.
 *
 * @return A [Flow] that emits [CharSequence] when any text changes occur on the [EditText].
 */
@ExperimentalCoroutinesApi
fun EditText.textChanges(): Flow<CharSequence> {
    return callbackFlow {
        val listener = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(
                text: CharSequence, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence, start: Int,
                before: Int, count: Int
            ) {
                // trySend does not suspend, so it can be called from this plain callback; its
                // result is ignored.
                trySend(text)
            }
        }
        addTextChangedListener(listener)

        // Keeps the flow open until the collector cancels, then detaches the watcher so the view
        // no longer holds it.
        awaitClose { removeTextChangedListener(listener) }
    }.onStart { emit(text) }
}
