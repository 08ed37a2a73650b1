/*
 * Builds input filters that let an edit through only when the resulting text, trimmed of
 * whitespace, parses to an integer in an inclusive range. It also turns HTML strings into styled
 * text.
 */
package com.sumup.base.common.util

import android.text.InputFilter
import android.text.Spanned

import androidx.core.text.HtmlCompat

fun createPercentageInputFilter(): InputFilter {
    return createNumberInputFilter(1, 100)
}

fun createNumberInputFilter(minNumberInclusive: Int, maxNumberInclusive: Int): InputFilter {
    return object : InputFilter {

        /**
         * Rebuilds the text as it would read after the edit: dest before dStart, then source, then
         * whatever follows dEnd.
         */
        private fun createNewValue(source: CharSequence, dest: Spanned, dStart: Int, dEnd: Int): String {
            val originalStart = dest.subSequence(0, dStart).toString()
            val originalEnd = if (dEnd < dest.length) {
                dest.subSequence(dEnd, dest.length).toString()
            } else {
                ""
            }

            return originalStart + source + originalEnd
        }

        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // An empty source is a deletion. It is always accepted, even if the remaining text
            // falls out of range.
            if (source.toString().isEmpty()) {
                return null
            }

            // Blocks a zero at the first position, so values never start with 0. With dest "5",
            // typing "0" at dstart 1 gives "50" and passes on.
            if (source[0] == '0' && dstart == 0) {
                return ""
            }

            val newValue = createNewValue(source, dest, dstart, dend)
            var i = 0
            var len = newValue.length - 1
            var foundNumber = false

            // Trim whitespace from both ends of the new value
            while (i <= len) {
                val index = if (foundNumber) len else i
                if (newValue[index] > ' ') {
                    if (foundNumber) {
                        break
                    } else {
                        foundNumber = true
                    }
                    continue
                }
                if (foundNumber) {
                    len--
                } else {
                    i++
                }
            }

            // All-whitespace text leaves i past len, so cleanValue is empty and counts as 0, which
            // fails a minimum of 1.
            val cleanValue = newValue.subSequence(i, len + 1).toString()

            try {
                val input = if (cleanValue.isEmpty()) 0 else Integer.valueOf(cleanValue)
                if (input in minNumberInclusive..maxNumberInclusive) return null
            } catch (e: NumberFormatException) { }
            // Non-integer text, or an out-of-range value such as "101" for percentages, is
            // rejected by returning "".
            return ""
        }
    }
}

fun String.getFromHtml(): Spanned {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)
}
