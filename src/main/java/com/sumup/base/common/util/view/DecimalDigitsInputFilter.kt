/*
 * Restricts an editable text field to a signed decimal number. Each edit is rebuilt into the text
 * it would produce and matched against one regex. On a mismatch the typed text is replaced by
 * nothing. A deletion inserts nothing to begin with, so it is never blocked.
 */
package com.sumup.base.common.util.view

import android.text.InputFilter
import android.text.Spanned

import java.util.regex.Matcher
import java.util.regex.Pattern

class DecimalDigitsInputFilter(decimalPlaces: Int, fractionalPlaces: Int) : InputFilter {

    private val separators = "[\\.\\,]"
    private val decimals = "(-?\\d{1,$decimalPlaces})"
    private val fractional = "(\\d{1,$fractionalPlaces})"

    /**
     * With decimalPlaces 3 and fractionalPlaces 2, "-", "12", "12," and "12.34" match. "1234" and
     * "1.234" do not. The empty string matches no alternative, because each one needs a minus sign
     * or a digit.
     */
    private val pattern: Pattern = Pattern.compile(
        "(-)|($decimals$separators$fractional)|($decimals$separators)|($decimals)",
    )

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        val prefix = dest.toString().substring(0, dstart)
        val inserted = source.subSequence(start, end).toString()
        val suffix = dest.toString().substring(dend)

        val s = "$prefix$inserted$suffix"

        val matcher: Matcher = pattern.matcher(s)

        return if (matcher.matches()) null else ""
    }
}
