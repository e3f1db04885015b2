/*
 * Collapsible section in which tapping the title shows or hides a body text and rotates an arrow
 * to match. The title and body come from the Expand XML attributes or from setTitle and setText.
 * The expanded flag is the only state, and it starts as false.
 */
package com.norlarex.app.core.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.view.animation.AccelerateDecelerateInterpolator
import com.norlarex.app.core.presentation.R
import com.norlarex.app.core.presentation.databinding.ViewExpandBinding
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener

class ExpandView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val viewBinding: ViewExpandBinding = ViewExpandBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    private val animInterpolator = AccelerateDecelerateInterpolator()
    private var isExpanded = false

    init {
        attrs?.let { applyAttrs(it) }

        viewBinding.tvTitle.setOnSingleClickListener {
            viewBinding.arrowExpand.animate().apply {
                // The target angle is read before the flag flips, so expanding turns the arrow to
                // 180 degrees and collapsing turns it back to 0, over 200 ms.
                rotation(if (isExpanded) 0f else 180f)
                duration = 200L
                interpolator = animInterpolator
                start()
            }
            isExpanded = !isExpanded
            viewBinding.tvText.visibility = if (isExpanded) View.VISIBLE else View.GONE
        }
    }

    private fun applyAttrs(attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.Expand,
            0, 0
        )

        // Missing attributes become empty strings, and the typed array is recycled even if a
        // setter throws.
        try {
            setTitle(typedArray.getString(R.styleable.Expand_expand_title) ?: "")
            setText(typedArray.getString(R.styleable.Expand_expand_text) ?: "")
        } finally {
            typedArray.recycle()
        }
    }

    fun setTitle(s: String) {
        viewBinding.tvTitle.text = s
    }

    fun setText(s: String) {
        viewBinding.tvText.text = s
    }
}
