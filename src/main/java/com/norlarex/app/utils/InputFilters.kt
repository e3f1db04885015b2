/*
 * Provides an InputFilter that strips every whitespace character from text as it is typed or
 * pasted into a field.
 */
package com.norlarex.app.utils

import android.text.InputFilter
import android.text.Spanned

class InputFilters {
    companion object {
        /**
         * The getter builds a new filter object on each access.
         */
        val noSpaceFilter: InputFilter
            get() = object : InputFilter {
            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                val builder = StringBuilder(end - start)
                var noWhiteSpaceChars = true
                for (i in start until end) {
                    val char = source[i]
                    when {
                        char.isWhitespace() -> noWhiteSpaceChars = false
                        else -> builder.append(char)
                    }
                }
                // Returning null keeps the inserted text unchanged; otherwise an insertion of "a
                // b" becomes "ab".
                return if (noWhiteSpaceChars) null else builder
            }
        }
    }
}
