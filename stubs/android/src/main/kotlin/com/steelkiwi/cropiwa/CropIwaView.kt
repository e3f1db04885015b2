// REPLACEMENT for the steelkiwi crop view (not its code; no registry serves it here). It shows the
// image, which a drag moves and a pinch scales, under a square crop area in the view's middle;
// crop() cuts the image to that area, applies the shape's mask and saves it to the Uri it is given.
package com.steelkiwi.cropiwa

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.steelkiwi.cropiwa.config.CropIwaImageViewConfig
import com.steelkiwi.cropiwa.config.CropIwaOverlayConfig
import com.steelkiwi.cropiwa.config.CropIwaSaveConfig
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

class CropIwaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    fun interface CropSaveCompleteListener {
        fun onCroppedRegionSaved(bitmapUri: Uri)
    }

    fun interface ErrorListener {
        fun onError(e: Throwable)
    }

    private val overlayConfig = CropIwaOverlayConfig.createDefault(context).also { it.view = this }
    private val imageConfig = CropIwaImageViewConfig(this)
    private var bitmap: Bitmap? = null
    private val matrix = Matrix()
    private var saveListener: CropSaveCompleteListener? = null
    private var errorListener: ErrorListener? = null
    private var lastX = 0f
    private var lastY = 0f
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val scale = currentScale() * detector.scaleFactor
            if (scale in imageConfig.minScale * fitScale()..imageConfig.maxScale * fitScale()) {
                matrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
                invalidate()
            }
            return true
        }
    })

    fun configureOverlay(): CropIwaOverlayConfig = overlayConfig

    fun configureImage(): CropIwaImageViewConfig = imageConfig

    fun setCropSaveCompleteListener(listener: CropSaveCompleteListener?) {
        saveListener = listener
    }

    fun setErrorListener(listener: ErrorListener?) {
        errorListener = listener
    }

    fun setImageUri(uri: Uri) {
        try {
            bitmap = open(uri).use { BitmapFactory.decodeStream(it) } ?: throw IllegalArgumentException("not an image: $uri")
            // This decodes the whole image at full size on the calling thread, where the library
            // loads it in the background.
            fitImage()
            invalidate()
        } catch (e: Exception) {
            errorListener?.onError(e)
        }
    }

    /** Saves the part of the image under the crop area, masked by the overlay's shape. */
    fun crop(saveConfig: CropIwaSaveConfig) {
        // This cuts, masks and writes the image before it returns, on the calling thread, where
        // the library does this in the background and calls the listener afterwards.
        try {
            val source = bitmap ?: throw IllegalStateException("no image")
            val region = RectF(cropBounds())
            Matrix().also { matrix.invert(it) }.mapRect(region)
            region.intersect(0f, 0f, source.width.toFloat(), source.height.toFloat())
            val cropped = Bitmap.createBitmap(source, region.left.toInt(), region.top.toInt(),
                region.width().toInt().coerceAtLeast(1), region.height().toInt().coerceAtLeast(1))
                .copy(Bitmap.Config.ARGB_8888, true)
            val result = overlayConfig.cropShape.getMask().applyMaskTo(cropped)
            save(saveConfig.dstUri).use { result.compress(saveConfig.compressFormat, saveConfig.quality, it) }
            saveListener?.onCroppedRegionSaved(saveConfig.dstUri)
        } catch (e: Exception) {
            errorListener?.onError(e)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) = fitImage()

    override fun onDraw(canvas: Canvas) {
        bitmap?.let { canvas.drawBitmap(it, matrix, null) }
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        canvas.drawColor(overlayConfig.overlayColor)
        overlayConfig.cropShape.draw(canvas, cropBounds())
        canvas.restoreToCount(layer)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastX = event.x; lastY = event.y }
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress) {
                matrix.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
                invalidate()
            }
        }
        return true
    }

    /** A square of four fifths of the view's shorter side, in its middle; the whole image before layout. */
    private fun cropBounds(): RectF {
        if (width == 0 || height == 0) return RectF(0f, 0f, bitmap?.width?.toFloat() ?: 0f, bitmap?.height?.toFloat() ?: 0f)
        // The area is a fixed square here, where the library's crop area can be resized by the
        // user and set to other aspect ratios.
        val side = minOf(width, height) * 0.8f
        return RectF((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2)
    }

    /** The scale at which the image just covers the crop area. */
    private fun fitScale(): Float {
        val source = bitmap ?: return 1f
        val bounds = cropBounds()
        return maxOf(bounds.width() / source.width, bounds.height() / source.height)
    }

    private fun currentScale() = FloatArray(9).also { matrix.getValues(it) }[Matrix.MSCALE_X]

    private fun fitImage() {
        val source = bitmap ?: return
        val bounds = cropBounds()
        val scale = fitScale()
        matrix.setScale(scale, scale)
        matrix.postTranslate(bounds.centerX() - source.width * scale / 2, bounds.centerY() - source.height * scale / 2)
    }

    private fun open(uri: Uri): InputStream =
        if (uri.scheme == "file") FileInputStream(File(uri.path!!)) else context.contentResolver.openInputStream(uri)!!

    private fun save(uri: Uri): OutputStream =
        if (uri.scheme == "file") FileOutputStream(File(uri.path!!)) else context.contentResolver.openOutputStream(uri)!!
}
