/*
 * A three-option toggle for choosing a Gender, where item1, item2 and item3 stand for male, female
 * and unknown. Clicks and the gender setter both go through select, which restyles the items,
 * stores the choice in currentGender and then notifies the one registered listener.
 */
package com.norlarex.app.core.presentation.views.genderselector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.norlarex.app.core.domain.models.Gender
import com.norlarex.app.core.presentation.R
import com.norlarex.app.core.presentation.databinding.ViewGenderSelectorBinding
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener

class GenderSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val viewBinding = ViewGenderSelectorBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Assigning gender takes the same path as a click, so the listener fires for changes made in
     * code too, even when the value is unchanged.
     */
    var gender: Gender
        get() = currentGender
        set(value) {
            select(value)
        }

    init {
        viewBinding.item1.setOnSingleClickListener {
            select(gender = Gender.male)
        }

        viewBinding.item2.setOnSingleClickListener {
            select(gender = Gender.female)
        }

        viewBinding.item3.setOnSingleClickListener {
            select(gender = Gender.unknown)
        }
    }

    private var genderListener: ((Gender) -> Unit)? = null
    /**
     * Starts as unknown, but select is not called here, so no item looks highlighted until gender
     * is assigned or an item is clicked.
     */
    private var currentGender: Gender = Gender.unknown

    /**
     * Replaces any earlier listener, because only one is kept.
     */
    fun setGenderChangeListener(genderListener: (Gender) -> Unit) {
        this.genderListener = genderListener
    }

    private fun select(gender: Gender) {
        // Every item is reset first so that only the chosen one stays highlighted; for example,
        // going from male to female clears item1 before item2 is painted.
        viewBinding.item1.setBackgroundResource(R.drawable.btn_transparent_background)
        viewBinding.item2.setBackgroundResource(R.drawable.btn_transparent_background)
        viewBinding.item3.setBackgroundResource(R.drawable.btn_transparent_background)
        viewBinding.item1.setTextColor(ResourcesCompat.getColor(resources, R.color.text_general, null))
        viewBinding.item2.setTextColor(ResourcesCompat.getColor(resources, R.color.text_general, null))
        viewBinding.item3.setTextColor(ResourcesCompat.getColor(resources, R.color.text_general, null))

        when (gender) {
            Gender.male -> {
                viewBinding.item1.setBackgroundResource(R.drawable.btn_blue_background)
                viewBinding.item1.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            }
            Gender.female -> {
                viewBinding.item2.setBackgroundResource(R.drawable.btn_blue_background)
                viewBinding.item2.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            }
            Gender.unknown -> {
                viewBinding.item3.setBackgroundResource(R.drawable.btn_blue_background)
                viewBinding.item3.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            }
        }

        // The choice is stored before the listener runs, so a listener that reads gender sees the
        // new value.
        currentGender = gender
        genderListener?.invoke(gender)
    }
}
