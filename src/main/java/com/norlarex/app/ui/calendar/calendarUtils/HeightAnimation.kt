/*
 * Linearly animates a view's layout height from startHeight to endHeight. afterUpdate runs after
 * each frame's height is written.
 */
package com.norlarex.app.ui.calendar.calendarUtils

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.abs
import kotlin.math.min

class HeightAnimation(
    private val targetView: View,
    private val startHeight: Int,
    private val endHeight: Int,
    private val afterUpdate: () -> Unit
) : ValueAnimator() {
    private val min: Int = min(startHeight, endHeight)
    var elevation = 0

    init {
        setIntValues(startHeight, endHeight)
        interpolator = LinearInterpolator()
        addUpdateListener {
            val v = abs((animatedValue as Int - min)
                .toFloat() / (startHeight - endHeight))
            // Assigning layoutParams.height does not request a new layout by itself, so
            // afterUpdate is where the caller can make the change visible.
            targetView.layoutParams.height = animatedValue as Int
            afterUpdate()
        }
    }
}
