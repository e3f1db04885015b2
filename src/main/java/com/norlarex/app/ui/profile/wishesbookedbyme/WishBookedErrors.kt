/*
 * Lists the kinds of error the booked-wishes screen can report.
 */
package com.norlarex.app.ui.profile.wishesbookedbyme

enum class WishBookedErrors {

    NETWORK
}
