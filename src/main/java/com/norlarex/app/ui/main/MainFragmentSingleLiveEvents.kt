/*
 * One-time event that tells the main screen to show the tutorial.
 */
package com.norlarex.app.ui.main

sealed class MainFragmentSingleLiveEvents {
    object ShowTutorial : MainFragmentSingleLiveEvents()
}
