/*
 * Sets up the RecyclerView pieces for a diffed list. The adapter takes rows from the list given to
 * submitList and asks each holder to bind its item. It wires a tap on a row to the single attached
 * callback.
 */
package com.norlarex.app.core.presentation.views.recycler

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of a list: binds one item to its views. A holder of one kind of item stands for a holder
 * of the list's wider item type; the adapter hands it only its own kind.
 */
abstract class BaseViewHolder<out T>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: @UnsafeVariance T)
}

/**
 * What a list does when one of its rows is tapped.
 */
abstract class BaseAdapterCallback<T> {
    /**
     * Does nothing by default, so a subclass overrides only what it needs.
     */
    open fun onItemClick(model: T, view: View, position: Int) {}
}

/**
 * A list of items diffed by [diffCallback]; a tap on a row goes to the attached callback.
 */
abstract class BaseAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseViewHolder<T>>(diffCallback) {

    /**
     * Stays null until attachCallback runs; taps before then are dropped.
     */
    protected var mCallback: BaseAdapterCallback<T>? = null

    /**
     * Keeps a single callback; a later call replaces the earlier one.
     */
    fun attachCallback(callback: BaseAdapterCallback<T>) {
        mCallback = callback
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        // Comes from the list most recently given to submitList.
        val item = getItem(position)
        holder.bind(item)
        // The item is fixed at bind time, but the callback and the position are read at tap time.
        // After a move the position may differ from the bound one, and it is NO_POSITION (-1) if
        // the row has gone.
        holder.itemView.setOnClickListener { mCallback?.onItemClick(item, it, holder.absoluteAdapterPosition) }
    }
}
