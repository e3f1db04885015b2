/*
 * Shows a bottom-sheet dialog where a date is picked either on a DatePicker or by typing digits
 * into a dd.MM.yyyy text field, and reports the result as epoch milliseconds. build must run
 * first: it seeds the shared Calendar, inflates the layout, fills the field and picker, and
 * attaches a TextWatcher. Typed input is reformatted, clamped to a real date, written into the
 * Calendar and pushed to the picker. The apply listener then copies the picker's day back into the
 * Calendar.
 */
package com.norlarex.app.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norlarex.R
import java.util.Calendar

/**
 * minMillis and maxMillis are read only inside build, so they must be set before it runs; null
 * leaves the picker's bounds untouched.
 */
class DatePickerWithManualBuilder(
    var minMillis: Long? = null,
    var maxMillis: Long? = null,
) {
    /**
     * Only year, month and day are ever changed here, so the time of day from currentMillis
     * carries through to the millis given to the apply listener.
     */
    val calendar: Calendar = Calendar.getInstance()

    lateinit var mainView: View
    lateinit var dialog: BottomSheetDialog
    lateinit var datePicker: DatePicker
    lateinit var date: EditText

    fun build(
        currentMillis: Long,
        context: Context,
        layoutInflater: LayoutInflater,
    ): DatePickerWithManualBuilder {
        calendar.timeInMillis = currentMillis

        mainView = layoutInflater.inflate(R.layout.dialog_date_picker_with_manual_enter, null)

        dialog = BottomSheetDialog(context)
        dialog.setContentView(mainView)
        dialog.setCancelable(true)

        date = mainView.findViewById(R.id.enter_text_et)
        datePicker = mainView.findViewById(R.id.date_picker)
        // The watcher is not attached yet, so this initial text is not reformatted.
        setDateText(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        minMillis?.let { datePicker.minDate = it }
        maxMillis?.let { datePicker.maxDate = it }

        current = date.text.toString()
        setDatePickerDate()
        mainView.findViewById<AppCompatButton>(R.id.btn_cancel)?.setOnClickListener {
            dialog?.dismiss()
        }

        date.hint = "__.__.____"
        // Keeps the text formatted as dd.MM.yyyy while typing; missing digits are shown as underscores
        date.addTextChangedListener(object : TextWatcher {
            val ddmmyyyy: String = "________"

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each pass ends with date.setText(current), which fires this callback again; this
                // match stops that recursion.
                if (s.toString() == current) {
                    return
                }
                var clean = s.toString()
                var cleanC = date.selectionEnd
                clean = s.replace("[^0-9]".toRegex(), "")
                val cleanP = current.replace("[^0-9]".toRegex(), "")
                // More digits means typing: at the end the text is cut to one character past the
                // old length; otherwise the typed digits overwrite the following characters, dots
                // included, and the cursor skips those dots. For current 12.05.2020, s 132.05.2020
                // and selectionEnd 2, range 2 until 3 is removed, giving 13.05.2020.
                if (clean.length > cleanP.length) {
                    if (date.selectionEnd >= current.length) {
                        clean = s.subSequence(0..current.length).toString()
                    } else {
                        val s1 = s.subSequence(
                            date.selectionEnd,
                            date.selectionEnd + (s.length - current.length)
                        )
                        var c = 0
                        for (i in s1.indices) {
                            if (s1[i] == '.') {
                                c++
                            }
                        }
                        val c1 = date.selectionEnd
                        var c2 =
                            (date.selectionEnd + (s.length - current.length)) + c
                        if (c1 <= s.length) {
                            if (c2 > s.length) {
                                c2 = s.length
                            }
                            clean = s.removeRange(c1 until c2).toString()
                        }
                        cleanC += c
                    }
                } else if (clean.length < cleanP.length) {
                    val c = date.selectionEnd
                    val sb = StringBuilder()
                    sb.append(s.subSequence(0, c))
                    for (i in 0 until cleanP.length - clean.length) {
                        sb.append('0')
                    }
                    sb.append(s.subSequence(c, s.length))
                    clean = sb.toString()
                }
                clean = clean.replace(("[^0-9]").toRegex(), "")
                var cl = clean.length
                var sel = cl
                var i = 2
                while (i <= cl && i < 6) {
                    sel++
                    i += 2
                }

                if (clean == cleanP) sel--
                if (clean.length < 8) {
                    clean += ddmmyyyy.substring(clean.length)
                    sel = clean.length
                } else {
                    val day = clean.substring(0, 2).toInt()
                    var month = clean.substring(2, 4).toInt()
                    var year = clean.substring(4, 8).toInt()
                    month = if (month < 1) {
                        1
                    } else if (month > 12) {
                        12
                    } else {
                        month
                    }
                    // Setting the day to 1 first stops a lenient Calendar rolling over when the
                    // month changes, such as from the 31st into a 30-day month.
                    calendar[Calendar.DATE] = 1
                    calendar[Calendar.MONTH] = month - 1

                    year = if (year < 1900) {
                        1900
                    } else if (year > 2100) {
                        2100
                    } else {
                        year
                    }
                    calendar[Calendar.YEAR] = year

                    // The day is capped to the chosen month's length, so 31.02.2021 becomes
                    // 28.02.2021.
                    val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                    val newDay = if (day > maxDay) maxDay else day
                    calendar[Calendar.DATE] = newDay
                    setDatePickerDate()
                    clean = String.format("%02d%02d%02d", newDay, month, year)
                }

                clean = String.format(
                    "%s.%s.%s",
                    clean.substring(0, 2),
                    clean.substring(2, 4),
                    clean.substring(4, 8)
                )

                current = clean
                date.setText(current)
                // setSelection rejects positions past the end, so the cursor is capped to the new
                // length.
                cleanC = if (cleanC > current.length) current.length else cleanC
                date.setSelection(cleanC)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        return this
    }

    fun setDateText(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Calendar and DatePicker months are zero-based, hence the +1.
        val dateTXT = String.format("%02d.%02d.%02d", dayOfMonth, monthOfYear + 1, year)
        date.setText(dateTXT)
    }

    /**
     * Last text set by build or the watcher; the watcher compares against it to spot its own edits
     * and to count digits before a change.
     */
    var current: String = ""
    fun setDatePickerDate() {
        // updateDate is called only when a field differs from the Calendar.
        if (datePicker.year != calendar[Calendar.YEAR] || datePicker.month != calendar[Calendar.MONTH] || datePicker.dayOfMonth != calendar[Calendar.DAY_OF_MONTH]) {

            datePicker?.updateDate(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )
        }
    }

    fun setDatePickerChangeListener() {
    }

    /**
     * Must be called after build, since it reads mainView; the picker's day goes into the Calendar
     * and its millis to the listener before the dialog closes.
     */
    fun addOnPositiveButtonClickListener(listener: (Long) -> Unit) {
        mainView.findViewById<AppCompatButton>(R.id.btn_apply)?.setOnClickListener {
            datePicker?.let {
                calendar.set(Calendar.YEAR, it.year)
                calendar.set(Calendar.MONTH, it.month)
                calendar.set(Calendar.DAY_OF_MONTH, it.dayOfMonth)
                listener.invoke(calendar.timeInMillis)
            }
            dialog?.dismiss()
        }
    }
}
