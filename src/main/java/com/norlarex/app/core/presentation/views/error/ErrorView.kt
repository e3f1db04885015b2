/*
 * A LinearLayout that inflates the error layout into itself and keeps its text view so the message
 * can change later. Its inner root is passed to addSystemTopMargin when the view is built.
 */
package com.norlarex.app.core.presentation.views.error

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.norlarex.app.core.presentation.R
import com.norlarex.app.core.presentation.ext.Target
import com.norlarex.app.core.presentation.ext.addSystemTopMargin

class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Looked up once in init; findViewById gives null when the layout has no error_text view.
     */
    private var errorText: TextView? = null

    init {
        inflate(context, R.layout.view_error, this)
        errorText = findViewById(R.id.error_text)
        findViewById<LinearLayout>(R.id.root_error).apply {
            addSystemTopMargin(
                listOf(
                    Target(this, 0)
                )
            )
        }
    }

    /**
     * Replaces the shown message, and does nothing when the text view was not found.
     */
    fun setErrorText(error: String) {
        errorText?.text = error
    }
}
