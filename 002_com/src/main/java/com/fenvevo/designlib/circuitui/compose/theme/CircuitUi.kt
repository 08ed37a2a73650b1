package com.fenvevo.designlib.circuitui.compose.theme

import androidx.compose.runtime.Composable
import com.fenvevo.designlib.circuitui.R
import com.fenvevo.designlib.circuitui.compose.util.colorFromAttr

// Background colour tokens and their accent, danger, highlight and normal variants,
// each read from a theme attribute.
object CircuitUi {

    object Colors {

        /**
         * Every token returns a Long rather than a Color; callers convert it where a Color is
         * needed.
         */
        object Backgrounds {

            val Normal: Long
                @Composable
                get() = colorFromAttr(R.attr.circuitUi_tokens_background_Normal)

            val Subtle: Long
                @Composable
                get() = colorFromAttr(R.attr.circuitUi_tokens_background_Subtle)

            val Highlight: Long
                @Composable
                get() = colorFromAttr(R.attr.circuitUi_tokens_background_Highlight)

            val Strong: Long
                @Composable
                get() = colorFromAttr(R.attr.circuitUi_tokens_background_Strong)

            val Overlay: Long
                @Composable
                get() = colorFromAttr(R.attr.circuitUi_tokens_background_Overlay)

            val Transparent: Long
                @Composable
                get() = colorFromAttr(R.attr.circuitUi_tokens_background_Transparent)

            val Accent: Long
                @Composable
                get() = colorFromAttr(R.attr.circuitUi_tokens_background_Accent)

            val Success: Long
                @Composable
                get() = colorFromAttr(R.attr.circuitUi_tokens_background_Success)

            val Warning: Long
                @Composable
                get() = colorFromAttr(R.attr.circuitUi_tokens_background_Warning)

            val Danger: Long
                @Composable
                get() = colorFromAttr(R.attr.circuitUi_tokens_background_Danger)

            val Promo: Long
                @Composable
                get() = colorFromAttr(R.attr.circuitUi_tokens_background_Promo)

            /**
             * This nested object shares its name with the Accent property above, so
             * Backgrounds.Accent used as a value reads the property, while
             * Backgrounds.Accent.Hovered reaches into this object; renaming either one breaks that
             * split.
             */
            object Accent {

                val Hovered: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Accent_Hovered)

                val Pressed: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Accent_Pressed)

                val Disabled: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Accent_Disabled)

                val Strong: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Accent_Strong)

                // Strong is both a property and a nested object in Accent, so Accent.Strong is the
                // base colour and Accent.Strong.Hovered is its state variant.
                object Strong {

                    val Hovered: Long
                        @Composable
                        get() = colorFromAttr(R.attr.circuitUi_tokens_background_Accent_Strong_Hovered)

                    val Pressed: Long
                        @Composable
                        get() = colorFromAttr(R.attr.circuitUi_tokens_background_Accent_Strong_Pressed)

                    val Disabled: Long
                        @Composable
                        get() = colorFromAttr(R.attr.circuitUi_tokens_background_Accent_Strong_Disabled)
                }
            }

            /**
             * The Hovered, Pressed and Disabled names in this object match Accent's, so state
             * handling can switch between the Accent and Danger variants by name.
             */
            object Danger {

                val Hovered: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Danger_Hovered)

                val Pressed: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Danger_Pressed)

                val Disabled: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Danger_Disabled)

                val Strong: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Danger_Strong)

                /**
                 * Same property-and-object pairing as in Accent: Danger.Strong is the base colour
                 * and this object holds its Hovered, Pressed and Disabled states.
                 */
                object Strong {

                    val Hovered: Long
                        @Composable
                        get() = colorFromAttr(R.attr.circuitUi_tokens_background_Danger_Strong_Hovered)

                    val Pressed: Long
                        @Composable
                        get() = colorFromAttr(R.attr.circuitUi_tokens_background_Danger_Strong_Pressed)

                    val Disabled: Long
                        @Composable
                        get() = colorFromAttr(R.attr.circuitUi_tokens_background_Danger_Strong_Disabled)
                }
            }

            /**
             * Highlight and Normal have no Strong level, only the three interaction states.
             */
            object Highlight {

                val Hovered: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Highlight_Hovered)

                val Pressed: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Highlight_Pressed)

                val Disabled: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Highlight_Disabled)
            }

            /**
             * A new variant needs its own R.attr entry; each getter reads exactly one attribute.
             */
            object Normal {

                val Hovered: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Normal_Hovered)

                val Pressed: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Normal_Pressed)

                val Disabled: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Normal_Disabled)
            }
        }
    }

}
