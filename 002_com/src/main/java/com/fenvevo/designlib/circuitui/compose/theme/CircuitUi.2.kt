package com.fenvevo.designlib.circuitui.compose.theme

import androidx.compose.runtime.Composable
import com.fenvevo.designlib.circuitui.R
import com.fenvevo.designlib.circuitui.compose.util.colorFromAttr

/**
 * Entry point for Circuit UI theme tokens; values here are not constants but depend on the theme
 * active where they are read.
 */
object CircuitUi {

    /**
     * Contains Circuit UI colors, resolved from the theme's token attributes.
     */
    object Colors {

        /**
         * Border colors, one per border token attribute.
         */
        object Borders {

            val normal: Long
                @Composable
                get() = colorFromAttr(R.attr.circuitUi_tokens_border_Normal)

            val subtle: Long
                @Composable
                get() = colorFromAttr(R.attr.circuitUi_tokens_border_Subtle)

            val divider: Long
                @Composable
                get() = colorFromAttr(R.attr.circuitUi_tokens_border_Divider)
        }

        /**
         * Background colors grouped by intent; each group exposes its interaction states as
         * properties and nests a Strong object for the strong variant's states.
         */
        object Backgrounds {

            object Warning {
                /**
                 * Colors are returned as Long, in whatever encoding colorFromAttr produces, not as
                 * a Compose Color, so callers convert before drawing.
                 */
                val hovered: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Warning_Hovered)

                val pressed: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Warning_Pressed)

                val disabled: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Warning_Disabled)

                /**
                 * The strong base color sits here as a property, while its hovered, pressed and
                 * disabled states live in the nested Strong object, so Warning.strong and
                 * Warning.Strong.hovered are both valid paths.
                 */
                val strong: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Warning_Strong)

                /**
                 * States of the strong warning background; keep these in step with the attributes
                 * suffixed Warning_Strong_.
                 */
                object Strong {
                    val hovered: Long
                        @Composable
                        get() = colorFromAttr(R.attr.circuitUi_tokens_background_Warning_Strong_Hovered)

                    val pressed: Long
                        @Composable
                        get() = colorFromAttr(R.attr.circuitUi_tokens_background_Warning_Strong_Pressed)

                    val disabled: Long
                        @Composable
                        get() = colorFromAttr(R.attr.circuitUi_tokens_background_Warning_Strong_Disabled)
                }
            }

            object Success {
                val hovered: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Success_Hovered)

                val pressed: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Success_Pressed)

                val disabled: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Success_Disabled)

                val strong: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Success_Strong)

                object Strong {
                    val hovered: Long
                        @Composable
                        get() = colorFromAttr(R.attr.circuitUi_tokens_background_Success_Strong_Hovered)

                    val pressed: Long
                        @Composable
                        get() = colorFromAttr(R.attr.circuitUi_tokens_background_Success_Strong_Pressed)

                    val disabled: Long
                        @Composable
                        get() = colorFromAttr(R.attr.circuitUi_tokens_background_Success_Strong_Disabled)
                }
            }

            object Promo {
                val hovered: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Promo_Hovered)

                val pressed: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Promo_Pressed)

                val disabled: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Promo_Disabled)

                val strong: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Promo_Strong)

                object Strong {
                    val hovered: Long
                        @Composable
                        get() = colorFromAttr(R.attr.circuitUi_tokens_background_Promo_Strong_Hovered)

                    val pressed: Long
                        @Composable
                        get() = colorFromAttr(R.attr.circuitUi_tokens_background_Promo_Strong_Pressed)

                    val disabled: Long
                        @Composable
                        get() = colorFromAttr(R.attr.circuitUi_tokens_background_Promo_Strong_Disabled)
                }
            }

            /**
             * States of the plain strong background, separate from the Strong objects nested under
             * Warning, Success and Promo.
             */
            object Strong {
                val hovered: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Strong_Hovered)

                val pressed: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Strong_Pressed)

                val disabled: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Strong_Disabled)
            }

            /**
             * States of the subtle background; unlike the intent groups it has no strong variant.
             */
            object Subtle {
                val hovered: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Subtle_Hovered)

                val pressed: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Subtle_Pressed)

                val disabled: Long
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Subtle_Disabled)
            }
        }
    }
}
