/*
 * Switches an ImageView between the on and off switch icons, or swaps in a running circular
 * progress drawable as a loading state.
 */
package com.norlarex.app.core.presentation.ext

import android.widget.ImageView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.norlarex.app.core.presentation.R

fun ImageView.switchValue(isChecked: Boolean) {
    setImageResource(if (isChecked) R.drawable.ic_switch_on else R.drawable.ic_switch_off)

}

/**
 * The spinner stays until another image is set, for example by switchValue.
 */
fun ImageView.switchSetLoading() {
    CircularProgressDrawable(context).apply {
        this.setStrokeWidth(3f);
        this.setCenterRadius(20f);
        start()
    }.also {
        setImageDrawable(it)
    }
}
