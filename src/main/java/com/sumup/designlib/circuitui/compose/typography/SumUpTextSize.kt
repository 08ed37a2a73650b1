/*
 * Defines a closed set of text sizes, each a singleton that pairs a font size with a line height
 * in sp. Five sealed families (Headline, Display, Body, Compact and Numeral) each hold L, M and S
 * objects, so a `when` over SumUpTextSize or over one family can be exhaustive. Both values are
 * internal, so only code in this module can read them.
 */
package com.sumup.designlib.circuitui.compose.typography

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Design system text size.
 * [fontSize] and [lineHeight] values must be in sp.
 */
@Immutable
sealed class SumUpTextSize(
    internal open val fontSize: TextUnit,
    internal open val lineHeight: TextUnit,
) {

    /**
     * Each family redeclares fontSize and lineHeight as overriding vals and passes them to the
     * base constructor, so the family and the base both hold the same pair.
     */
    sealed class Headline(
        override val fontSize: TextUnit,
        override val lineHeight: TextUnit,
    ) : SumUpTextSize(fontSize, lineHeight) {
        @Immutable
        data object L : Headline(
            fontSize = 32.sp,
            lineHeight = 36.sp,
        )

        @Immutable
        data object M : Headline(
            fontSize = 22.sp,
            lineHeight = 26.sp,
        )

        @Immutable
        data object S : Headline(
            fontSize = 18.sp,
            lineHeight = 22.sp,
        )
    }

    sealed class Display(
        override val fontSize: TextUnit,
        override val lineHeight: TextUnit,
    ) : SumUpTextSize(fontSize, lineHeight) {
        /**
         * Display L is the largest size here, with 64 sp text on a 72 sp line, which leaves 8 sp
         * of leading.
         */
        @Immutable
        data object L : Display(
            fontSize = 64.sp,
            lineHeight = 72.sp,
        )

        @Immutable
        data object M : Display(
            fontSize = 48.sp,
            lineHeight = 56.sp,
        )

        @Immutable
        data object S : Display(
            fontSize = 40.sp,
            lineHeight = 46.sp,
        )
    }

    sealed class Body(
        override val fontSize: TextUnit,
        override val lineHeight: TextUnit,
    ) : SumUpTextSize(fontSize, lineHeight) {
        @Immutable
        data object L : Body(
            fontSize = 20.sp,
            lineHeight = 24.sp,
        )

        @Immutable
        data object M : Body(
            fontSize = 16.sp,
            lineHeight = 22.sp,
        )

        @Immutable
        data object S : Body(
            fontSize = 14.sp,
            lineHeight = 20.sp,
        )
    }

    sealed class Compact(
        override val fontSize: TextUnit,
        override val lineHeight: TextUnit,
    ) : SumUpTextSize(fontSize, lineHeight) {
        @Immutable
        data object L : Compact(
            fontSize = 18.sp,
            lineHeight = 24.sp,
        )

        /**
         * Compact line heights sit only 2 sp above the font size. For example, M is 15 sp text on
         * a 17 sp line, against 6 sp extra for Body M.
         */
        @Immutable
        data object M : Compact(
            fontSize = 15.sp,
            lineHeight = 17.sp,
        )

        @Immutable
        data object S : Compact(
            fontSize = 13.sp,
            lineHeight = 15.sp,
        )
    }

    sealed class Numeral(
        override val fontSize: TextUnit,
        override val lineHeight: TextUnit,
    ) : SumUpTextSize(fontSize = fontSize, lineHeight = lineHeight) {

        @Immutable
        data object L : Numeral(
            fontSize = 48.sp,
            lineHeight = 54.sp,
        )

        @Immutable
        data object M : Numeral(
            fontSize = 24.sp,
            lineHeight = 28.sp,
        )

        /**
         * Numeral S has the same 16 sp / 22 sp pair as Body M. They are still distinct data
         * objects, so they are not equal and a `when` tells them apart.
         */
        @Immutable
        data object S : Numeral(
            fontSize = 16.sp,
            lineHeight = 22.sp,
        )
    }
}
