/*
 * Button that draws its left drawable itself rather than as a compound drawable, so the icon sits
 * just left of the text. The setter stores the drawable, onDraw shifts the text right and paints
 * the icon beside it, and onMeasure makes the view tall enough for the icon plus vertical padding.
 */
package com.norlarex.app.core.presentation.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class ButtonWithAlignedLeftDrawable @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet?,
    style: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attr, style) {

    private var mLeftDrawable: Drawable? = null

    /**
     * A non-null left drawable is stored here with its intrinsic bounds, and none of the four
     * drawables go to super; only a null left reaches the framework.
     */
    override fun setCompoundDrawablesWithIntrinsicBounds(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        if(left != null) {
            left.setBounds(0, 0, left.intrinsicWidth, left.intrinsicHeight)
            mLeftDrawable = left
        }else{
            super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        if(mLeftDrawable != null) {
            canvas.save()
            canvas.translate((mLeftDrawable!!.intrinsicWidth/2).toFloat() + 2, 0f)
            super.onDraw(canvas)
            canvas.restore()
            val tw = paint.measureText(text.toString())
            // Example: width 300, text width 100, a 24x24 icon and height 48 put the icon origin
            // at (76, 12).
            canvas.translate(
                (width - tw)/2 - mLeftDrawable!!.intrinsicWidth,
                ((height - mLeftDrawable!!.intrinsicHeight)/2f)
            )
            mLeftDrawable?.draw(canvas)

        }else{
            super.onDraw(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if(mLeftDrawable != null){
            val i = Math.max(measuredHeight, mLeftDrawable!!.intrinsicHeight + paddingTop + paddingBottom)
            setMeasuredDimension(measuredWidth, i)
        }
    }
}
