/*
 * Lists the error kinds the FAQ screen can report through FaqSingleLiveEvents.ShowError.
 */
package com.norlarex.app.feature.faq

enum class FaqErrors {
    NETWORK
}
