/*
 * Holds one error's message, as text or a resource id, with a priority and an optional drawable.
 */
package com.norlarex.app.core.presentation.views.error

import androidx.annotation.DrawableRes

data class ErrorModel(
    val text: String? = null,
    val textId: Int? = null,
    val priority: Priority,
    @DrawableRes
    val source: Int? = null
) {
    /**
     * True only for HIGH against LOW, so equal priorities give false.
     */
    fun isMoreImportant(error: ErrorModel): Boolean {
        return priority == Priority.HIGH && error.priority == Priority.LOW
    }
}
