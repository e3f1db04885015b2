/*
 * Fills one row by putting a Faq's title and text into the row's expandView. Rows may be reused,
 * so both fields are set on every bind.
 */
package com.norlarex.app.feature.faq

import com.norlarex.app.core.domain.models.Faq
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.app.feature.faq.databinding.HolderFaqBinding

class FaqHolder(private val binding: HolderFaqBinding) :
    BaseViewHolder<Faq>(binding.root) {

    override fun bind(item: Faq) {
        with(binding) {
            expandView.setTitle(item.title)
            expandView.setText(item.text)
        }
    }

}
