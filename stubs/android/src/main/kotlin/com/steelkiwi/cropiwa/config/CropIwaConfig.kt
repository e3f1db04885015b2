// REPLACEMENT for the steelkiwi crop view's settings (not its code): the overlay's shape and colours,
// the image's scale limits, and where and how the crop is saved.
package com.steelkiwi.cropiwa.config

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import com.steelkiwi.cropiwa.shape.CropIwaRectShape
import com.steelkiwi.cropiwa.shape.CropIwaShape

class CropIwaOverlayConfig private constructor(val borderWidth: Float) {
    internal var view: View? = null
    /**
     * This is fixed here, as is overlayColor, where the library's overlay config has setters for
     * its colours.
     */
    val borderColor = Color.WHITE
    val overlayColor = Color.argb(150, 0, 0, 0)
    var cropShape: CropIwaShape = CropIwaRectShape(this)
        private set

    fun setCropShape(shape: CropIwaShape) = apply { cropShape = shape }

    /** Shows the changes. */
    fun apply() {
        view?.invalidate()
    }

    companion object {
        @JvmStatic
        fun createDefault(context: Context) = CropIwaOverlayConfig(2 * context.resources.displayMetrics.density)
    }
}

class CropIwaImageViewConfig internal constructor(private val view: View) {
    var minScale = 0.3f
        private set
    var maxScale = 3f
        private set

    fun setMinScale(scale: Float) = apply { minScale = scale }
    fun setMaxScale(scale: Float) = apply { maxScale = scale }

    fun apply() {
        view.invalidate()
    }
}

class CropIwaSaveConfig private constructor(val dstUri: Uri, val compressFormat: Bitmap.CompressFormat, val quality: Int) {
    class Builder(private val dstUri: Uri) {
        private var format = Bitmap.CompressFormat.PNG
        private var quality = 90

        fun setCompressFormat(format: Bitmap.CompressFormat) = apply { this.format = format }
        fun setQuality(quality: Int) = apply { this.quality = quality }
        fun build() = CropIwaSaveConfig(dstUri, format, quality)
    }
}
