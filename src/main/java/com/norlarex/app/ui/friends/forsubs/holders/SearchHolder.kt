/*
 * Holds the search row of the subscriptions lists. bind writes the item's text into the field.
 * addListener starts a collection of the field's text changes in the given scope, and that
 * collection forwards each new text to the listener.
 */
package com.norlarex.app.ui.friends.forsubs.holders

import com.norlarex.app.core.presentation.ext.textChanges
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.app.ui.friends.forsubs.SubsItem
import com.norlarex.app.ui.friends.forsubs.SubsListener
import com.norlarex.app.ui.friends.forsubs.WithSubsListener
import com.norlarex.app.ui.friends.forsubs.items.SearchItem
import com.norlarex.databinding.HolderSearchBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The search field of a list; what is typed goes to the listener. Binding keeps the text that the
 * field already shows, so the cursor stays where it is.
 */
class SearchHolder<T : SubsItem>(
    private val binding: HolderSearchBinding,
    private val lifecycleScope: CoroutineScope
) : BaseViewHolder<T>(binding.root), WithSubsListener {
    /**
     * Keeps the running collection so that a later addListener can cancel it. This leaves only one
     * collection per holder at a time.
     */
    private var typing: Job? = null

    override fun bind(item: T) {
        // Throws ClassCastException if anything other than a SearchItem is bound to this holder.
        val text = (item as SearchItem).text
        if (binding.etSearch.text.toString() != text) binding.etSearch.setText(text)
    }

    override fun addListener(listener: SubsListener?) {
        typing?.cancel()
        // textChanges starts with the current text, which is no change
        typing = binding.etSearch.textChanges().drop(1)
            .onEach { listener?.searchTextChanged(it.toString()) }
            .launchIn(lifecycleScope)
    }
}
