package com.fenvevo.designlib.circuitui.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

object CircuitUi {

    @Suppress("MagicNumber")
    object Typography {

        /**
         * 16sp over a 24sp line height leaves 8sp of leading, split above and below the glyphs.
         */
        @get:Composable
        val body1: TextStyle
            get() = body.copy(
                fontSize = 16.sp,
                lineHeight = 24.sp,
            )

        @get:Composable
        val body1Subtle: TextStyle
            get() = body1.getSubtle()

        @get:Composable
        val body1Highlight: TextStyle
            get() = body1.highlight

        @get:Composable
        val body1Confirm: TextStyle
            get() = body1.getSuccess()

        @get:Composable
        val body1Alert: TextStyle
            get() = body1.getError()

        /**
         * Strikethrough is applied after the subtle variant, so the subtle colour is kept and only
         * the decoration is added.
         */
        @get:Composable
        val body1SubtleStrikethrough: TextStyle
            get() = body1.getSubtle().copy(
                textDecoration = TextDecoration.LineThrough,
            )

        /**
         * Only the line height is overridden, so the font size is whatever `body` sets.
         */
        @get:Composable
        val body2: TextStyle
            get() = body.copy(
                lineHeight = 20.sp,
            )

        @get:Composable
        val body2Subtle: TextStyle
            get() = body2.getSubtle()

        @get:Composable
        val body2Highlight: TextStyle
            get() = body2.highlight

        @get:Composable
        val body2Confirm: TextStyle
            get() = body2.getSuccess()

        @get:Composable
        val body2Alert: TextStyle
            get() = body2.getError()

        @get:Composable
        val body2SubtleStrikethrough: TextStyle
            get() = body2.getSubtle().copy(
                textDecoration = TextDecoration.LineThrough,
            )

        @get:Composable
        val caption: TextStyle
            get() = body.copy(
                fontSize = 12.sp,
                lineHeight = 16.sp,
            )

        @get:Composable
        val captionSubtle: TextStyle
            get() = caption.getSubtle()

        /**
         * Unlike link1 and link2, this keeps caption sizing and adds an underline.
         */
        @get:Composable
        val captionLink: TextStyle
            get() = caption.copy(color = Colors.Foregrounds.accent, textDecoration = TextDecoration.Underline)

        /**
         * Private base for link1 and link2; it starts from `defaultText`, not `body`, so body
         * sizing does not carry over.
         */
        @get:Composable
        private val link: TextStyle
            get() = defaultText.copy(color = Colors.Foregrounds.accent)

        @get:Composable
        val link1: TextStyle
            get() = link.copy(
                fontSize = 16.sp,
                lineHeight = 24.sp,
            )

        @get:Composable
        val link2: TextStyle
            get() = link.copy(
                fontSize = 14.sp,
                lineHeight = 20.sp,
            )

        @get:Composable
        val largeAmount: TextStyle
            get() = defaultText.copy(
                fontSize = 48.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 56.sp,
            )

        @get:Composable
        val largeAmountStrikethrough: TextStyle
            get() = largeAmount.copy(
                textDecoration = TextDecoration.LineThrough,
            )

        @get:Composable
        val placeholder: TextStyle
            get() = defaultText.copy(
                color = Colors.Foregrounds.placeholder,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp,
            )

        @get:Composable
        private val interactiveLabel: TextStyle
            get() = defaultText.copy(
                color = Colors.Foregrounds.subtle,
                lineHeight = 24.sp,
            )

        @get:Composable
        val interactiveLabel1: TextStyle
            get() = interactiveLabel.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )

        /**
         * The accent colour is set before `highlight` is applied, so any colour that `highlight`
         * itself sets takes precedence over accent.
         */
        @get:Composable
        val interactiveLabel1Highlight: TextStyle
            get() = interactiveLabel1.copy(color = Colors.Foregrounds.accent).highlight

        /**
         * Overrides the shared 24sp line height to 16sp to match the smaller 12sp text, which
         * would otherwise get 12sp of extra leading.
         */
        @get:Composable
        val interactiveLabel2: TextStyle
            get() = interactiveLabel.copy(
                fontSize = 12.sp,
                lineHeight = 16.sp,
            )

        @get:Composable
        val interactiveLabel2Highlight: TextStyle
            get() = interactiveLabel2.copy(color = Colors.Foregrounds.accent).highlight

        @get:Composable
        val badgeLabel: TextStyle
            get() = defaultText.copy(
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.25.sp,
                lineHeight = 20.sp,
            )

        /**
         * Derived by inverting the secondary label, so changes to secondaryButtonLabel also change
         * this style.
         */
        @get:Composable
        val primaryButtonLabel: TextStyle
            get() = secondaryButtonLabel.getInverted()
    }
}
