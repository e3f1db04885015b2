/*
 * Fills one tutorial page: bind loads the item's drawable resource through the view's context and
 * sets its caption text.
 */
package com.norlarex.app.ui.tutorial

import androidx.recyclerview.widget.RecyclerView
import com.norlarex.databinding.HolderTutorialBinding

class TutorialViewHolder(private val binding: HolderTutorialBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: TutorialItem) {
        binding.ivImage.setImageDrawable(binding.root.context.getDrawable(item.imageId))
        binding.tvText.text = item.text
    }
}
