/*
 * A toolbar view with a title, a back button and two optional right buttons, each shown or hidden
 * together with its icon. XML attributes set the starting title, visibility and right icon. The
 * click handlers attached in init read the listener fields when a click happens, so listeners can
 * be set at any time after construction. By default the back button hides the keyboard and asks
 * the hosting Activity to go back.
 */
package com.norlarex.app.core.presentation.views.header

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.norlarex.app.core.presentation.R
import com.norlarex.app.core.presentation.databinding.ViewHeaderBinding
import com.norlarex.app.core.presentation.ext.Target
import com.norlarex.app.core.presentation.ext.addSystemTopMargin
import com.norlarex.app.core.presentation.ext.hideKeyboard
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener

class Header @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val viewBinding = ViewHeaderBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private var rightButton2ClickListener: (() -> Unit)? = null

    private var rightButtonClickListener: (() -> Unit)? = null

    private var headerClickListener: (() -> Unit)? = null

    init {
        // Attributes are applied only when the view is inflated with an AttributeSet, so a view
        // built in code keeps the layout's defaults.
        attrs?.run { applyAttrs(this) }

        viewBinding.leftButton.setOnSingleClickListener {
            onBackClick()
        }

        viewBinding.rightButton.setOnSingleClickListener {
            rightButtonClickListener?.invoke()
        }

        viewBinding.rightButton2.setOnSingleClickListener {
            rightButton2ClickListener?.invoke()
        }

        viewBinding.headerTitle.setOnSingleClickListener {
            headerClickListener?.invoke()
        }

        viewBinding.rootHeader.addSystemTopMargin(listOf(Target(viewBinding.rootHeader, 0)))
    }

    private fun applyAttrs(attrs: AttributeSet) {
        val typedArray: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.Header, 0, 0)

        try {
            // A missing title becomes an empty string. The back button defaults to visible and the
            // first right button to hidden. The second right button is always hidden here.
            setTitle(typedArray.getString(R.styleable.Header_header_title) ?: "")
            backButtonVisible(typedArray.getBoolean(R.styleable.Header_header_left_button, true))
            rightButtonVisible(typedArray.getBoolean(R.styleable.Header_header_right_button, false))
            rightButton2Visible(false)
            rightButtonIcon(typedArray.getDrawable(R.styleable.Header_header_right_icon))
        } finally {
            // Recycling happens in finally, so the TypedArray is released even if a setter throws.
            typedArray.recycle()
        }
    }

    fun setRightButtonClickListener(listener: () -> Unit) {
        rightButtonClickListener = listener
    }

    fun setRightButton2ClickListener(listener: () -> Unit) {
        rightButton2ClickListener = listener
    }

    fun setHeaderClickListener(listener: () -> Unit) {
        headerClickListener = listener
    }

    fun setLeftButtonClickListener(listener: () -> Unit) {
        // This replaces the default back handler from init, so the keyboard hiding and
        // onBackPressed no longer run unless the listener does them.
        viewBinding.leftButton.setOnSingleClickListener {
            listener()
        }
    }

    fun rightButtonIcon(drawable: Drawable?) {
        // A null drawable leaves the current icon in place.
        drawable?.let {
            viewBinding.rightIcon.setImageDrawable(drawable)
        }
    }

    fun rightButtonVisible(visible: Boolean) {
        viewBinding.rightButton.visibility = if (visible) VISIBLE else GONE
        viewBinding.rightIcon.visibility = if (visible) VISIBLE else GONE
    }

    fun rightButton2Visible(visible: Boolean) {
        viewBinding.rightButton2.visibility = if (visible) VISIBLE else GONE
        viewBinding.rightIcon2.visibility = if (visible) VISIBLE else GONE
    }

    fun setTitle(title: String) {
        viewBinding.headerTitle.text = title
    }

    fun backButtonVisible(visible: Boolean) {
        viewBinding.leftButton.visibility = if (visible) VISIBLE else GONE
        viewBinding.leftIcon.visibility = if (visible) VISIBLE else GONE
    }

    private fun onBackClick() {
        // The safe cast gives null when context is not an Activity, and in that case only the
        // keyboard is hidden.
        viewBinding.headerTitle.hideKeyboard()
        (context as? Activity)?.onBackPressed()
    }
}
