// REPLACEMENT for the steelkiwi crop view's shapes (not its code; no registry serves it here): how
// the crop area is drawn over the image, and the mask applied to the cropped bitmap.
package com.steelkiwi.cropiwa.shape

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import com.steelkiwi.cropiwa.config.CropIwaOverlayConfig

interface CropIwaShapeMask {
    fun applyMaskTo(croppedRegion: Bitmap): Bitmap
}

abstract class CropIwaShape(protected val overlayConfig: CropIwaOverlayConfig) {
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = overlayConfig.borderColor
        strokeWidth = overlayConfig.borderWidth
    }
    private val gridPaint = Paint(borderPaint).apply { strokeWidth = overlayConfig.borderWidth / 2 }

    /** Clears the crop area out of the dimmed layer, then draws its grid and borders. */
    fun draw(canvas: Canvas, cropBounds: RectF) {
        clearArea(canvas, cropBounds, clearPaint)
        drawGrid(canvas, cropBounds, gridPaint)
        drawBorders(canvas, cropBounds, borderPaint)
    }

    protected abstract fun clearArea(canvas: Canvas, cropBounds: RectF, clearPaint: Paint)

    protected abstract fun drawBorders(canvas: Canvas, cropBounds: RectF, paint: Paint)

    protected open fun drawGrid(canvas: Canvas, cropBounds: RectF, paint: Paint) {
        // The grid is always drawn here, where the library draws it only when the overlay config
        // enables it.
        for (i in 1..2) {
            val x = cropBounds.left + cropBounds.width() * i / 3
            val y = cropBounds.top + cropBounds.height() * i / 3
            canvas.drawLine(x, cropBounds.top, x, cropBounds.bottom, paint)
            canvas.drawLine(cropBounds.left, y, cropBounds.right, y, paint)
        }
    }

    abstract fun getMask(): CropIwaShapeMask
}

/** The default shape: a rectangle, whose mask keeps the whole region. */
class CropIwaRectShape(config: CropIwaOverlayConfig) : CropIwaShape(config) {
    /**
     * Only this rectangle shape exists here, where the library also offers an oval one, whose mask
     * cuts away the corners.
     */
    override fun clearArea(canvas: Canvas, cropBounds: RectF, clearPaint: Paint) = canvas.drawRect(cropBounds, clearPaint)

    override fun drawBorders(canvas: Canvas, cropBounds: RectF, paint: Paint) = canvas.drawRect(cropBounds, paint)

    override fun getMask(): CropIwaShapeMask = object : CropIwaShapeMask {
        override fun applyMaskTo(croppedRegion: Bitmap) = croppedRegion
    }
}
