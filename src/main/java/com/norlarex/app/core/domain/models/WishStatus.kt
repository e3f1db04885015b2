/*
 * Lists the four states a wish can hold, from FREE through GIFTED.
 */
package com.norlarex.app.core.domain.models

enum class WishStatus {
    FREE,
    BOOKED,
    BOUGHT,
    GIFTED
}
