/*
 * Holds the active education data in one file-level slot, set by start and cleared by finish, and
 * converts dp to pixels.
 */
package com.norlarex.app.utils.ext

import com.norlarex.MainActivity
import com.norlarex.app.utils.EducationData

private var educationData: EducationData? = null

/**
 * For example, 10 dp at density 2.0 gives 20.5.
 */
fun MainActivity.dpToPx(dp: Float): Float =
        dp * this.resources.displayMetrics.density + 0.5f


fun MainActivity.startEducationDialog(data: EducationData) {
    educationData = data
    educationData?.openDialog(this)
}

fun MainActivity.finishEducationDialog() {
    educationData = null
}
