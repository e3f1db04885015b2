package com.norlarex.app.ui.friends.forsubs

/**
 * Like WithSubsListener, but the ManageSubsListener is never null.
 */
interface WithSubsManageListener {
    fun addListener(listener: ManageSubsListener)
}
