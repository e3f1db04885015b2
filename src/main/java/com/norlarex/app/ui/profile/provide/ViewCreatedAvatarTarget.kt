/*
 * A Glide target that passes a loaded avatar File to the view model under a name ending in ".png".
 * Load failures and clears are ignored, and the ImageView is never set here.
 */
package com.norlarex.app.ui.profile.provide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import timber.log.Timber

class ViewCreatedAvatarTarget(
    private val fragment: ProvideProfileFragment,
    view: ImageView
) : CustomViewTarget<ImageView, File>(view) {

    override fun onLoadFailed(errorDrawable: Drawable?) {}

    override fun onResourceReady(file: File, transition: Transition<in File>?) {
        Timber.e("onResourceReady $file")
        var name = file.name
        // A trailing dot gets only "png", which avoids a double dot: "img." and "img" both become
        // "img.png".
        if (name.endsWith(".")) name += "png" else name += ".png"
        fragment.viewModel.setFile(file, name)
    }

    override fun onResourceCleared(placeholder: Drawable?) {

    }
}
