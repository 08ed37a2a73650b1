package com.fenvevo.designlib.circuitui.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

// This file holds part of the object CircuitUi: the typography text styles.
// The members below are declared in other parts of the object and are used here:
//   object Colors
//   object Foregrounds
//   val onStrong: Color @Composable get()
//   val accent: Color @Composable get()
//   val danger: Color @Composable get()
//   val success: Color @Composable get()
//   val subtle: Color @Composable get()
//   private val defaultText: TextStyle @Composable get()
//   val headline1: TextStyle @Composable get()
//   val headline2: TextStyle @Composable get()
//   val headline3: TextStyle @Composable get()
//   val headline4: TextStyle @Composable get()
//   val body1: TextStyle @Composable get()
//   val body1Highlight: TextStyle @Composable get()
//   val body2: TextStyle @Composable get()
//   val badgeLabel: TextStyle @Composable get()
object CircuitUi {

//region Typography
    object Typography {
//region primary
        val secondaryButtonLabel
            /**
             * Each access runs copy on defaultText inside a composable getter. The result follows
             * the current theme's defaultText instead of being fixed at load time, and it can only
             * be read from composition.
             */
            @Composable get() = defaultText.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp,
            )

        val tertiaryButtonLabel
            /**
             * Built on secondaryButtonLabel, so it shares the 16sp bold text with a 24sp line
             * height. Only the color becomes the accent foreground. Changing the secondary label's
             * metrics changes this one too.
             */
            @Composable get() = secondaryButtonLabel.copy(
                color = Colors.Foregrounds.accent,
            )

        val ctaLabel1
            /**
             * The underline marks this label as a link-like call to action. Derived styles such as
             * ctaLabel2 inherit it.
             */
            @Composable get() = defaultText.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline,
                lineHeight = 24.sp,
            )

        val ctaLabel2
            /**
             * Keeps ctaLabel1's bold weight and underline and shrinks only the size, from
             * 16sp/24sp to 14sp/20sp. The line height stays 6sp above the font size.
             */
            @Composable get() = ctaLabel1.copy(
                fontSize = 14.sp,
                lineHeight = 20.sp,
            )

        val largeAmountInput
            /**
             * The line height of 64sp is only 4sp above the 60sp font, so multi-line amounts sit
             * tightly. Keep this ratio in mind before lowering the line height further.
             */
            @Composable get() = defaultText.copy(
                fontSize = 60.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 64.sp,
            )

        val keyboardButtonLabel
            /**
             * Reuses largeAmountInput for its bold weight and defaultText base, scaled down to
             * 28sp with a 32sp line height. Changes to largeAmountInput's weight carry over to
             * keypad keys.
             */
            @Composable get() = largeAmountInput.copy(
                fontSize = 28.sp,
                lineHeight = 32.sp,
            )
//endregion

//region inverse
        val headline1Inverse
            /**
             * Recomputed on every read, so the headline1 metrics and the onStrong color are read
             * fresh in each composition.
             */
            @Composable get() = getInverted(headline1)

        val headline2Inverse
            @Composable get() = getInverted(headline2)

        val headline3Inverse
            @Composable get() = getInverted(headline3)

        val headline4Inverse
            @Composable get() = getInverted(headline4)

        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with `SumUpBodyText(size = SumUpTextSize.Body.M, color = CircuitUi.Colors.Foregrounds.onStrong)` to apply current text style.",
            replaceWith = ReplaceWith(
                "SumUpBodyText(size = SumUpTextSize.Body.M, color = CircuitUi.Colors.Foregrounds.onStrong)",
                "com.fenvevo.designlib.circuitui.components.text.compose.SumUpBodyText",
                "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
            ),
        )
        /**
         * The ReplaceWith imports must list every symbol used in the replacement expression, or
         * the IDE quick-fix produces unresolved references.
         */
        val body1Inverse
            @Composable get() = getInverted(body1)

        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with `SumUpBodyText(size = SumUpTextSize.Body.M, weight = SumUpTextWeight.Body.Semibold, color = CircuitUi.Colors.Foregrounds.onStrong)` to apply current text style.",
            replaceWith = ReplaceWith(
                "SumUpBodyText(size = SumUpTextSize.Body.M, weight = SumUpTextWeight.Body.Semibold, color = CircuitUi.Colors.Foregrounds.onStrong)",
                "com.fenvevo.designlib.circuitui.components.text.compose.SumUpBodyText",
                "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
                "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextWeight",
            ),
        )
        val body1HighlightInverse
            @Composable get() = getInverted(body1Highlight)

        val body2Inverse
            @Composable get() = getInverted(body2)

        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with `SumUpCompactText(size = SumUpTextSize.Compact.S, color = CircuitUi.Colors.Foregrounds.onStrong)` to apply current text style.",
            replaceWith = ReplaceWith(
                "SumUpCompactText(size = SumUpTextSize.Compact.S, color = CircuitUi.Colors.Foregrounds.onStrong)",
                "com.fenvevo.designlib.circuitui.components.text.compose.SumUpCompactText",
                "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
            ),
        )
        val badgeLabelInverse
            @Composable get() = getInverted(badgeLabel)

        /**
         * Inverse styles change only the color to the onStrong foreground. Size, weight, line
         * height and decoration stay those of the base style, so the inverse variant follows any
         * change to its base.
         */
        @Composable
        private fun getInverted(style: TextStyle) = style.copy(
            color = Colors.Foregrounds.onStrong
        )
//endregion

//region success
        @Composable
        private fun getSuccess(style: TextStyle) = style.copy(
            color = Colors.Foregrounds.success
        )
//endregion

//region subtle
        @Composable
        private fun getSubtle(style: TextStyle) = style.copy(
            color = Colors.Foregrounds.subtle
        )
//endregion

//region error
        @Composable
        private fun getError(style: TextStyle) = style.copy(
            color = Colors.Foregrounds.danger
        )
//endregion


//endregion

//region Helpers
        private fun TextStyle.getHighlight(): TextStyle = copy(fontWeight = FontWeight.Bold)
//endregion
    }
}
