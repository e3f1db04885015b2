/*
 * Pairs a view with a start margin as one immutable value.
 */
package com.norlarex.app.core.presentation.ext

import android.view.View

data class Target(val targetView: View, val startMargin: Int)
