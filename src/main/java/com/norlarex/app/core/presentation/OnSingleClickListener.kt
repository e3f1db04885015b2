/*
 * Wraps a click listener and drops clicks that arrive within 200 ms of the last accepted one.
 */
package com.norlarex.app.core.presentation

import android.view.View

class OnSingleClickListener(private val onClickListener: View.OnClickListener) : View.OnClickListener {

    constructor(listener: (View) -> Unit) : this(View.OnClickListener { listener(it) })

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime >= previousClickTimeMillis + DELAY_MILLIS) {
            previousClickTimeMillis = currentClickTime
            onClickListener.onClick(v)
        }
    }

    companion object {
        private const val DELAY_MILLIS = 200L
        /**
         * This sits in the companion object, so every instance shares it, and a click on one view
         * blocks clicks on all others.
         */
        private var previousClickTimeMillis = 0L
    }

}
