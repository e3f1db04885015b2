/*
 * Feeds an image slider with files picked for a wish. setFiles replaces the whole list and redraws
 * every page, and getCount and onBindViewHolder read from that list. Each holder shows a local
 * file through Glide or, if there is none, previously stored image info through loadBig.
 */
package com.norlarex.app.ui.wishlists

import android.view.LayoutInflater
import android.view.ViewGroup
import com.smarteist.autoimageslider.SliderViewAdapter
import com.norlarex.app.di.GlideApp
import com.norlarex.app.di.imageRequestOption
import com.norlarex.app.di.loadBig
import com.norlarex.app.ui.wishlists.createwish.MyFile
import com.norlarex.databinding.HolderSliderImageBinding

class SliderAdapterForFiles : SliderViewAdapter<SliderAdapterForFiles.SliderAdapterVH>() {

    private var items: List<MyFile> = listOf()

    fun setFiles(items: List<MyFile>) {
        this.items = items
        // With no diff, every page rebinds after any change to the list.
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
        fun bind(myFile: MyFile) {
            // A new file wins over oldFile; when neither is set, nothing is loaded into the view.
            if (myFile.file != null) {
                GlideApp.with(binding.imageView.context).load(myFile.file).fitCenter().into(binding.imageView)
            } else if (myFile.oldFile != null) {
                binding.imageView.loadBig(myFile.oldFile.fileInfo)
                    .apply(imageRequestOption(binding.imageView.context).fitCenter()).into(binding.imageView)
            }
        }
    }
}
