/*
 * Ranks errors as LOW or HIGH for ErrorModel.isMoreImportant.
 */
package com.norlarex.app.core.presentation.views.error

enum class Priority {
    LOW,
    HIGH
}
