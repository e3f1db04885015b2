package com.norlarex.app.core.presentation.ext

import android.content.res.Resources

/**
 * Convert Number to px.
 */
val Number.toPx get() = (toFloat() * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Convert Number to dp.
 */
val Number.toDp get() = (toFloat() / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Convert Number to float px.
 */
val Number.toPxF get() = (toFloat() * Resources.getSystem().displayMetrics.density)

/**
 * Convert Number to float dp.
 */
val Number.toDpF get() = (toFloat() / Resources.getSystem().displayMetrics.density)
