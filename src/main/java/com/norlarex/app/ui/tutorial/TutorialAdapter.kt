/*
 * Shows tutorial pages in a paged list: submitted lists are diffed by DiffCallback, each page is
 * inflated from the holder layout, and binding hands the item at a position to TutorialViewHolder.
 */
package com.norlarex.app.ui.tutorial

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norlarex.databinding.HolderTutorialBinding

class TutorialAdapter : ListAdapter<TutorialItem, TutorialViewHolder>(DiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialViewHolder {
        return TutorialViewHolder(HolderTutorialBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: TutorialViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    class DiffCallback : DiffUtil.ItemCallback<TutorialItem>() {
        override fun areItemsTheSame(oldItem: TutorialItem, newItem: TutorialItem): Boolean {
            // Identity is the id alone, so a new image or text under the same id counts as a
            // change, not a move.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: TutorialItem, newItem: TutorialItem): Boolean {
            return oldItem.imageId == newItem.imageId &&
                    oldItem.text == newItem.text
        }

        /**
         * A non-null payload rebinds the existing holder in place, and onBindViewHolder never
         * reads the payload itself.
         */
        override fun getChangePayload(oldItem: TutorialItem, newItem: TutorialItem): Any {
            return newItem
        }
    }
}
