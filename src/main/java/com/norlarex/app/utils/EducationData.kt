/*
 * Builds a step-by-step onboarding walkthrough and shows it as a chain of full-screen dialogs over
 * the activity. Build1 measures the window and several views to produce an ordered list of steps,
 * each with a message and an optional highlight circle; openDialog then shows the step at the
 * current index. Each dialog's background is a bitmap with a translucent tint, a lighter ring and
 * a transparent hole at the step's pointer, so the highlighted control shows through. The Prev and
 * Next handlers dismiss the shown dialog, shift the index and call openDialog again, while Finish
 * and Close end the walkthrough through finishEducationDialog. getScreenSize serves both the
 * pointer maths and the dialog window size, so both use the same coordinate space.
 */
package com.norlarex.app.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Xfermode
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.norlarex.MainActivity
import com.norlarex.R
import com.norlarex.app.core.presentation.ext.addSystemBottomPadding
import com.norlarex.app.utils.ext.dpToPx
import com.norlarex.app.utils.ext.finishEducationDialog

/**
 * Holds the ordered steps; mCurDialogIndex selects which one the next createDialog call renders.
 */
class EducationData(val targetData: List<EducationTargetData>)  {
    companion object {
        /**
         * CLEAR sets the destination pixels to fully transparent, which is how the hole is punched
         * into the tinted overlay.
         */
        val XFERMODE_CLEAR: Xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        /**
         * An alpha of 80 out of 255 keeps the tint translucent, so the screen stays visible behind
         * it.
         */
        val BACKGROUND_COLOR = Color.argb(80, 82, 82, 152)
        val RING_COLOR = Color.argb(150, 255, 255, 255)
        val INNER_RADIUS = 80f
        val OUTER_RADIUS = 300f
        val mainLayout = R.layout.education_1_1

        /**
         * Each step targets a view when it can be found and otherwise falls back to fixed offsets
         * passed through dpToPx. Pointer coordinates are relative to the area returned by
         * getScreenSize, which is why several of them subtract topPoint.y from screen positions.
         */
        fun Build1(activity: Activity): EducationData {
            // Reused as the output rectangle for each getGlobalVisibleRect call below, so its
            // contents always belong to the most recently measured view.
            val padding = Rect()
            val buttonBar1 = activity.findViewById<View>(R.id.nav_bb1)
            val buttonBar3 =  activity.findViewById<View>(R.id.nav_bb3)
            val buttonBar4 =  activity.findViewById<View>(R.id.nav_bb4)
            val navHost =  activity.findViewById<View>(R.id.main_nav_host_fragment)
            val topRecycleView =  activity.findViewById<View>(R.id.rv_top)
            val bottomNavy =  activity.findViewById<View>(R.id.bottom_nav_view)
            activity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            navHost.paddingBottom

            val size = Point(0, 0)
            val topPoint = Point(0, 0)
            // Fills size with the usable window area and topPoint with its top-left offset on
            // screen.
            getScreenSize(activity, size, topPoint)
            val width = size.x
            val height = size.y
            // When the bottom navigation exists, Y is placed above its current height rather than
            // at a fixed distance from the bottom edge.
            val education11 = if (bottomNavy != null) {
                EducationTargetData(
                    activity.resources.getString(R.string.education_1_1),
                    EducationTargetData.PointerData(width - (activity as MainActivity).dpToPx(48F), height - activity.dpToPx(42F) - bottomNavy.height, activity.dpToPx(30F))
                )
            } else {
                EducationTargetData(
                    activity.resources.getString(R.string.education_1_1),
                    EducationTargetData.PointerData(width - (activity as MainActivity).dpToPx(48F), height - activity.dpToPx(118F), activity.dpToPx(30F))
                )
            }
            // A step with no pointer gets only the plain tint, with no ring or hole.
            val education115 = EducationTargetData(activity.resources.getString(R.string.education_1_1_5), null)
            val education12 = if (topRecycleView != null) {
                // Writes the view's visible bounds in global coordinates into padding; the pointer
                // is then offset from that rectangle's top-left corner.
                topRecycleView.getGlobalVisibleRect(padding)
                EducationTargetData(
                    activity.resources.getString(R.string.education_1_2),
                    EducationTargetData.PointerData(padding.left + activity.dpToPx(70F), padding.top + activity.dpToPx(84F), activity.dpToPx(30F))
                )
            } else {
                EducationTargetData(
                    activity.resources.getString(R.string.education_1_2),
                    EducationTargetData.PointerData(activity.dpToPx(71F), activity.dpToPx(88F), activity.dpToPx(30F))
                )
            }
            val education13 = if (buttonBar1 != null) {
                buttonBar1.getGlobalVisibleRect(padding)
                // The centre uses the on-screen location plus half the visible size. The radius is
                // width / 2.5, so a 100 px wide button gives a radius of 40 and a ring drawn out
                // to 120.
                val location = IntArray(2)
                buttonBar1.getLocationOnScreen(location)
                EducationTargetData(
                    activity.resources.getString(R.string.education_1_3),
                    EducationTargetData.PointerData(
                        location[0].toFloat() + padding.width()/2,
                        location[1].toFloat() + padding.height()/2 - topPoint.y,
                        padding.width()/2.5f)
                )
            } else {
                EducationTargetData(
                    activity.resources.getString(R.string.education_1_3),
                    EducationTargetData.PointerData(activity.dpToPx(145F), height - activity.dpToPx(40F), activity.dpToPx(24F))
                )
            }
            val education14 = if (buttonBar3 != null) {
                buttonBar3.getGlobalVisibleRect(padding)
                EducationTargetData(
                    activity.resources.getString(R.string.education_1_4),
                    EducationTargetData.PointerData(padding.exactCenterX(), padding.exactCenterY() - topPoint.y, padding.width()/2.5f)
                )
            } else {
                EducationTargetData(
                    activity.resources.getString(R.string.education_1_4),
                    EducationTargetData.PointerData(activity.dpToPx(215F), height - activity.dpToPx(40F) - topPoint.y, activity.dpToPx(24F))
                )
            }

            val education15 = if (buttonBar4 != null) {
                buttonBar4.getGlobalVisibleRect(padding)
                EducationTargetData(
                    activity.resources.getString(R.string.education_1_5),
                    EducationTargetData.PointerData(padding.exactCenterX(), padding.exactCenterY() - topPoint.y, padding.width()/2.5f)
                )
            } else {
                EducationTargetData(
                    activity.resources.getString(R.string.education_1_5),
                    EducationTargetData.PointerData(activity.dpToPx(284F), height - activity.dpToPx(40F), activity.dpToPx(24F))
                )
            }

            // The list order is the order in which the dialogs are shown, starting at index 0.
            return EducationData(
                listOf(
                    education11,
                    education115,
                    education12,
                    education13,
                    education14,
                    education15
                )
            )
        }

        /**
         * On API 30 and above, subtracts navigation bar and cutout insets from the window bounds
         * whether or not the bars are visible. For example, bounds of 1080x2400 with a top inset
         * of 80 and a bottom inset of 130 give 1080x2190 and topPoint.y = 80. Older versions use
         * the decor view's visible display frame instead.
         */
        fun getScreenSize(activity: Activity, point: Point, topPoint: Point? = null) {
            val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val insets = wm.currentWindowMetrics.windowInsets
                    .getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout())

                val bounds = wm.currentWindowMetrics.bounds
                point.x = bounds.width() - insets.left - insets.right
                point.y = bounds.height() - insets.top - insets.bottom
                topPoint?.x = insets.left
                topPoint?.y = insets.top
            } else {
                val display = wm.defaultDisplay
                val outRect = Rect()
                activity.window.decorView.getWindowVisibleDisplayFrame(outRect)
                topPoint?.x = outRect.left
                topPoint?.y = outRect.top
                point.x = outRect.width()
                point.y = outRect.height()
            }
        }
    }

    /**
     * mCurDialogIndex must stay within 0..targetData.size-1. The buttons keep it there because
     * Prev is hidden at index 0 and Next turns into Finish at the last index.
     */
    private var mCurDialog: AlertDialog? = null
    private var mTargetBitmap: Bitmap? = null
    private var mCurDialogIndex = 0
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun openDialog(activity: Activity) {
        mCurDialog?.dismiss()
        mCurDialog = null
        createDialog(activity)
    }

    private fun createDialog(activity: Activity) {
        val inflater: LayoutInflater = activity.layoutInflater
        @SuppressLint("InflateParams")
        val v = inflater.inflate(mainLayout, null)
        // Because the dialog is cancelable, a back press closes it without running the Finish or
        // Close handlers.
        val mCurDialog = AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
            .setView(v)
            .setCancelable(true).create()

        v.findViewById<TextView>(R.id.tv_message).text = targetData[mCurDialogIndex].message
        val btnLeft = v.findViewById<TextView>(R.id.btn_prev)
        // The first step has no earlier step to go back to, so Prev is hidden.
        if (mCurDialogIndex == 0) {
            btnLeft.isVisible = false
        } else {
            btnLeft.text = btnLeft.context.resources.getString(R.string.previous)
            btnLeft.setOnClickListener {
                // The index changes before openDialog runs, so the rebuilt dialog shows the
                // previous step.
                mCurDialogIndex--
                mCurDialog.dismiss()
                openDialog(activity)
            }
        }

        val btnRight = v.findViewById<TextView>(R.id.btn_next)
        // On the last step, Next becomes Finish and shows progress as "n/total"; for example,
        // index 5 of 6 steps shows "6/6".
        if (mCurDialogIndex == targetData.size - 1) {
            btnRight.text = btnRight.context.resources.getString(R.string.finish, "${mCurDialogIndex+1}/${targetData.size}")
            btnRight.setOnClickListener {
                mCurDialog.dismiss()
                (activity as MainActivity).finishEducationDialog()
            }
        } else {
            btnRight.text = btnRight.context.resources.getString(R.string.next, "${mCurDialogIndex+1}/${targetData.size}")
            btnRight.setOnClickListener {
                mCurDialogIndex++
                mCurDialog.dismiss()
                openDialog(activity)
            }
        }

        val btnClose = v.findViewById<TextView>(R.id.btn_close)
        btnClose.setOnClickListener {
            mCurDialog.dismiss()
            (activity as MainActivity).finishEducationDialog()
        }

        // This must run before the background is set, because it replaces mTargetBitmap with the
        // bitmap for the current step.
        createDialogBackground(activity)

        mCurDialog.window?.setBackgroundDrawable(BitmapDrawable(activity.resources, mTargetBitmap))
        v.addSystemBottomPadding()
        // Sizing and offsetting the window to match getScreenSize lines up the background bitmap's
        // pixels with the pointer coordinates computed in Build1.
        mCurDialog.window?.attributes?.also {
            val size = Point(0, 0)
            val topPoint = Point(0, 0)
            getScreenSize(activity, size, topPoint)
            it.width = size.x
            it.height = size.y
            it.gravity = Gravity.TOP
            it.x = topPoint.x
            it.y = topPoint.y
        }
        mCurDialog.show()
    }

    private fun createDialogBackground(activity: Activity){
        // Frees the previous step's pixels before a new full-window bitmap is allocated.
        mTargetBitmap?.recycle()
        mPaint.style = Paint.Style.FILL
        val size = Point(0, 0)
        getScreenSize(activity, size)
        val width = size.x
        val height = size.y
        val data = targetData[mCurDialogIndex]
        // The bitmap matches the window area, so pointer coordinates map straight onto its pixels.
        val overlayBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvasToDrawBitmapOn = Canvas(overlayBitmap)
        canvasToDrawBitmapOn.drawColor(BACKGROUND_COLOR)
        if (data.pointer != null) {
            // mPaint is shared between draws and may still carry CLEAR from the last call, so the
            // ring is drawn with normal blending.
            mPaint.xfermode = null
            mPaint.color = RING_COLOR
            // The ring has three times the pointer radius. After the inner circle is cleared, a
            // radius of 30 leaves a transparent hole of 30 inside a lighter band that reaches out
            // to 90.
            canvasToDrawBitmapOn.drawCircle(data.pointer.X, data.pointer.Y, data.pointer.radius * 3, mPaint)
            mPaint.xfermode = XFERMODE_CLEAR
            canvasToDrawBitmapOn.drawCircle(data.pointer.X, data.pointer.Y, data.pointer.radius, mPaint)
        }
        mTargetBitmap = overlayBitmap
    }
}
