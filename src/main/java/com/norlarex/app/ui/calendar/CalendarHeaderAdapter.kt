/*
 * Supplies an effectively endless row of month headers, one month per adapter position, with
 * position startPosition showing startDate. getItem and getPosition convert positions to months
 * and back, so both depend on the same startDate and startPosition. Every header is drawn by
 * CalendarHeaderViewHolder using the shared isActive flag.
 */
package com.norlarex.app.ui.calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norlarex.databinding.HolderCalendarHeaderBinding
import java.time.LocalDate

class CalendarHeaderAdapter : RecyclerView.Adapter<CalendarHeaderViewHolder>() {

    /**
     * Must be set before the first bind or position lookup, since it is lateinit.
     */
    lateinit var startDate: LocalDate
    var startPosition = 0
    lateinit var type: CalendarType
    var isActive = true

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CalendarHeaderViewHolder {
        val binding = HolderCalendarHeaderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return CalendarHeaderViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CalendarHeaderViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position), isActive)
    }

    fun getPosition(date: LocalDate): Int {
        // Counts months as year*12+month: a startDate in November and a date in February of the
        // next year give 2+12(y+1)-(11+12y)=3, so startPosition+3.
        return date.monthValue + (date.year * 12) - (startDate.monthValue + (startDate.year * 12)) + startPosition
    }

    fun getItem(position: Int): LocalDate {
        return startDate.plusMonths((position - startPosition).toLong())
    }

    override fun getItemCount(): Int = Int.MAX_VALUE

    enum class CalendarType {
        Week,
        Month
    }

}
