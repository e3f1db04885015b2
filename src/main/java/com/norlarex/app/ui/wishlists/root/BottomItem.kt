/*
 * Pairs a wish summary with a choose-mode flag and a mutable selection flag.
 */
package com.norlarex.app.ui.wishlists.root

import com.norlarex.app.core.domain.models.WishShortInfo

data class BottomItem(
    val wish: WishShortInfo,
    val chooseMode: Boolean = false,
    var isSelected: Boolean = false,
)
