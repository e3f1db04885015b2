/*
 * A vertical LinearLayout that inflates four text fields into itself. Each edit rebuilds the link
 * list from all fields and hands it to the listener. setLinks writes the fields back in the same
 * order.
 */
package com.norlarex.app.core.presentation.views.sociallinks

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import com.norlarex.app.core.presentation.databinding.ViewSocialLinksBinding

/**
 * Up to four links to social profiles, one field each. The listener gets the filled-in links, in
 * field order, after every change.
 */
class SocialLinks @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as parent and attach true makes the fields children of this view.
     */
    private val viewBinding = ViewSocialLinksBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This order decides both which field setLinks fills and the order of the links the listener
     * receives.
     */
    private val fields = with(viewBinding) { listOf(etLink1, etLink2, etLink3, etLink4) }
    private var linksChangeListener: ((List<String>) -> Unit)? = null

    init {
        orientation = VERTICAL
        // setText also fires these watchers, so setLinks can call the listener up to four times.
        fields.forEach { field -> field.doAfterTextChanged { linksChangeListener?.invoke(links()) } }
    }

    fun setLinks(links: List<String>) {
        // Given two links, fields 3 and 4 are cleared; links after the fourth are ignored.
        fields.forEachIndexed { index, field -> field.setText(links.getOrNull(index) ?: "") }
    }

    fun setLinksChangeListener(listener: (List<String>) -> Unit) {
        linksChangeListener = listener
    }

    /**
     * Fields holding "x", "" and " y " give ["x", "y"], so a link's index need not match its
     * field's index.
     */
    private fun links() = fields.map { it.text.toString().trim() }.filter { it.isNotEmpty() }
}
