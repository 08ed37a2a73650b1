/*
 * Maps each decoration option to the FontStyle and TextDecoration pair that text rendering needs.
 * The sealed class with a private constructor limits the options to the four objects below.
 */
package com.sumup.designlib.circuitui.compose.typography

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration

@Stable
sealed class SumUpTextDecoration private constructor(
    internal val fontStyle: FontStyle,
    internal val textDecoration: TextDecoration,
) {
    data object None : SumUpTextDecoration(
        fontStyle = FontStyle.Normal,
        textDecoration = TextDecoration.None,
    )

    /**
     * This is the only option that changes fontStyle, so it selects the italic, slanted entries of
     * SumUpFontFamily.
     */
    data object Italic : SumUpTextDecoration(
        fontStyle = FontStyle.Italic,
        textDecoration = TextDecoration.None,
    )

    data object Underline : SumUpTextDecoration(
        fontStyle = FontStyle.Normal,
        textDecoration = TextDecoration.Underline,
    )

    data object StrikeThrough : SumUpTextDecoration(
        fontStyle = FontStyle.Normal,
        textDecoration = TextDecoration.LineThrough,
    )
}
