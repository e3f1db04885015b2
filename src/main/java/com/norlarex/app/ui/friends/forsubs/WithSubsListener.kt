/*
 * Implemented by view holders that take a SubsListener for their click handling.
 */
package com.norlarex.app.ui.friends.forsubs

interface WithSubsListener {
    fun addListener(listener: SubsListener?)
}
