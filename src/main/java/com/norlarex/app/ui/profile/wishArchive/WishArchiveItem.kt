/*
 * Pairs an archived wish with mutable selection and choice-mode flags for the list.
 */
package com.norlarex.app.ui.profile.wishArchive

import com.norlarex.app.core.domain.models.WishShortInfo

data class WishArchiveItem(
    val wish: WishShortInfo,
    var isSelected: Boolean = false,
    var choiceMode: Boolean = false
)
