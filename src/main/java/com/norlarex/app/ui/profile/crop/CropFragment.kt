/*
 * Lets the user crop an image passed in as a Uri argument with a CropIwa view, then returns the
 * saved JPEG's Uri to the previous destination. onViewCreated reads the arguments, optionally
 * swaps in an oval overlay, sets zoom limits and loads the image last. The header's right button
 * starts the crop. Success posts the result and pops the back stack; an error only logs and hides
 * the loader.
 */
package com.norlarex.app.ui.profile.crop

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.navigation.NavController
import androidx.navigation.Navigation
import by.kirich1409.viewbindingdelegate.viewBinding
import com.steelkiwi.cropiwa.config.CropIwaOverlayConfig
import com.steelkiwi.cropiwa.config.CropIwaSaveConfig
import com.norlarex.R
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.core.presentation.ext.hideLoader
import com.norlarex.app.core.presentation.ext.setNavigationResultParcelable
import com.norlarex.app.core.presentation.ext.showLoader
import com.norlarex.databinding.FragmentCropBinding
import java.io.File
import timber.log.Timber

class CropFragment : NorlaRexFragment(R.layout.fragment_crop) {

    private val binding by viewBinding(FragmentCropBinding::bind)
    private var uri: Uri? = null
    private var navController: NavController? = null

    companion object {
        const val PHOTO_URI = "photo_uri"
        const val NEED_CROP_SHAPE = "need_crop_shape"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // PHOTO_URI must hold a Parcelable Uri; if it is missing, uri stays null and no image is
        // loaded.
        uri = arguments?.getParcelable(PHOTO_URI)
        navController = Navigation.findNavController(binding.root)

        binding.header.setRightButtonClickListener {
            showLoader()

            // createTempFile makes a new file on every press, so a repeated crop never overwrites
            // earlier output.
            val outputFile = File.createTempFile("crop" + System.currentTimeMillis(), ".jpg")
            val resultUri = outputFile.toUri()

            binding.cropView.setCropSaveCompleteListener {
                // Each listener removes itself, so it fires once per press, and the next press
                // registers fresh listeners bound to its own resultUri.
                binding.cropView.setCropSaveCompleteListener(null)
                // The result is set before popBackStack so the previous destination can read it
                // when it resumes.
                setNavigationResultParcelable(result = resultUri)
                hideLoader()
                navController?.popBackStack()
            }
            binding.cropView.setErrorListener {
                // The fragment stays open after an error, so the user can press the button again
                // to retry.
                binding.cropView.setErrorListener(null)
                Timber.e("CropFragment", "Image crop error", it)
                hideLoader()
            }

            // Quality is on the 0 to 100 JPEG scale.
            binding.cropView.crop(
                CropIwaSaveConfig.Builder(resultUri)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setQuality(95)
                    .build()
            )
        }

        // getBoolean returns false when the key is absent, so the default overlay is kept unless
        // the flag is explicitly true.
        if (arguments?.getBoolean(NEED_CROP_SHAPE) == true) {
            // The trailing no-argument apply() is the config's own method, called after the Kotlin
            // apply block sets the shape.
            binding.cropView.configureOverlay().apply {
                setCropShape(
                    CustomShape(
                        CropIwaOverlayConfig.createDefault(requireContext()),
                        resources.getDrawable(R.drawable.white_grid, null)
                    )
                )
            }.apply()
        }

        binding.cropView.configureImage().apply {
            // Zoom is limited to between 0.1x and 10x.
            setMinScale(0.1f)
            setMaxScale(10f)
        }.apply()

        uri?.let { binding.cropView.setImageUri(it) }
    }
}
