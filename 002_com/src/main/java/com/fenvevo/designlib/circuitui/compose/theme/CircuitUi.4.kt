package com.fenvevo.designlib.circuitui.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.fenvevo.designlib.circuitui.R
import com.fenvevo.designlib.circuitui.compose.util.colorFromAttr

// Colour tokens for borders and foregrounds, each read from a theme attribute.
public object CircuitUi {

    /**
     * Every token is read only through colorFromAttr; if a theme lacks an attribute, the result
     * depends on colorFromAttr, not on this file.
     */
    public object Colors {

        /**
         * Foreground tokens sit at two levels: a base value as a property here, and its state
         * variants (hovered, pressed, disabled) in the nested object of the same name.
         */
        public object Foregrounds {
            public object Normal {

                /**
                 * Each getter resolves its attribute on every read against the current theme, so
                 * the value follows the theme in scope at the call site and cannot be read outside
                 * composition.
                 */
                public val hovered: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Normal_Hovered)

                public val pressed: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Normal_Pressed)

                public val disabled: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Normal_Disabled)
            }
            /**
             * The base value for Normal lives on Foregrounds, while its state variants live in the
             * nested Normal object, so callers write Foregrounds.normal but
             * Foregrounds.Normal.hovered.
             */
            public val normal: Color @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Normal)

            /**
             * Subtle, placeholder, success, warning and promo have no state variants here; only a
             * base value exists.
             */
            public val subtle: Color @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Subtle)
                public val placeholder: Color
                    @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Placeholder)
            /**
             * OnStrong nests one level deeper: OnStrong.subtle is the base value and
             * OnStrong.Subtle holds the states of that subtle variant.
             */
            public object OnStrong {
                public object Subtle {

                    public val hovered: Color
                        @Composable
                        get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_OnStrong_Subtle_Hovered)

                    public val pressed: Color
                        @Composable
                        get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_OnStrong_Subtle_Pressed)

                    public val disabled: Color
                        @Composable
                        get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_OnStrong_Subtle_Disabled)
                }

                public val hovered: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_OnStrong_Hovered)

                public val pressed: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_OnStrong_Pressed)

                public val disabled: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_OnStrong_Disabled)

                // This base value belongs with the OnStrong.Subtle states above, not with the
                // plain OnStrong ones.
                public val subtle: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_OnStrong_Subtle)
            }
            public object Accent {

                public val hovered: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Accent_Hovered)

                public val pressed: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Accent_Pressed)

                public val disabled: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Accent_Disabled)
            }
            public val accent: Color @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Accent)

            public val success: Color @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Success)
                public val warning: Color
                    @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Warning)
            public object Danger {

                public val hovered: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Danger_Hovered)

                public val pressed: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Danger_Pressed)

                public val disabled: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Danger_Disabled)
            }
            public val danger: Color @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Danger)

            public val promo: Color @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Promo)
        }
        /**
         * Borders follows the same pattern as Foregrounds, but only Warning is defined so far.
         */
        public object Borders {
            public object Warning {

                public val hovered: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_border_Warning_Hovered)

                public val pressed: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_border_Warning_Pressed)

                public val disabled: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_border_Warning_Disabled)
            }
            /**
             * The base value for the Warning border, paired with the state variants in the nested
             * Warning object.
             */
            public val warning: Color @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Warning)
        }
    }
}
