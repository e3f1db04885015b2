/*
 * Enumerates two wish list kinds, HIDDEN and DEFAULT, and no others.
 */
package com.norlarex.app.core.domain.models

enum class WishListSystem {
    HIDDEN,
    DEFAULT
}
