/*
 * Declares a single hide() callback for implementers to receive.
 */
package com.norlarex.app.ui

interface SplashListener {
    fun hide()
}
