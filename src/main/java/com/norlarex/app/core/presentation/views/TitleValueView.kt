/*
 * Title and value pair inflated from ViewTitleValueBinding and filled from the TitleValue XML
 * attributes or, at runtime, from setTitle and setValue.
 */
package com.norlarex.app.core.presentation.views

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.norlarex.app.core.presentation.R
import com.norlarex.app.core.presentation.databinding.ViewTitleValueBinding

class TitleValueView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val viewBinding: ViewTitleValueBinding = ViewTitleValueBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        attrs?.let { applyAttrs(it) }
    }

    private fun applyAttrs(attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TitleValue,
            0, 0
        )

        try {
            setTitle(typedArray.getString(R.styleable.TitleValue_tvv_title) ?: "")
            setValue(typedArray.getString(R.styleable.TitleValue_tvv_value) ?: "")
            // The value size defaults to 18. The float goes to TextView's textSize setter, which
            // treats it as scaled pixels.
            setValueSize(typedArray.getFloat(R.styleable.TitleValue_tvv_value_size, 18f))
        } finally {
            typedArray.recycle()
        }
    }

    private fun setValueSize(float: Float) {
        viewBinding.tvValue.textSize = float
    }

    fun setTitle(s: String) {
        viewBinding.tvTitle.text = s
    }

    /**
     * The underline and single-line flags only turn their styles on, so a later call with false
     * leaves an earlier underline, one-line limit and end ellipsis in place. A null value is shown
     * as an empty string.
     */
    fun setValue(s: String?, isUnderLine:Boolean = false, isSingleLine:Boolean = false) {
        if(isUnderLine){
            viewBinding.tvValue.setPaintFlags(viewBinding.tvValue.getPaintFlags().or(Paint.UNDERLINE_TEXT_FLAG));
        }
        if(isSingleLine){
            viewBinding.tvValue.maxLines = 1;
            viewBinding.tvValue.ellipsize = TextUtils.TruncateAt.END;

        }
        viewBinding.tvValue.text = s?:""
    }
}
