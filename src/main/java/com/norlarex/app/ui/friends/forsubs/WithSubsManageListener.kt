package com.norlarex.app.ui.friends.forsubs

/**
 * Like WithSubsListener: with a null listener, clicks do nothing.
 */
interface WithSubsManageListener {
    fun addListener(listener: ManageSubsListener?)
}
