/*
 * Bottom list state: the wish items, a layout flag, a choice-mode flag and a status visibility
 * flag, compared by hand-written equals and hashCode.
 */
package com.norlarex.app.ui.wishlists.root

data class WishListsScreenDataBottom(
    val listBottom: List<BottomItem>? = null,
    val isLinear: Boolean = false,
    val choiceMode: Boolean = false,
    val statusVisibility: Boolean = false
) {

    override fun equals(other: Any?): Boolean {
        // A null or other-class argument fails here, and with no identity check every comparison
        // goes field by field.
        if (javaClass != other?.javaClass) return false

        other as WishListsScreenDataBottom

        // List equality compares elements in turn, so a changed isSelected in any BottomItem makes
        // two states unequal.
        if (listBottom != other.listBottom) return false
        if (isLinear != other.isLinear) return false
        if (choiceMode != other.choiceMode) return false
        return statusVisibility == other.statusVisibility
    }

    // statusVisibility is left out of the hash
    override fun hashCode(): Int {
        // Equal states always share a hash, since it reads only fields that equals also compares;
        // a null list hashes as 0.
        var result = listBottom?.hashCode() ?: 0
        result = 31 * result + isLinear.hashCode()
        result = 31 * result + choiceMode.hashCode()
        return result
    }
}
