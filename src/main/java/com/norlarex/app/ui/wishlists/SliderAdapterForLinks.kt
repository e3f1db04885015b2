/*
 * Feeds an image slider with image info records. setLinks replaces the list and notifies a full
 * redraw, and getCount and onBindViewHolder read that list. Each holder loads its picture through
 * loadBig with the shared request options plus fitCenter.
 */
package com.norlarex.app.ui.wishlists

import android.view.LayoutInflater
import android.view.ViewGroup
import com.smarteist.autoimageslider.SliderViewAdapter
import com.norlarex.app.core.domain.models.ImageInfo
import com.norlarex.app.di.imageRequestOption
import com.norlarex.app.di.loadBig
import com.norlarex.databinding.HolderSliderImageBinding

class SliderAdapterForLinks : SliderViewAdapter<SliderAdapterForLinks.SliderAdapterVH>() {

    private var items: List<ImageInfo> = listOf()

    fun setLinks(items: List<ImageInfo>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
        val inflate = HolderSliderImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SliderAdapterVH(inflate)
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {
        viewHolder.bind(items[position])
    }

    class SliderAdapterVH(private val binding: HolderSliderImageBinding) : ViewHolder(binding.imageView) {
        fun bind(imageInfo: ImageInfo) {
            // There is no null branch here, so every item is loaded; fitCenter scales the whole
            // image to fit inside the view without cropping.
            binding.imageView.loadBig(imageInfo)
                .apply(imageRequestOption(binding.imageView.context).fitCenter()).into(binding.imageView)
        }
    }
}
