/*
 * Renders one month header as the month name followed by the year, coloured by whether the strip
 * is active; the name follows the device's default locale.
 */
package com.norlarex.app.ui.calendar

import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendar.core.yearMonth
import com.norlarex.databinding.HolderCalendarHeaderBinding
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

class CalendarHeaderViewHolder(val binding: HolderCalendarHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(date: LocalDate, isActive: Boolean) {
        // Both branches set the colour because a recycled holder would otherwise keep the previous
        // header's colour.
        if (isActive)
            binding.tvMonthYear.setTextColor(colorActive)
        else
            binding.tvMonthYear.setTextColor(colorDisabled)

        binding.tvMonthYear.text = "${getMonthName(date.yearMonth)} ${date.year}"
    }

    private fun getMonthName(yearMonth: YearMonth): String {
        val formatter = DateTimeFormatter.ofPattern("MMMM", Locale.getDefault())
        val currentLanguage = Locale.getDefault().toLanguageTag()
        // Only the exact tag ru-RU uses the fixed names below; other Russian tags such as plain ru
        // go through the formatter.
        return if (currentLanguage == "ru-RU") {
            when (yearMonth.month) {
                Month.JANUARY -> "Январь"
                Month.FEBRUARY -> "Февраль"
                Month.MARCH -> "Март"
                Month.APRIL -> "Апрель"
                Month.MAY -> "Май"
                Month.JUNE -> "Июнь"
                Month.JULY -> "Июль"
                Month.AUGUST -> "Август"
                Month.SEPTEMBER -> "Сентябрь"
                Month.OCTOBER -> "Октябрь"
                Month.NOVEMBER -> "Ноябрь"
                Month.DECEMBER -> "Декабрь"
                else -> "Unknown"
            }
        } else {
            // Pattern MMMM yields the full month name in the default locale, for example January
            // in English.
            formatter.format(yearMonth.month)
        }
    }

}
