/*
 * Contract for a start-up step; each one receives the running Application.
 */
package com.norlarex.app.initialization

import android.app.Application

/**
 * A piece of start-up work that the application runs once in onCreate.
 */
interface Initializer {
    fun init(app: Application)
}
