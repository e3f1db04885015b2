/*
 * Models one-off FAQ screen events: turning the loading indicator on or off, and showing an error
 * of a FaqErrors kind.
 */
package com.norlarex.app.feature.faq

sealed class FaqSingleLiveEvents {
    data class Loading(val needShow: Boolean) : FaqSingleLiveEvents()
    data class ShowError(val error: FaqErrors) : FaqSingleLiveEvents()
}
