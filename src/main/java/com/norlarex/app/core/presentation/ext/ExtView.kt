/*
 * Extensions that set click listeners wrapped in OnSingleClickListener, from either a listener
 * object or a lambda, and hide the soft keyboard for the window this view is attached to.
 */
package com.norlarex.app.core.presentation.ext

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.norlarex.app.core.presentation.OnSingleClickListener

fun View.setOnSingleClickListener(l: View.OnClickListener) {
    setOnClickListener(OnSingleClickListener(l))
}

fun View.setOnSingleClickListener(l: (View) -> Unit) {
    setOnClickListener(OnSingleClickListener(l))
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}
