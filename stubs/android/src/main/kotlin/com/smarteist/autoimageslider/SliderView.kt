// REPLACEMENT for the smarteist image slider (not its code; no registry serves it here): a slider of
// pages that hands the paging on to ViewPager2, with an optional PageIndicatorView of dots.
package com.smarteist.autoimageslider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.smarteist.autoimageslider.IndicatorView.PageIndicatorView

class SliderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Pages move only by swiping: unlike the library's slider, nothing cycles them on a timer.
     */
    private val pager = ViewPager2(context)
    /**
     * No dots show until setPageIndicatorView gives a view, where the library's slider makes its
     * own indicator.
     */
    private var indicator: PageIndicatorView? = null
    private var indicatorVisible = true

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator?.selection = position
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    fun setSliderAdapter(adapter: SliderViewAdapter<*>) {
        val pages = Pages(adapter as SliderViewAdapter<SliderViewAdapter.ViewHolder>)
        pager.adapter = pages
        adapter.onChanged = Runnable {
            pages.notifyDataSetChanged()
            showIndicator()
        }
        showIndicator()
    }

    fun setPageIndicatorView(view: PageIndicatorView) {
        indicator = view
        showIndicator()
    }

    fun setIndicatorVisibility(visible: Boolean) {
        indicatorVisible = visible
        showIndicator()
    }

    private fun showIndicator() {
        indicator?.apply {
            count = pager.adapter?.itemCount ?: 0
            selection = pager.currentItem
            visibility = if (indicatorVisible) View.VISIBLE else View.GONE
        }
    }

    private class Pages(val slider: SliderViewAdapter<SliderViewAdapter.ViewHolder>) : RecyclerView.Adapter<Pages.Page>() {
        class Page(val holder: SliderViewAdapter.ViewHolder) : RecyclerView.ViewHolder(holder.itemView)

        override fun getItemCount() = slider.count

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Page {
            val holder = slider.onCreateViewHolder(parent)
            // ViewPager2's pages fill it
            holder.itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
            return Page(holder)
        }

        override fun onBindViewHolder(page: Page, position: Int) = slider.onBindViewHolder(page.holder, position)
    }
}
