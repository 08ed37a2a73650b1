package com.fenvevo.designlib.circuitui.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvevo.designlib.circuitui.R
import com.fenvevo.designlib.circuitui.compose.util.colorFromAttr

object CircuitUi {
    object Spaces {
        /**
         * The scale steps by 4dp up to 16dp, then by 8dp: 4, 8, 12, 16, 24 … 64.
         */
        val bit: Dp = 4.dp
        val byte: Dp = 8.dp
        val kilo: Dp = 12.dp
        val mega: Dp = 16.dp
        val giga: Dp = 24.dp
        val tera: Dp = 32.dp
        val peta: Dp = 40.dp
        val exa: Dp = 48.dp
        val zetta: Dp = 56.dp
        val yotta: Dp = 64.dp
    }

    object Typography {

        /**
         * Styles are getters, not stored values, because the colour is resolved from the current
         * theme. They rebuild on every read and can only be read during composition.
         */
        val headline1: TextStyle
            @Composable get() = headline.copy(
                fontSize = 32.sp,
                lineHeight = 36.sp
            )

        val headline2: TextStyle
            @Composable get() = headline.copy(
                fontSize = 24.sp,
                lineHeight = 28.sp
            )

        val headline3: TextStyle
            @Composable get() = headline.copy(
                fontSize = 20.sp,
                lineHeight = 24.sp
            )

        val headline4: TextStyle
            @Composable get() = headline.copy(
                fontSize = 18.sp,
                lineHeight = 24.sp
            )

        val subHeadline: TextStyle
            /**
             * "smcp" is the OpenType small-capitals feature. It only shows when the default font
             * family provides that feature; otherwise the text renders in normal case.
             */
            @Composable get() = defaultText.copy(
                color = Colors.Foregrounds.subtle,
                fontWeight = FontWeight.Bold,
                fontFeatureSettings = "smcp",
                lineHeight = 20.sp
            )

        private val headline: TextStyle
            /**
             * This style forces bold onto the base style. The headline sizes below override only
             * the size and line height, so they stay bold and keep the foreground colour.
             */
            @Composable get() = defaultText.copy(
                fontWeight = FontWeight.Bold
            )

        private val body: TextStyle
            @Composable get() = defaultText.copy(
                color = Colors.Foregrounds.normal
            )

        private val defaultText: TextStyle
            /**
             * This is the base every style here derives from: 14sp in the default family. It sets
             * no line height, so any style that does not set one keeps the unspecified default.
             */
            @Composable get() = TextStyle(
                color = Colors.Foregrounds.normal,
                fontSize = 14.sp,
                fontFamily = FontFamily.Default
            )
    }

    object Colors {
        object Foregrounds {
            object Promo {
                /**
                 * The colour is read from a theme attribute each time, so the value follows
                 * whichever theme encloses the caller. The same holds for every colour below.
                 */
                val hovered: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Promo_Hovered)

                val pressed: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Promo_Pressed)

                val disabled: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Promo_Disabled)
            }

            object Success {
                val hovered: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Success_Hovered)

                val pressed: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Success_Pressed)

                val disabled: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Success_Disabled)
            }

            object Warning {
                val hovered: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Warning_Hovered)

                val pressed: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Warning_Pressed)

                val disabled: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Warning_Disabled)
            }

            object Subtle {
                val hovered: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Subtle_Hovered)

                val pressed: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Subtle_Pressed)

                val disabled: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Subtle_Disabled)
            }

            object Placeholder {
                val hovered: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Placeholder_Hovered)

                val pressed: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Placeholder_Pressed)

                val disabled: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Placeholder_Disabled)
            }
        }
    }

    /**
     * Corner radii reuse the spacing scale, so retuning Spaces.byte or Spaces.mega also reshapes
     * every shape here. Each shape rounds all four corners by the same radius.
     */
    object Shapes {
        val extraSmall: RoundedCornerShape = RoundedCornerShape(Spaces.mega)
        val small: RoundedCornerShape = RoundedCornerShape(Spaces.byte)
        val medium: RoundedCornerShape = RoundedCornerShape(Spaces.mega)
        val large: RoundedCornerShape = RoundedCornerShape(Spaces.mega)
        val extraLarge: RoundedCornerShape = RoundedCornerShape(Spaces.mega)

        /**
         * An alias, not a copy of the radius. Changing small changes cards, and through the next
         * line chips as well (both 8dp today).
         */
        val cardShape: RoundedCornerShape = small
        val chipShape: RoundedCornerShape = cardShape
    }
}
