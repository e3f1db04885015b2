/*
 * Maps a chosen avatar source index to an action on the fragment: 0 and 1 start the fragment's
 * permission launcher with one permission each, and any other value asks the view model to remove
 * the avatar.
 */
package com.norlarex.app.ui.profile.provide

import android.Manifest
import android.os.Build

class AvatarSourceChooser(
    private val fragment: ProvideProfileFragment
) : (Int) -> Unit {

    override fun invoke(avatarSource: Int) {
        when (avatarSource) {
            0 -> {
                fragment.requestPermission.launch(
                    arrayOf(Manifest.permission.CAMERA)
                )
            }
            1 -> {
                // Below API 33 (TIRAMISU), image access is requested as READ_EXTERNAL_STORAGE;
                // from 33 on, it is requested as READ_MEDIA_IMAGES.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    fragment.requestPermission.launch(
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                    )
                } else {
                    fragment.requestPermission.launch(
                        arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                    )
                }
            }

            else -> fragment.viewModel.removeAvatar()
        }
    }
}
