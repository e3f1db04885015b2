/*
 * Turns a list of Faq items into RecyclerView rows. Each row is inflated from HolderFaqBinding and
 * wrapped in a FaqHolder. List updates are diffed by DiffUtil through the DiffCallback handed to
 * BaseAdapter.
 */
package com.norlarex.app.feature.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.norlarex.app.core.domain.models.Faq
import com.norlarex.app.core.presentation.views.recycler.BaseAdapter
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.app.feature.faq.databinding.HolderFaqBinding

class FaqAdapter : BaseAdapter<Faq>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Faq> {
        val binding = HolderFaqBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FaqHolder(binding)
    }

    class DiffCallback : DiffUtil.ItemCallback<Faq>() {
        override fun areItemsTheSame(oldItem: Faq, newItem: Faq): Boolean {
            // Identity uses Faq's own equals, and DiffUtil calls areContentsTheSame only for pairs
            // that pass this check.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Faq, newItem: Faq): Boolean {
            // Only title and text are compared, because those are the only fields FaqHolder shows.
            return oldItem.title == newItem.title && oldItem.text == newItem.text
        }
    }
}
