/*
 * Binds one wish list to a row: it picks the displayed name from the list's system type, shows the
 * wish count and loads the preview image through Glide, falling back to a placeholder drawable
 * when there is no preview or the load fails.
 */
package com.norlarex.app.ui.profile.lists

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.norlarex.R
import com.norlarex.app.core.domain.models.WishListInfo
import com.norlarex.app.core.domain.models.WishListSystem
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.app.di.addPlaceholder
import com.norlarex.app.di.loadFromResource
import com.norlarex.app.di.loadSmall
import com.norlarex.databinding.HolderListsBinding

class ListsHolder(
    private val binding: HolderListsBinding,
) : BaseViewHolder<WishListInfo>(binding.root) {

    override fun bind(item: WishListInfo) {
        // Only lists with no system type show their own name; the hidden and default system lists
        // always show fixed localized titles, whatever their stored name.
        binding.tvName.text = when (item.system) {
            null -> item.name
            WishListSystem.HIDDEN ->
                binding.tvName.context.getString(R.string.hidden_list)
            WishListSystem.DEFAULT ->
                binding.tvName.context.getString(R.string.my_wishes)
        }

        with(binding) {
            // A null wishes collection counts as 0 wishes in the formatted count.
            binding.tvWishesCount.text =
                tvWishesCount.context
                        .getString(
                            R.string.gifts_count,
                            item.wishes?.size ?: 0
                        )
            // The preview's fileInfo picks the path: when present, the small image is requested
            // with the placeholder from addPlaceholder, a center crop and the list placeholder on
            // error; when the preview or its fileInfo is null, the placeholder is loaded directly.
            val fileInfo = item.preview?.fileInfo
            if (fileInfo != null) {
                ivImage.loadSmall(fileInfo)
                    .error(R.mipmap.placeholder_list_hor)
                    .apply(
                        RequestOptions().addPlaceholder(ivImage.context)
                            .transform(CenterCrop())
                    )
                    .into(ivImage)
            } else {
                ivImage.loadFromResource(
                    R.mipmap.placeholder_list_hor
                )
                    .into(ivImage)
            }
        }

    }
}
