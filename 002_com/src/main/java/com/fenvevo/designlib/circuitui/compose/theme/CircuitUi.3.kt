package com.fenvevo.designlib.circuitui.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.fenvevo.designlib.circuitui.R
import com.fenvevo.designlib.circuitui.compose.util.colorFromAttr

/**
 * Acts only as a namespace, so tokens are reached as CircuitUi.Colors.Borders.strong and so on; it
 * holds no state.
 */
class CircuitUi {

    /**
     * Groups colour tokens; every value is resolved from the current theme, so nothing here is
     * fixed at compile time.
     */
    object Colors {
        /** Design tokens for colours of borders, each read from a theme attribute */
        object Borders {

            /**
             * A composable getter rather than a stored value, because the attribute can only be
             * resolved inside composition. It is re-read on every access, so a different theme
             * further down the tree yields a different colour.
             */
            val strong: Color
                @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Strong)

            val accent: Color
                @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Accent)

            val success: Color
                @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Success)

            /**
             * Warning has no nested object of state variants, unlike most of the other base
             * colours here.
             */
            val warning: Color
                @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Warning)

            val danger: Color
                @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Danger)

            val promo: Color
                @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Promo)

            /**
             * Focus also has no hovered, pressed or disabled variants below.
             */
            val focus: Color
                @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Focus)

            /**
             * State variants of the base colour of the same name. They are kept in a nested object
             * so callers write Borders.Strong.hovered next to Borders.strong.
             */
            object Strong {
                val hovered: Color
                    @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Strong_Hovered)

                val pressed: Color
                    @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Strong_Pressed)

                val disabled: Color
                    @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Strong_Disabled)
            }

            object Accent {
                val hovered: Color
                    @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Accent_Hovered)

                val pressed: Color
                    @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Strong_Pressed)

                val disabled: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_border_Accent_Disabled)
            }

            object Success {
                val hovered: Color
                    @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Success_Hovered)

                val pressed: Color
                    @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Success_Pressed)

                val disabled: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_border_Success_Disabled)
            }

            object Danger {
                val hovered: Color
                    @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Danger_Hovered)

                val pressed: Color
                    @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Danger_Pressed)

                val disabled: Color
                    @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Danger_Disabled)
            }

            object Promo {
                val hovered: Color
                    @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Promo_Hovered)

                val pressed: Color
                    @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Promo_Pressed)

                val disabled: Color
                    @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Promo_Disabled)
            }

            /**
             * Subtle, Divider and Normal have only state variants here; there is no matching base
             * getter on Borders for them.
             */
            object Subtle {
                val hovered: Color
                    @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Subtle_Hovered)

                val pressed: Color
                    @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Subtle_Pressed)

                val disabled: Color
                    @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Subtle_Disabled)
            }

            /**
             * Each getter reads its own theme attribute, so a theme must define every attribute
             * used here for that colour to resolve.
             */
            object Divider {
                val hovered: Color
                    @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Divider_Hovered)

                val pressed: Color
                    @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Divider_Pressed)

                val disabled: Color
                    @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Divider_Disabled)
            }

            object Normal {
                val hovered: Color
                    @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Normal_Hovered)

                val pressed: Color
                    @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Normal_Pressed)

                val disabled: Color
                    @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Normal_Disabled)
            }
        }
    }
}
