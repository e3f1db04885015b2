/*
 * Receives a file that Glide has finished loading and passes it to the view model's
 * wishImagesHelper. Cleared and failed loads are ignored, so a failed load adds nothing.
 */
package com.norlarex.app.ui.wishlists.createwish

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import timber.log.Timber

class CopyWishImageTarget(private val model: CreateWishViewModel) : CustomTarget<File>() {
    override fun onResourceReady(file: File, transition: Transition<in File>?) {
        Timber.e("onResourceReady $file")
        // Each finished load adds one file through addFile.
        model.wishImagesHelper.addFile(file)
    }

    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onLoadFailed(errorDrawable: Drawable?) {}
}
