/*
 * Holds one walkthrough step: its message text and an optional highlight circle.
 */
package com.norlarex.app.utils

class EducationTargetData(val message: String, val pointer: PointerData? = null) {
    data class PointerData(val X: Float, val Y: Float, val radius: Float)
}
