/*
 * Gives CropIwa an oval crop shape. The overlay shows a drawable grid stretched over the crop
 * rectangle, with an oval border and an oval cleared window. The saved bitmap is masked to the
 * same oval. clearArea, drawGrid and drawBorders serve the overlay, and getMask serves the saved
 * output.
 */
package com.norlarex.app.ui.profile.crop

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.steelkiwi.cropiwa.config.CropIwaOverlayConfig
import com.steelkiwi.cropiwa.shape.CropIwaShape
import com.steelkiwi.cropiwa.shape.CropIwaShapeMask

class CustomShape(config: CropIwaOverlayConfig, val d: Drawable) : CropIwaShape(config) {

    /**
     * The path is reused across draws and rewound each time, so no Path is allocated per frame.
     */
    private val clipPath = Path()

    // Clears everything outside the oval inscribed in the cropped bitmap.
    private class CustomShapeMask : CropIwaShapeMask {
        override fun applyMaskTo(croppedRegion: Bitmap): Bitmap {
            // The bitmap is modified in place, and alpha is enabled so that cleared pixels are
            // stored as transparent.
            croppedRegion.setHasAlpha(true)

            val maskedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            }

            val rectF = RectF(0f, 0f, croppedRegion.width.toFloat(), croppedRegion.height.toFloat())

            // With the default winding fill, a clockwise rect plus a counter-clockwise oval leaves
            // the oval as a hole. On a 200x100 bitmap, only the four corners outside the 200x100
            // ellipse are cleared.
            val fullPath = Path().apply {
                addRect(rectF, Path.Direction.CW)
                addOval(rectF, Path.Direction.CCW)
            }

            Canvas(croppedRegion).drawPath(fullPath, maskedPaint)

            return croppedRegion
        }
    }

    override fun clearArea(canvas: Canvas, cropBounds: RectF, clearPaint: Paint) {
        // Only the ellipse inside cropBounds is cleared, so the visible crop window is oval rather
        // than rectangular.
        canvas.drawOval(cropBounds, clearPaint)
    }

    override fun drawGrid(canvas: Canvas, cropBounds: RectF, paint: Paint) {
        // The paint argument goes unused; the drawable is stretched to the crop bounds, whose
        // coordinates toInt truncates toward zero.
        d.setBounds(
            cropBounds.left.toInt(),
            cropBounds.top.toInt(),
            cropBounds.right.toInt(),
            cropBounds.bottom.toInt()
        )
        d.draw(canvas)

        clipPath.rewind()
        clipPath.addOval(cropBounds, Path.Direction.CW)

        canvas.save()
        canvas.clipPath(clipPath)
        canvas.restore()
    }

    override fun drawBorders(canvas: Canvas, cropBounds: RectF, paint: Paint) {
        canvas.drawOval(cropBounds, paint)
    }

    /**
     * A new mask instance is returned on each call.
     */
    override fun getMask(): CropIwaShapeMask = CustomShapeMask()
}
