/*
 * Extends WishAdapter in not-mine mode and adds long-press selection. After the base binding, each
 * row gets a long-click listener that passes the row's model, view and position to the attached
 * callback, then shows and ticks that row's checkbox and remembers the view. uncheck() hides and
 * clears that checkbox and forgets the view.
 */
package com.norlarex.app.ui.wishlists.browseotherwishlist

import android.view.View
import android.widget.CheckBox
import com.norlarex.R
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.app.ui.wishlists.root.bottom.WishAdapter

class BrowseOtherWishListAdapter : WishAdapter(isMine = false) {

    private var othersWishCallback: OthersWishCallbacks? = null
    /**
     * Holds one row at a time; a second long press replaces it without touching the earlier row's
     * checkbox.
     */
    private var currentView: View? = null
    private var fragment: NorlaRexFragment? = null

    fun attachOthersWishCallback(callback: OthersWishCallbacks) {
        othersWishCallback = callback
    }

    // RecyclerView binds through the payloads form, which WishAdapter overrides
    override fun onBindViewHolder(holder: BaseViewHolder<WishShortInfoScreen>, position: Int, payloads: List<Any>) {
        super.onBindViewHolder(holder, position, payloads)

        // The position is read when the press happens, so it follows moves made after binding.
        holder.itemView.setOnLongClickListener { view ->
            othersWishCallback?.onItemLongClick(currentList[holder.absoluteAdapterPosition], holder.itemView, holder.absoluteAdapterPosition)
            currentView = holder.itemView
            currentView?.findViewById<CheckBox>(R.id.chbx)?.let {
                it.visibility = View.VISIBLE
                it.isChecked = true
            }
            // Returning true consumes the long press.
            true
        }
    }

    fun uncheck() {
        currentView?.findViewById<CheckBox>(R.id.chbx)?.let {
            it.visibility = View.GONE
            it.isChecked = false
        }
        currentView = null
    }

}
