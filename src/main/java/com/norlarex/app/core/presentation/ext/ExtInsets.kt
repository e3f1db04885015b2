/*
 * Both functions register a window-insets listener that reapplies its change on every insets pass.
 * A view holds only one such listener, so calling either function again, or calling both on the
 * same view, keeps only the last one.
 */
package com.norlarex.app.core.presentation.ext

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding

/**
 * Content is drawn edge to edge: keeps this view's bottom padding clear of the system bars.
 */
fun View.addSystemBottomPadding() {
    // The padding is captured once, so each pass adds to the original value: 16 px of padding and
    // a 48 px bar give 64, and a second pass gives 64 again, not 112.
    val start = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        view.updatePadding(bottom = start + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
        // The insets are returned unchanged, not consumed.
        insets
    }
}

/**
 * Keeps each target's top margin at its start margin plus the height of the status bar.
 */
fun View.addSystemTopMargin(targets: List<Target>) {
    // One listener on this view sets the margins of other views.
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        // Each targetView must have MarginLayoutParams, or updateLayoutParams fails its cast.
        targets.forEach { target ->
            target.targetView.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = target.startMargin + top }
        }
        // Passes the insets on as they came.
        insets
    }
}
