/*
 * Receives click, long-click, delete and restore actions for one archived wish row.
 */
package com.norlarex.app.ui.profile.wishArchive

interface WishArchiveItemCallback {
    fun onClick(item: WishArchiveItem)
    fun onDelete(item: WishArchiveItem)
    fun onRestore(item: WishArchiveItem)
    fun onLongClick(item: WishArchiveItem)
}
