/*
 * Draws a fixed row of PIN boxes over an EditText, one character per box, and accepts only digits
 * and spaces. Input passes through PinViewInputConnection and PinViewInputFilter. onTextChanged
 * then trims text beyond mPinItemCount by overwriting and caches the string onDraw renders. For
 * each box, drawing calls updateItemRectF, updateCenterPoint and updatePinBoxPath, which fill
 * shared scratch objects the draw helpers read, so that order matters. A Blink runnable toggles
 * the cursor every BLINK ms while focused, and taps move the cursor to the touched box.
 */
package com.norlarex.app.core.presentation.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.view.ContextMenu
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View.MeasureSpec
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat

import com.norlarex.app.core.presentation.R

import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The default style attribute is pinViewStyle. Box geometry comes from dimension resources and can
 * be overridden by PinViewReworked styled attributes.
 */
class PinViewReworked @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int = R.attr.pinViewStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

  /**
   * Assigning a new list immediately re-resolves mCurLineColor for the current drawable state.
   */
  var lineColor: ColorStateList? = null
    set(lineColor) {
      field = lineColor
      updateColors()
    }

  /**
   * Created lazily by makeBlink and reused, so removeCallbacks always targets the same runnable
   * instance.
   */
  private var mBlink: Blink? = null
  /**
   * Current blink phase. Blink flips it and drawCursor reads it, so the cursor only shows in the
   * visible phase.
   */
  private var mDrawCursor = false

  /**
   * Blink interval in milliseconds, used both for the first delay and for every repost.
   */
  private val BLINK = 500
  /**
   * Used as the state for the highlighted line color and for the active box background.
   */
  private val HIGHLIGHT_STATES = intArrayOf(android.R.attr.state_selected)
  private val NO_FILTERS = arrayOf<InputFilter>()
  private val DEFAULT_COUNT = 6

  private var mLineWidth: Int = 2
  private var mPinItemWidth: Int = 45
  private var mPinItemSpacing: Int = 5
  private var mPinItemCount: Int = DEFAULT_COUNT
  private var mPinItemHeight: Int = 48

  private var mPinItemRadius: Int = 15
  /**
   * Length of the horizontal cursor line, not a vertical height; recomputed from text size by
   * updateCursorHeight.
   */
  private var mCursorHeight: Int = (20)
  private var mCursorWidth: Int = 2
  /**
   * Line color resolved for the current drawable state by updateColors; the fallback for every
   * non-highlighted box.
   */
  private var mCurLineColor: Int = 0xFF000000.toInt()
  private var mCursorColor: Int = 0xFF0000FF.toInt()

  /**
   * Shared by box outlines and the cursor; drawCursor swaps its color and stroke temporarily and
   * restores them.
   */
  private var mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
  /**
   * Scratch geometry for the box currently being drawn, overwritten for each box inside
   * drawPinView.
   */
  private val mItemBorderRect = RectF()
  private val mItemCenterPoint = PointF()
  private val mTextRect = Rect()
  private val mPath = Path()
  /**
   * Displayed text after the transformation method, refreshed in onTextChanged; drawText indexes
   * it per box.
   */
  private var mTransformed = ""

  /**
   * Optional per-box background, clipped to the box's rounded path before drawing.
   */
  private var mItemBackground: Drawable? = null

  private val gestureDetector: GestureDetector

  init {
    val array = context.theme.obtainStyledAttributes(
      attrs,
      R.styleable.PinViewReworked,
      defStyleAttr,
      0
    )
    // Resource dimensions come first so that any styled attribute read below can override them.
    mPinItemHeight =
      resources.getDimensionPixelSize(R.dimen.pv_pin_view_item_size)
    mPinItemWidth =
      resources.getDimensionPixelSize(R.dimen.pv_pin_view_item_size)
    mPinItemSpacing =
      resources.getDimensionPixelSize(R.dimen.pv_pin_view_item_spacing)
    mPinItemRadius =
      resources.getDimensionPixelSize(R.dimen.pv_pin_view_item_radius)
    mLineWidth =
      resources.getDimensionPixelSize(R.dimen.pv_pin_view_item_line_width)
    mCursorWidth =
      resources.getDimensionPixelSize(R.dimen.pv_pin_view_cursor_width)
    mPinItemCount = array
      .getInt(R.styleable.PinViewReworked_itemCount, DEFAULT_COUNT)
    mPinItemHeight = array.getDimension(
      R.styleable.PinViewReworked_itemHeight,
      mPinItemHeight.toFloat()
    ).toInt()
    mPinItemWidth = array.getDimension(
      R.styleable.PinViewReworked_itemWidth,
      mPinItemWidth.toFloat()
    ).toInt()
    mPinItemSpacing = array.getDimension(
      R.styleable.PinViewReworked_itemSpacing,
      mPinItemSpacing.toFloat()
    ).toInt()
    mPinItemRadius = array.getDimension(
      R.styleable.PinViewReworked_itemRadius,
      mPinItemRadius.toFloat()
    ).toInt()
    mLineWidth = array.getDimension(
      R.styleable.PinViewReworked_lineWidth,
      mLineWidth.toFloat()
    ).toInt()
    // The setter runs updateColors here, before mCurLineColor has its final value.
    this.lineColor =
      array.getColorStateList(R.styleable.PinViewReworked_lineColor)
    setCursorVisible(true)
    mCursorColor = array
      .getColor(R.styleable.PinViewReworked_cursorColor, mCursorColor)
    mCursorWidth = array.getDimension(
      R.styleable.PinViewReworked_cursorWidth,
      mCursorWidth.toFloat()
    ).toInt()
    mItemBackground =
      array.getDrawable(R.styleable.PinViewReworked_android_itemBackground)
    array.recycle()

    // Provisional value; the updateColors call below replaces it with the color for the current
    // drawable state, or the text color when lineColor is null.
    mCurLineColor =
      if (lineColor != null) lineColor!!.defaultColor else Color.BLACK

    updateCursorHeight()
    updateColors()

    // With no transformation, mTransformed equals the raw text, so the typed digits are shown as
    // they are.
    setTransformationMethod(null)
    setWillNotDraw(false)
    setLongClickable(true)
    // Replaces any filters set earlier, including a maxLength filter from XML, so length is
    // enforced only by onTextChanged.
    setFilters(arrayOf<InputFilter>(PinViewInputFilter()))

    gestureDetector = GestureDetector(
      context,
      object : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
          // Moves the cursor to the pressed box before the menu opens, so the menu acts on that
          // position.
          changeSelectionByCoord(e.getX(0))
          showContextMenu(e.getX(0), e.getY(0))
        }

        // Returning true marks the tap as consumed once it is confirmed as a single tap rather
        // than part of a double tap.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
          changeSelectionByCoord(e.getX(0))
          return true
        }
      }
    )
  }

  /**
   * All three handle getters return the same drawable resource.
   */
  override fun getTextSelectHandle(): Drawable? =
    resources.getDrawable(R.drawable.pv_invisible_image, context.theme)

  override fun getTextSelectHandleLeft(): Drawable? =
    resources.getDrawable(R.drawable.pv_invisible_image, context.theme)

  override fun getTextSelectHandleRight(): Drawable? =
    resources.getDrawable(R.drawable.pv_invisible_image, context.theme)

  /**
   * Wraps the platform connection so that space and delete keys follow PinViewInputConnection's
   * rules.
   */
  override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection =
    PinViewInputConnection(super.onCreateInputConnection(outAttrs), true)

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val widthMode = MeasureSpec.getMode(widthMeasureSpec)
    val heightMode = MeasureSpec.getMode(heightMeasureSpec)
    var width = MeasureSpec.getSize(widthMeasureSpec)
    var height = MeasureSpec.getSize(heightMeasureSpec)

    // Example: 6 boxes 48 px wide with spacing 0 and line width 2 give 288 − 5·2 = 278 px plus
    // padding, because neighbouring boxes share one border.
    if (widthMode != MeasureSpec.EXACTLY) {
      width = (mPinItemCount * mPinItemWidth
        + (mPinItemCount - 1) * mPinItemSpacing + ViewCompat.getPaddingEnd(this)
        + ViewCompat.getPaddingStart(this))

      if (mPinItemSpacing == 0) {
        width -= (mPinItemCount - 1) * mLineWidth
      }
    }
    // Non-exact height is one box tall plus vertical padding.
    if (heightMode != MeasureSpec.EXACTLY) {
      height = mPinItemHeight + paddingTop + paddingBottom
    }
    setMeasuredDimension(width, height)
  }

  override fun onDraw(canvas: Canvas) {
    canvas.save()

    // Resets both paints every frame; this matters because drawHint leaves the hint color on the
    // text paint.
    updatePaints()
    drawPinView(canvas)

    canvas.restore()
  }

  override fun getDefaultMovementMethod(): MovementMethod =
    super.getDefaultMovementMethod()

  override fun setTextSize(size: Float) {
    super.setTextSize(size)
    updateCursorHeight()
  }

  override fun setTextSize(unit: Int, size: Float) {
    super.setTextSize(unit, size)
    updateCursorHeight()
  }

  override fun onTextChanged(
    text: CharSequence?,
    start: Int,
    lengthBefore: Int,
    lengthAfter: Int
  ) {
    // Restarts the blink timer on every edit, so the cursor stays hidden for one interval after
    // typing.
    makeBlink()

    if (text != null) {
      if (selectionEnd <= text.length) {
        // Only text longer than the box count is rewritten. The nested setText call re-enters here
        // with the length equal to mPinItemCount, so trimming happens only once.
        if (text.length > mPinItemCount) {
          // A cursor past the last box means the insertion ran off the end, so only the first
          // mPinItemCount characters are kept.
          if (selectionEnd > mPinItemCount) {
            setText(text.subSequence(0 until mPinItemCount))
            setSelection(mPinItemCount)
          } else {
            // Overwrite mode removes the character just after the cursor. With 6 boxes, "1239456"
            // and selectionEnd 4 keep "1239" plus indices 5..6, giving "123956".
            val selection = selectionEnd
            val leftSelection =
              text.dropLast(text.length - selectionEnd)
            // The IntRange is inclusive, so this takes indices selectionEnd+1 through
            // mPinItemCount, leaving exactly mPinItemCount characters in total.
            val rightSelection =
              text.subSequence(selectionEnd + 1..mPinItemCount)

            setText("$leftSelection$rightSelection")

            setSelection(selection)
          }
        }
      }
    }

    mTransformed = transformationMethod?.getTransformation(this.text, this)?.toString()
      ?: this.text.toString()
  }

  override fun onFocusChanged(
    focused: Boolean,
    direction: Int,
    previouslyFocusedRect: Rect?
  ) {
    super.onFocusChanged(focused, direction, previouslyFocusedRect)
    if (focused) {
      makeBlink()
    }
  }

  override fun onSelectionChanged(selStart: Int, selEnd: Int) {
    super.onSelectionChanged(selStart, selEnd)
  }

  /**
   * Offers a single paste item. It moves the cursor to the start first, so pasted digits land in
   * the first box and onTextChanged trims the overflow.
   */
  override fun onCreateContextMenu(menu: ContextMenu?) {
    menu?.add(0, (0), 0, "ВСТАВИТЬ")
      ?.setAlphabeticShortcut('v')
      ?.setEnabled(true)?.setOnMenuItemClickListener {
        setSelection(0)
        onTextContextMenuItem(android.R.id.paste)
      }
  }

  fun changeSelectionByCoord(xCoord: Float) {
    // Splits the full view width evenly, ignoring padding and spacing. With width 300 and 6 boxes,
    // x = 130 maps to box 130 / 50 = 2.
    val touchedCellIndex =
      (xCoord / (this.width / mPinItemCount)).toInt()
    // Clamps to the text length, so a tap on an empty box puts the cursor in the first empty box.
    if (touchedCellIndex <= (this.text?.length ?: 0)) {
      setSelection(touchedCellIndex)
    } else {
      setSelection(this.text?.length ?: 0)
    }
  }

  override fun onTouchEvent(event: MotionEvent?): Boolean {
    // The cursor is hidden and its timer cancelled while the platform handles the touch, then
    // blinking restarts.
    suspendBlink()
    val handled = super.onTouchEvent(event)

    resumeBlink()

    if (event != null) {
      // Runs after the platform handling, so the tap's selection change here takes effect last.
      gestureDetector.onTouchEvent(event)
    }

    return handled
  }

  override fun drawableStateChanged() {
    super.drawableStateChanged()
    // With no lineColor the line follows the text color, which may itself depend on state, so the
    // color is recomputed in that case too.
    if (lineColor == null || lineColor!!.isStateful) {
      updateColors()
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    resumeBlink()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    suspendBlink()
  }

  private fun updatePaints() {
    mPaint.color = mCurLineColor
    mPaint.style = Paint.Style.STROKE
    mPaint.strokeWidth = mLineWidth.toFloat()

    // paint is the text paint inherited from TextView, used for both characters and hints.
    paint.color = currentTextColor
  }

  private fun drawPinView(canvas: Canvas) {
    val selectionEnd = selectionEnd

    for (position in 0 until mPinItemCount) {
      // Only the box at the cursor is highlighted, and only while focused.
      val isSelected = isFocused && selectionEnd == position
      mPaint.color = if (isSelected) {
        getLineColorForState(*HIGHLIGHT_STATES)
      } else {
        mCurLineColor
      }

      updateItemRectF(position)
      updateCenterPoint()
      // The clip is saved and restored around the background so that later outline and text
      // drawing are not clipped.
      canvas.save()
      updatePinBoxPath(position)
      canvas.clipPath(mPath)
      drawItemBackground(canvas, isSelected)
      canvas.restore()
      // The cursor is drawn before the outline and text of the same box, so they paint over it.
      if (isSelected) {
        drawCursor(canvas)
      }
      drawPinBox(canvas, position)
      // Typed characters take priority. Hints are shown per box only when the hint has exactly one
      // character per box.
      if (mTransformed.length > position) {
        drawText(canvas, position)
      } else if (!TextUtils.isEmpty(hint) && (hint?.length
          ?: 0) == mPinItemCount) {
        drawHint(canvas, position)
      }
    }
    // Redraws the first empty box with the highlight color after all others, so its border lies on
    // top of the borders it shares with neighbours.
    if (isFocused && text!!.length != mPinItemCount) {
      val selectCellPosition = text!!.length
      updateItemRectF(selectCellPosition)
      updateCenterPoint()
      updatePinBoxPath(selectCellPosition)
      mPaint.color = getLineColorForState(*HIGHLIGHT_STATES)
      drawPinBox(canvas, selectCellPosition)
    }
  }

  /**
   * Falls back to mCurLineColor when lineColor is null or has no entry for the given states.
   */
  private fun getLineColorForState(vararg states: Int): Int {
    return if (lineColor != null) lineColor!!.getColorForState(
      states,
      mCurLineColor
    ) else mCurLineColor
  }

  private fun updateItemRectF(i: Int) {
    // The box is inset by half the stroke width so the stroke stays inside the box's cell.
    val extraSize = mLineWidth / 2.toFloat()
    val startShift = scrollX + ViewCompat.getPaddingStart(this) +
      (mPinItemSpacing + mPinItemWidth) * i + extraSize

    val left = if (mPinItemSpacing == 0 && i > 0) {
      startShift - mLineWidth * i
    } else {
      startShift
    }
    val right = left + mPinItemWidth - mLineWidth
    val top = (scrollY + paddingTop) + extraSize
    val bottom = top + mPinItemHeight - mLineWidth

    mItemBorderRect.set(left, top, right, bottom)
  }

  private fun updateCenterPoint() {
    val x = mItemBorderRect.left + abs(mItemBorderRect.width()) / 2
    val y = mItemBorderRect.top + abs(mItemBorderRect.height()) / 2
    mItemCenterPoint.set(x, y)
  }

  /**
   * Rounds every corner when boxes are spaced. Otherwise only the outer corners of the first and
   * last boxes are rounded, and a single box gets square corners.
   */
  private fun updatePinBoxPath(i: Int) {
    val isLeftSide: Boolean
    val isRightSide: Boolean
    if (mPinItemSpacing != 0) {
      isLeftSide = true
      isRightSide = true
    } else {
      isLeftSide = i == 0 && i != mPinItemCount - 1
      isRightSide = i == mPinItemCount - 1 && i != 0
    }
    updateRoundRectPath(
      mItemBorderRect,
      mPinItemRadius.toFloat(),
      mPinItemRadius.toFloat(),
      isLeftSide,
      isRightSide
    )
  }

  private fun updateRoundRectPath(
    rectF: RectF,
    rx: Float,
    ry: Float,
    l: Boolean,
    r: Boolean
  ) {
    // Left flag drives both left corners and right flag drives both right corners.
    updateRoundRectPath(rectF, rx, ry, l, r, r, l)
  }

  private fun updateRoundRectPath(
    rectF: RectF,
    rx: Float,
    ry: Float,
    tl: Boolean,
    tr: Boolean,
    br: Boolean,
    bl: Boolean
  ) {
    mPath.reset()

    val left = rectF.left
    val top = rectF.top
    val right = rectF.right
    val bottom = rectF.bottom
    // Lengths of the straight edges between corners.
    val width = right - left - 2 * rx
    val height = bottom - top - 2 * ry

    // Traces the outline clockwise from the left edge just below the top-left corner. Each corner
    // is a quadratic curve through the corner point, or two straight lines meeting at it.
    mPath.moveTo(left, top + ry)
    if (tl) {
      mPath.rQuadTo(0f, -ry, rx, -ry)
    } else {
      mPath.rLineTo(0f, -ry)
      mPath.rLineTo(rx, 0f)
    }
    mPath.rLineTo(width, 0f)
    if (tr) {
      mPath.rQuadTo(rx, 0f, rx, ry)
    } else {
      mPath.rLineTo(rx, 0f)
      mPath.rLineTo(0f, ry)
    }
    mPath.rLineTo(0f, height)
    if (br) {
      mPath.rQuadTo(0f, ry, -rx, ry)
    } else {
      mPath.rLineTo(0f, ry)
      mPath.rLineTo(-rx, 0f)
    }
    mPath.rLineTo(-width, 0f)
    if (bl) {
      mPath.rQuadTo(-rx, 0f, -rx, -ry)
    } else {
      mPath.rLineTo(-rx, 0f)
      mPath.rLineTo(0f, -ry)
    }
    mPath.rLineTo(0f, -height)
    mPath.close()
  }

  private fun drawItemBackground(canvas: Canvas, isActive: Boolean) {
    if (mItemBackground != null) {
      // Expands the bounds by half the stroke width so the background reaches the outer edge of
      // the stroke.
      val extraSize = mLineWidth / 2.toFloat()
      mItemBackground!!.setBounds(
        (mItemBorderRect.left - extraSize).roundToInt(),
        (mItemBorderRect.top - extraSize).roundToInt(),
        (mItemBorderRect.right + extraSize).roundToInt(),
        (mItemBorderRect.bottom + extraSize).roundToInt()
      )
      // The active box shows the selected state; other boxes mirror the view's own drawable state.
      mItemBackground!!.setState(if (isActive) HIGHLIGHT_STATES else drawableState)
      mItemBackground!!.draw(canvas)
    }
  }

  /**
   * Draws nothing during the hidden blink phase.
   */
  private fun drawCursor(canvas: Canvas) {
    if (!mDrawCursor) {
      return
    }
    val halfWithWidth = mCursorHeight / 2
    val startPointX = mItemCenterPoint.x - halfWithWidth //Start from center and minus width
    val startPointY = mItemCenterPoint.y + halfWithWidth //Start from center and plus half height
    val stopPointX = startPointX + mCursorHeight //Start X plus the line length
    val stopPointY = startPointY //Stop Y same as start Y for Horizontal line

    // Saves the paint settings because drawPinBox reuses mPaint right after this call.
    val tempColor = mPaint.color
    val tempSize = mPaint.strokeWidth

    mPaint.color = mCursorColor
    mPaint.strokeWidth = mCursorWidth.toFloat()

    canvas.drawLine(startPointX, stopPointY, stopPointX, stopPointY, mPaint)

    mPaint.color = tempColor
    mPaint.strokeWidth = tempSize
  }

  /**
   * Strokes whatever mPath currently holds, so updatePinBoxPath must have run for the same box.
   */
  private fun drawPinBox(canvas: Canvas, i: Int) {
    canvas.drawPath(mPath, mPaint)
  }

  private fun drawText(canvas: Canvas, i: Int) {
    drawTextAtBox(canvas, this.paint, mTransformed, i)
  }

  private fun drawHint(canvas: Canvas, i: Int) {
    this.paint.color = currentHintTextColor
    drawTextAtBox(canvas, this.paint, this.hint, i)
  }

  private fun drawTextAtBox(
    canvas: Canvas,
    paint: Paint,
    text: CharSequence,
    i: Int
  ) {
    // Bounds are measured for a single character, so each box centres its own glyph.
    paint.getTextBounds(
      text.toString(),
      i,
      i + 1,
      mTextRect
    )

    val x = mItemCenterPoint.x
    val y = mItemCenterPoint.y

    // Centres the glyph bounds on the box centre. With bounds left 2 and width 20 at centre x 24,
    // x = 24 − 10 − 2 = 12 and the glyph spans 14..34.
    canvas.drawText(
      text,
      i,
      i + 1,
      x - mTextRect.width() / 2 - mTextRect.left,
      y + mTextRect.height() / 2 - mTextRect.bottom,
      paint
    )
  }

  /**
   * Restarts the cycle with the cursor hidden for one interval. mDrawCursor is set without
   * invalidate, so the change shows on the next redraw.
   */
  private fun makeBlink() {
    if (mBlink == null) {
      mBlink = Blink()
    }
    if (shouldBlink()) {
      removeCallbacks(mBlink)
      mDrawCursor = false
      postDelayed(mBlink, BLINK.toLong())
    } else {
      removeCallbacks(mBlink)
    }
  }

  /**
   * Blinking requires both cursor visibility and focus; otherwise any pending toggle is removed.
   */
  private fun shouldBlink(): Boolean {
    return isCursorVisible && isFocused
  }

  /**
   * Cancels the runnable and hides the cursor, redrawing only if it was visible.
   */
  private fun suspendBlink() {
    if (mBlink != null) {
      mBlink!!.cancel()
    }
    invalidateCursor(false)
  }

  /**
   * Clears the cancel flag before makeBlink, or the next run would return without toggling.
   */
  private fun resumeBlink() {
    if (mBlink != null) {
      mBlink!!.uncancel()
    }
    makeBlink()
  }

  /**
   * Invalidates only on an actual change, so repeated calls cost nothing.
   */
  private fun invalidateCursor(visible: Boolean) {
    if (mDrawCursor != visible) {
      mDrawCursor = visible
      invalidate()
    }
  }

  private fun updateColors() {
    var changed = false
    val colors: ColorStateList? = lineColor
    // With a lineColor that has no entry for the state, the result is 0; with no lineColor, the
    // text color is used.
    val wantedColor = colors?.getColorForState(
      drawableState,
      0
    ) ?: currentTextColor

    if (wantedColor != mCurLineColor) {
      mCurLineColor = wantedColor
      changed = true
    }
    if (changed) {
      invalidate()
    }
  }

  private fun updateCursorHeight() {
    // The margin is twice 2 dp in pixels. At density 3 that is 12 px, so with item height 144 and
    // text size 48 the cursor is 60 px long.
    val height = (1 * 2 * dpToPx(2F))
    val dif = mPinItemHeight - textSize

    // When the box is not more than the margin taller than the text, the cursor is exactly
    // text-size long.
    mCursorHeight = if (dif > height) {
      (height.toFloat() + textSize).toInt()
    } else {
      textSize.toInt()
    }
  }

  /**
   * Adds 0.5 before truncating, which rounds positive values to the nearest pixel.
   */
  private fun dpToPx(dp: Float): Int {
    val metrics = resources.displayMetrics
    val px = dp * metrics.density
    return (px + 0.5f).toInt()
  }

  /**
   * Replaces the whole filter array, so the digit filter from init would no longer apply after
   * this call.
   */
  private fun setMaxLength(maxLength: Int) {
    setFilters(if (maxLength >= 0) arrayOf<InputFilter>(
      InputFilter.LengthFilter(maxLength)
    ) else NO_FILTERS)
  }

  //Blinker for cursor
  inner class Blink : Runnable {
    /**
     * While set, run exits at once, so a runnable that is already queued does nothing.
     */
    private var mCancelled = false
    override fun run() {
      if (mCancelled) {
        return
      }
      // Removes any duplicate posting before rescheduling, so only one toggle is ever pending.
      removeCallbacks(this)
      if (shouldBlink()) {
        invalidateCursor(!mDrawCursor)
        postDelayed(this, BLINK.toLong())
      }
    }

    /**
     * Checked against the flag so repeated cancels do not repeat removeCallbacks.
     */
    fun cancel() {
      if (!mCancelled) {
        removeCallbacks(this)
        mCancelled = true
      }
    }

    fun uncancel() {
      mCancelled = false
    }
  }

  /**
   * Turns off suggestions for the PIN text.
   */
  override fun isSuggestionsEnabled(): Boolean {
    return false
  }

  //InputFilter to ignore other special characters like #,.
  // and allow only digits and spaces
  private class PinViewInputFilter : InputFilter {
    override fun filter(
      source: CharSequence?,
      start: Int,
      end: Int,
      dest: Spanned?,
      dstart: Int,
      dend: Int
    ): CharSequence? {
      var result: CharSequence? = null
      if (source != null) {
        // Keeps only ASCII digits and spaces from the inserted slice. A null result for a null
        // source leaves the insertion as given.
        result = "[^0-9 ]".toRegex().replace(source.subSequence(start, end), "")
      }
      return result
    }
  }

  private class PinViewInputConnection(
    target: InputConnection?,
    mutable: Boolean
  ) : InputConnectionWrapper(target, mutable) {
    /**
     * Acts only on key-down events; key-up and other keys pass through unchanged.
     */
    override fun sendKeyEvent(event: KeyEvent): Boolean {
      val isHardwareKeyboardClick =
        event.action == KeyEvent.ACTION_DOWN
      if (isHardwareKeyboardClick) {
        when (event.keyCode) {
          KeyEvent.KEYCODE_SPACE -> return false
          // Delete is routed through the overridden deleteSurroundingText, so key and IME deletes
          // behave alike.
          KeyEvent.KEYCODE_DEL -> return deleteSurroundingText(1, 0)
        }
      }
      return super.sendKeyEvent(event)
    }

    override fun deleteSurroundingText(
      beforeLength: Int,
      afterLength: Int
    ): Boolean {
      // Removes the character after the cursor instead of before it, puts a space in its place and
      // then steps the cursor back one position.
      val newBeforeLength = beforeLength - 1
      val newAfterLength = afterLength + 1
      // The batch makes the delete, the insert and the cursor move reach the editor as one change.
      super.beginBatchEdit()
      val delete = super.deleteSurroundingText(
        newBeforeLength,
        newAfterLength
      )
      // The space passes PinViewInputFilter. With position 0 the cursor stays before the inserted
      // space, keeping the text length unchanged.
      super.commitText(" ", 0)
      // An empty commit with position −1 only moves the cursor one place left of where it stood.
      super.commitText("", -1)
      super.endBatchEdit()
      return delete
    }
  }
}
