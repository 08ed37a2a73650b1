/*
 * Collects the design tokens a Compose UI styles itself with: theme-driven colours, fixed spacing,
 * text styles and corner shapes, all reached through nested singleton objects under CircuitUi.
 * Colour tokens are @Composable getters with no backing field, so each read calls colorFromAttr
 * with one attribute id and can only happen inside a composition. Typography builds each style on
 * demand by copying a private defaultText and overriding size, line height, weight, decoration or
 * a Foregrounds colour, so a change to defaultText or to a Foregrounds token reaches every derived
 * style on the next read. Spaces holds plain dp constants, and Shapes builds its rounded corners
 * from them once, when that object is first used. No mutable state is shared, so the getters can
 * be read in any order.
 */
package com.sumup.designlib.circuitui.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.compose.util.colorFromAttr

// Background colour tokens and their accent, danger, highlight and normal variants,
// each read from a theme attribute.
object CircuitUi {
    /**
     * Three colour families live here: Backgrounds, Borders and Foregrounds. A lowercase property
     * gives a base colour, and a capitalised nested object with the same name holds that colour's
     * hovered, pressed and disabled states. Because these are computed getters, every access calls
     * colorFromAttr again, so nothing is cached in this object and callers that need a colour
     * often should read it once per composition.
     */
    object Colors {
        /**
         * Every token returns the Color that colorFromAttr reads from the theme.
         */
        object Backgrounds {
            /**
             * Attribute ids follow one naming scheme: circuitUi_tokens_, then the family, then the
             * capitalised path. For example, Backgrounds.normal reads background_Normal, and
             * Backgrounds.Accent.Strong.hovered reads background_Accent_Strong_Hovered. A new
             * token needs a matching R.attr entry, or this file will not compile.
             */
            val normal: Color
                @Composable
                get() = colorFromAttr(R.attr.circuitUi_tokens_background_Normal)

            val subtle: Color
                @Composable
                get() = colorFromAttr(R.attr.circuitUi_tokens_background_Subtle)

            val highlight: Color
                @Composable
                get() = colorFromAttr(R.attr.circuitUi_tokens_background_Highlight)

            val strong: Color
                @Composable
                get() = colorFromAttr(R.attr.circuitUi_tokens_background_Strong)

            val overlay: Color
                @Composable
                get() = colorFromAttr(R.attr.circuitUi_tokens_background_Overlay)

            /**
             * Even the transparent token comes from a theme attribute rather than a Compose
             * constant, so whatever the theme assigns to that attribute is what callers get.
             */
            val transparent: Color
                @Composable
                get() = colorFromAttr(R.attr.circuitUi_tokens_background_Transparent)

            val accent: Color
                @Composable
                get() = colorFromAttr(R.attr.circuitUi_tokens_background_Accent)

            val success: Color
                @Composable
                get() = colorFromAttr(R.attr.circuitUi_tokens_background_Success)

            val warning: Color
                @Composable
                get() = colorFromAttr(R.attr.circuitUi_tokens_background_Warning)

            val danger: Color
                @Composable
                get() = colorFromAttr(R.attr.circuitUi_tokens_background_Danger)

            /**
             * Overlay and transparent have no nested state object. Promo, like accent, danger,
             * success and warning, has a matching object further down with state colours and a
             * strong tier.
             */
            val promo: Color
                @Composable
                get() = colorFromAttr(R.attr.circuitUi_tokens_background_Promo)

            /**
             * This nested object holds the states of the accent property above:
             * Backgrounds.accent is the base colour, Backgrounds.Accent.hovered a state.
             */
            object Accent {
                // A state lookup reads its own attribute and is never derived from
                // Backgrounds.accent, so hovered and pressed can differ from the base colour in
                // any way the theme chooses.
                val hovered: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Accent_Hovered)

                val pressed: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Accent_Pressed)

                val disabled: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Accent_Disabled)

                // Accent.strong is a sibling of the hovered, pressed and disabled states, but it
                // is a base colour of its own, and its states sit in the nested Strong object
                // below.
                val strong: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Accent_Strong)

                // Accent.strong is the base colour and Accent.Strong.hovered is its state variant.
                object Strong {
                    val hovered: Color
                        @Composable
                        get() = colorFromAttr(R.attr.circuitUi_tokens_background_Accent_Strong_Hovered)

                    val pressed: Color
                        @Composable
                        get() = colorFromAttr(R.attr.circuitUi_tokens_background_Accent_Strong_Pressed)

                    val disabled: Color
                        @Composable
                        get() = colorFromAttr(R.attr.circuitUi_tokens_background_Accent_Strong_Disabled)
                }
            }

            /**
             * Danger mirrors Accent exactly: three states, a strong base colour, and a Strong
             * object with three more states. It therefore reads seven attributes, all prefixed
             * background_Danger.
             */
            object Danger {
                val hovered: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Danger_Hovered)

                val pressed: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Danger_Pressed)

                val disabled: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Danger_Disabled)

                val strong: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Danger_Strong)

                /**
                 * Same property-and-object pairing as in Accent: Danger.strong is the base colour
                 * and this object holds its hovered, pressed and disabled states.
                 */
                object Strong {
                    val hovered: Color
                        @Composable
                        get() = colorFromAttr(R.attr.circuitUi_tokens_background_Danger_Strong_Hovered)

                    val pressed: Color
                        @Composable
                        get() = colorFromAttr(R.attr.circuitUi_tokens_background_Danger_Strong_Pressed)

                    val disabled: Color
                        @Composable
                        get() = colorFromAttr(R.attr.circuitUi_tokens_background_Danger_Strong_Disabled)
                }
            }

            /**
             * Highlight has only the three state colours and no strong tier, unlike Accent,
             * Danger, Warning, Success and Promo.
             */
            object Highlight {
                val hovered: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Highlight_Hovered)

                val pressed: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Highlight_Pressed)

                val disabled: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Highlight_Disabled)
            }

            /**
             * Normal states pair with Backgrounds.normal above and, like Highlight, have no strong
             * tier.
             */
            object Normal {
                val hovered: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Normal_Hovered)

                val pressed: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Normal_Pressed)

                val disabled: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Normal_Disabled)
            }

            /**
             * Warning follows the Accent pattern of four properties plus a nested Strong object.
             * Inside Warning, the unqualified name Strong means Warning.Strong, not
             * Backgrounds.Strong.
             */
            object Warning {
                /**
                 * Colors are returned as the Compose Color that colorFromAttr reads.
                 */
                val hovered: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Warning_Hovered)

                val pressed: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Warning_Pressed)

                val disabled: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Warning_Disabled)

                val strong: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Warning_Strong)

                object Strong {
                    val hovered: Color
                        @Composable
                        get() = colorFromAttr(R.attr.circuitUi_tokens_background_Warning_Strong_Hovered)

                    val pressed: Color
                        @Composable
                        get() = colorFromAttr(R.attr.circuitUi_tokens_background_Warning_Strong_Pressed)

                    val disabled: Color
                        @Composable
                        get() = colorFromAttr(R.attr.circuitUi_tokens_background_Warning_Strong_Disabled)
                }
            }

            /**
             * Success has the same layout as Warning. Its attributes are prefixed
             * background_Success, and the deeper states are background_Success_Strong_Hovered,
             * _Pressed and _Disabled.
             */
            object Success {
                val hovered: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Success_Hovered)

                val pressed: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Success_Pressed)

                val disabled: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Success_Disabled)

                val strong: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Success_Strong)

                object Strong {
                    val hovered: Color
                        @Composable
                        get() = colorFromAttr(R.attr.circuitUi_tokens_background_Success_Strong_Hovered)

                    val pressed: Color
                        @Composable
                        get() = colorFromAttr(R.attr.circuitUi_tokens_background_Success_Strong_Pressed)

                    val disabled: Color
                        @Composable
                        get() = colorFromAttr(R.attr.circuitUi_tokens_background_Success_Strong_Disabled)
                }
            }

            /**
             * Promo has the same layout as Success and Warning, giving seven attributes under
             * background_Promo.
             */
            object Promo {
                val hovered: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Promo_Hovered)

                val pressed: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Promo_Pressed)

                val disabled: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Promo_Disabled)

                val strong: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Promo_Strong)

                object Strong {
                    val hovered: Color
                        @Composable
                        get() = colorFromAttr(R.attr.circuitUi_tokens_background_Promo_Strong_Hovered)

                    val pressed: Color
                        @Composable
                        get() = colorFromAttr(R.attr.circuitUi_tokens_background_Promo_Strong_Pressed)

                    val disabled: Color
                        @Composable
                        get() = colorFromAttr(R.attr.circuitUi_tokens_background_Promo_Strong_Disabled)
                }
            }

            /**
             * These are the state colours of Backgrounds.strong. The object is a direct member of
             * Backgrounds, so code elsewhere must write Backgrounds.Accent.Strong or
             * Backgrounds.Danger.Strong to reach the nested tiers instead of this one.
             */
            object Strong {
                val hovered: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Strong_Hovered)

                val pressed: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Strong_Pressed)

                val disabled: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Strong_Disabled)
            }

            /**
             * Subtle pairs with Backgrounds.subtle and has only the three state colours.
             */
            object Subtle {
                val hovered: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Subtle_Hovered)

                val pressed: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Subtle_Pressed)

                val disabled: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_background_Subtle_Disabled)
            }
        }

        /**
         * Border colours use ten base tokens. Nine of them (strong, accent, success, danger,
         * promo, subtle, divider, normal and warning) have a matching nested object with exactly
         * three states. Unlike backgrounds, no border colour has a strong sub-tier.
         */
        object Borders {
            val normal: Color
                @Composable
                get() = colorFromAttr(R.attr.circuitUi_tokens_border_Normal)

            val subtle: Color
                @Composable
                get() = colorFromAttr(R.attr.circuitUi_tokens_border_Subtle)

            val divider: Color
                @Composable
                get() = colorFromAttr(R.attr.circuitUi_tokens_border_Divider)

            /**
             * The more compact single-line form with an annotated getter compiles the same way as
             * the two-line form used above.
             */
            val strong: Color
                @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Strong)

            val accent: Color
                @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Accent)

            val success: Color
                @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Success)

            val warning: Color
                @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Warning)

            val danger: Color
                @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Danger)

            val promo: Color
                @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Promo)

            /**
             * Focus is the one border token with no nested state object, so there is no
             * Borders.Focus to read hover or pressed colours from.
             */
            val focus: Color
                @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Focus)

            /**
             * The states of Borders.strong read border_Strong_Hovered, border_Strong_Pressed and
             * border_Strong_Disabled.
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
                    @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Accent_Pressed)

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

            object Subtle {
                val hovered: Color
                    @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Subtle_Hovered)

                val pressed: Color
                    @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Subtle_Pressed)

                val disabled: Color
                    @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_border_Subtle_Disabled)
            }

            /**
             * Divider states pair with Borders.divider, a token that exists only for borders and
             * not for backgrounds.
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

            /**
             * The explicit public modifier is Kotlin's default visibility, so these members are
             * exactly as visible as the unmarked ones beside them.
             */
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
        }

        /**
         * Text and icon colours live here, and Typography draws each of its colours from this
         * group. It reads normal, subtle, placeholder, accent, success, danger and onStrong, but
         * not warning or promo.
         */
        public object Foregrounds {
            public object Normal {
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
             * defaultText in Typography starts from this colour, so any text style that does not
             * override the colour shows Foregrounds.normal.
             */
            public val normal: Color @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Normal)

            public val subtle: Color @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Subtle)

                /**
                 * Despite the deeper indentation, placeholder is a direct member of Foregrounds.
                 * Typography.placeholder reads it.
                 */
                public val placeholder: Color
                    @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Placeholder)

            /**
             * OnStrong goes one level deeper than the other groups. Foregrounds.onStrong is the
             * base colour, OnStrong.subtle is a second base colour, and OnStrong.Subtle holds the
             * states of that second one. For example, OnStrong.Subtle.pressed reads
             * foreground_OnStrong_Subtle_Pressed.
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

                // This is the base colour whose hovered, pressed and disabled states sit in
                // OnStrong.Subtle above.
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

            /**
             * The accent foreground is the colour Typography uses for links, captionLink,
             * tertiaryButtonLabel and the interactive label highlights.
             */
            public val accent: Color @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Accent)

            public val success: Color @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Success)

                /**
                 * Warning, like placeholder, is a direct member of Foregrounds whatever its
                 * indentation. No text style here reads it.
                 */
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

            /**
             * Typography's private getError applies this colour, so body1Alert and body2Alert pick
             * it up.
             */
            public val danger: Color @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Danger)

            public val promo: Color @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Promo)

            /**
             * The onStrong colour is the only colour the inverse text styles change. Each Inverse
             * style is its source style with this colour swapped in.
             */
            public val onStrong: Color @Composable get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_OnStrong)

            object Promo {
                val hovered: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Promo_Hovered)

                val pressed: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Promo_Pressed)

                val disabled: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Promo_Disabled)
            }

            object Success {
                val hovered: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Success_Hovered)

                val pressed: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Success_Pressed)

                val disabled: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Success_Disabled)
            }

            object Warning {
                val hovered: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Warning_Hovered)

                val pressed: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Warning_Pressed)

                val disabled: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Warning_Disabled)
            }

            object Subtle {
                val hovered: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Subtle_Hovered)

                val pressed: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Subtle_Pressed)

                val disabled: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Subtle_Disabled)
            }

            /**
             * Placeholder states pair with Foregrounds.placeholder. The static
             * Typography.placeholder style uses only the base colour, not these states.
             */
            object Placeholder {
                val hovered: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Placeholder_Hovered)

                val pressed: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Placeholder_Pressed)

                val disabled: Color
                    @Composable
                    get() = colorFromAttr(R.attr.circuitUi_tokens_foreground_Placeholder_Disabled)
            }
        }
    }

    /**
     * Spacing values are fixed dp constants rather than theme attributes, so they are the same in
     * every theme and can be read outside a composition. They rise by 4.dp up to mega (4, 8, 12,
     * 16), then by 8.dp from giga to yotta (24 up to 64).
     */
    object Spaces {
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

    /**
     * Each public style is a getter, so a fresh TextStyle is built on every read, with colours
     * resolved through Colors.Foregrounds at that moment. Because nothing is stored, a getter may
     * refer to one declared further down the file, as headline1 does with headline. Compose's
     * TextStyle.copy keeps every field it is not given, which is how properties flow down the
     * chain.
     */
    object Typography {
        /**
         * Font size and line height are set here, while the bold weight and normal colour come
         * from headline. headline1 therefore ends up as 32sp on a 36sp line, bold, in
         * Foregrounds.normal.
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

        /**
         * headline4 keeps the 24sp line height of headline2 and headline3 while dropping the font
         * size to 18sp.
         */
        val headline4: TextStyle
            @Composable get() = headline.copy(
                fontSize = 18.sp,
                lineHeight = 24.sp
            )

        /**
         * subHeadline keeps the 14sp size from defaultText and swaps in the subtle colour. "smcp"
         * is the OpenType small-capitals feature tag, and it only has an effect where the font
         * provides that feature.
         */
        val subHeadline: TextStyle
            @Composable get() = defaultText.copy(
                color = Colors.Foregrounds.subtle,
                fontWeight = FontWeight.Bold,
                fontFeatureSettings = "smcp",
                lineHeight = 20.sp
            )

        /**
         * This is the common base of headline1 to headline4. Its one change from defaultText is
         * the bold weight.
         */
        private val headline: TextStyle
            @Composable get() = defaultText.copy(
                fontWeight = FontWeight.Bold
            )

        /**
         * body sets the same colour defaultText already uses, so it differs from defaultText only
         * in being a separate starting point for body1, body2 and caption.
         */
        private val body: TextStyle
            @Composable get() = defaultText.copy(
                color = Colors.Foregrounds.normal
            )

        /**
         * Every style in this object descends from defaultText. It sets no line height and no font
         * weight, so styles that never set a weight, such as body1, caption and interactiveLabel2,
         * leave weight unspecified and fall back to whatever default the text renderer uses.
         */
        private val defaultText: TextStyle
            @Composable get() = TextStyle(
                color = Colors.Foregrounds.normal,
                fontSize = 14.sp,
                fontFamily = FontFamily.Default
            )

        /**
         * body1 sets 16sp on a 24sp line in the normal colour. Every body1 variant below keeps
         * these sizes and changes only colour, weight or decoration.
         */
        @get:Composable
        val body1: TextStyle
            get() = body.copy(
                fontSize = 16.sp,
                lineHeight = 24.sp,
            )

        /**
         * The call resolves to the private extension getSubtle(), which passes the style to the
         * member getSubtle(style). That member copies it with Foregrounds.subtle. The result is
         * 16sp/24sp in the subtle colour.
         */
        @get:Composable
        val body1Subtle: TextStyle
            get() = body1.getSubtle()

        /**
         * highlight is not composable and changes only the weight to bold, so body1Highlight keeps
         * body1's normal colour.
         */
        @get:Composable
        val body1Highlight: TextStyle
            get() = body1.highlight

        /**
         * Confirm and Alert differ from body1 only in colour: Foregrounds.success here and
         * Foregrounds.danger for body1Alert.
         */
        @get:Composable
        val body1Confirm: TextStyle
            get() = body1.getSuccess()

        @get:Composable
        val body1Alert: TextStyle
            get() = body1.getError()

        /**
         * The subtle colour is applied first and the line-through decoration is added to that
         * copy, so the result has both.
         */
        @get:Composable
        val body1SubtleStrikethrough: TextStyle
            get() = body1.getSubtle().copy(
                textDecoration = TextDecoration.LineThrough,
            )

        /**
         * body2 sets only the line height, so its font size is the 14sp inherited from
         * defaultText, giving 14sp on a 20sp line.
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

        /**
         * caption sets 12sp on a 16sp line and has no Highlight, Confirm or Alert variants, only
         * Subtle and Link.
         */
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
         * Colour and underline are set in one copy on top of caption rather than derived from
         * link. The result is 12sp/16sp, accent coloured and underlined.
         */
        @get:Composable
        val captionLink: TextStyle
            get() = caption.copy(color = Colors.Foregrounds.accent, textDecoration = TextDecoration.Underline)

        /**
         * link is private and is used only by link1 and link2. Unlike captionLink, it adds no
         * underline.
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

        /**
         * link2 restates the 14sp size that defaultText already provides and adds a 20sp line
         * height.
         */
        @get:Composable
        val link2: TextStyle
            get() = link.copy(
                fontSize = 14.sp,
                lineHeight = 20.sp,
            )

        /**
         * largeAmount is 48sp bold on a 56sp line. largeAmountStrikethrough keeps all of that and
         * adds a line-through.
         */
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

        /**
         * The colour comes from Foregrounds.placeholder, not from the Placeholder state object.
         * The 14sp size matches the defaultText value.
         */
        @get:Composable
        val placeholder: TextStyle
            get() = defaultText.copy(
                color = Colors.Foregrounds.placeholder,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp,
            )

        /**
         * The private base of both interactive labels: subtle colour and a 24sp line height.
         */
        @get:Composable
        private val interactiveLabel: TextStyle
            get() = defaultText.copy(
                color = Colors.Foregrounds.subtle,
                lineHeight = 24.sp,
            )

        /**
         * interactiveLabel1 adds 16sp and a medium weight on top of the base.
         */
        @get:Composable
        val interactiveLabel1: TextStyle
            get() = interactiveLabel.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )

        /**
         * The order of these steps matters. The accent colour is applied first, then highlight
         * replaces the medium weight with bold, giving 16sp/24sp, accent coloured and bold.
         */
        @get:Composable
        val interactiveLabel1Highlight: TextStyle
            get() = interactiveLabel1.copy(color = Colors.Foregrounds.accent).highlight

        /**
         * interactiveLabel2 replaces the base's 24sp line height with 16sp and sets no weight,
         * unlike interactiveLabel1.
         */
        @get:Composable
        val interactiveLabel2: TextStyle
            get() = interactiveLabel.copy(
                fontSize = 12.sp,
                lineHeight = 16.sp,
            )

        /**
         * Same order as interactiveLabel1Highlight: the accent colour first, then bold from
         * highlight, on 12sp/16sp.
         */
        @get:Composable
        val interactiveLabel2Highlight: TextStyle
            get() = interactiveLabel2.copy(color = Colors.Foregrounds.accent).highlight

        /**
         * badgeLabel is 14sp bold in the normal colour, with 0.25sp of letter spacing and a 20sp
         * line.
         */
        @get:Composable
        val badgeLabel: TextStyle
            get() = defaultText.copy(
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.25.sp,
                lineHeight = 20.sp,
            )

        /**
         * With no argument, getInverted() resolves to the private extension, which forwards to the
         * member getInverted(style). The result is secondaryButtonLabel's 16sp/24sp bold in
         * Foregrounds.onStrong, so changing secondaryButtonLabel changes the primary label too.
         */
        @get:Composable
        val primaryButtonLabel: TextStyle
            get() = secondaryButtonLabel.getInverted()

//region primary
        val secondaryButtonLabel
            /**
             * The type TextStyle is inferred from this getter. This style is also the base of
             * primaryButtonLabel and tertiaryButtonLabel, so edits here reach both.
             */
            @Composable get() = defaultText.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp,
            )

        val tertiaryButtonLabel
            /**
             * tertiaryButtonLabel keeps the 16sp/24sp bold from secondaryButtonLabel and changes
             * only the colour to accent.
             */
            @Composable get() = secondaryButtonLabel.copy(
                color = Colors.Foregrounds.accent,
            )

        val ctaLabel1
            /**
             * ctaLabel1 is the same size and weight as secondaryButtonLabel, plus an underline, in
             * the normal colour.
             */
            @Composable get() = defaultText.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline,
                lineHeight = 24.sp,
            )

        val ctaLabel2
            /**
             * Only the size and line height change here, so ctaLabel2 stays bold and underlined at
             * 14sp/20sp.
             */
            @Composable get() = ctaLabel1.copy(
                fontSize = 14.sp,
                lineHeight = 20.sp,
            )

        val largeAmountInput
            /**
             * largeAmountInput is 60sp bold on a 64sp line, the largest style in this object.
             */
            @Composable get() = defaultText.copy(
                fontSize = 60.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 64.sp,
            )

        val keyboardButtonLabel
            /**
             * keyboardButtonLabel inherits the bold weight and normal colour from largeAmountInput
             * and shrinks to 28sp on a 32sp line.
             */
            @Composable get() = largeAmountInput.copy(
                fontSize = 28.sp,
                lineHeight = 32.sp,
            )

//endregion

//region inverse
        val headline1Inverse
            /**
             * Each Inverse getter calls the member getInverted(style) directly, changing only the
             * colour. headline1Inverse is therefore 32sp/36sp bold in Foregrounds.onStrong.
             */
            @Composable get() = getInverted(headline1)

        val headline2Inverse
            @Composable get() = getInverted(headline2)

        val headline3Inverse
            @Composable get() = getInverted(headline3)

        val headline4Inverse
            @Composable get() = getInverted(headline4)

        /**
         * The deprecation only produces compile-time warnings, and the style is still built and
         * returned unchanged. ReplaceWith gives the replacement expression and the imports an IDE
         * adds when the suggestion is applied.
         */
        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with `SumUpBodyText(size = SumUpTextSize.Body.M, color = CircuitUi.Colors.Foregrounds.onStrong)` to apply current text style.",
            replaceWith = ReplaceWith(
                "SumUpBodyText(size = SumUpTextSize.Body.M, color = CircuitUi.Colors.Foregrounds.onStrong)",
                "com.sumup.designlib.circuitui.components.text.compose.SumUpBodyText",
                "com.sumup.designlib.circuitui.compose.typography.SumUpTextSize",
            ),
        )
        val body1Inverse
            @Composable get() = getInverted(body1)

        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with `SumUpBodyText(size = SumUpTextSize.Body.M, weight = SumUpTextWeight.Body.Semibold, color = CircuitUi.Colors.Foregrounds.onStrong)` to apply current text style.",
            replaceWith = ReplaceWith(
                "SumUpBodyText(size = SumUpTextSize.Body.M, weight = SumUpTextWeight.Body.Semibold, color = CircuitUi.Colors.Foregrounds.onStrong)",
                "com.sumup.designlib.circuitui.components.text.compose.SumUpBodyText",
                "com.sumup.designlib.circuitui.compose.typography.SumUpTextSize",
                "com.sumup.designlib.circuitui.compose.typography.SumUpTextWeight",
            ),
        )
        /**
         * body1HighlightInverse starts from body1Highlight, which is bold, then takes the onStrong
         * colour, giving 16sp/24sp bold in onStrong.
         */
        val body1HighlightInverse
            @Composable get() = getInverted(body1Highlight)

        /**
         * Unlike body1Inverse, body1HighlightInverse and badgeLabelInverse, body2Inverse has no
         * deprecation marker, so using it raises no warning.
         */
        val body2Inverse
            @Composable get() = getInverted(body2)

        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with `SumUpCompactText(size = SumUpTextSize.Compact.S, color = CircuitUi.Colors.Foregrounds.onStrong)` to apply current text style.",
            replaceWith = ReplaceWith(
                "SumUpCompactText(size = SumUpTextSize.Compact.S, color = CircuitUi.Colors.Foregrounds.onStrong)",
                "com.sumup.designlib.circuitui.components.text.compose.SumUpCompactText",
                "com.sumup.designlib.circuitui.compose.typography.SumUpTextSize",
            ),
        )
        /**
         * badgeLabelInverse keeps badgeLabel's bold weight, 0.25sp letter spacing and 20sp line
         * height, with the onStrong colour.
         */
        val badgeLabelInverse
            @Composable get() = getInverted(badgeLabel)

        /**
         * This helper must be composable because reading Colors.Foregrounds.onStrong is a
         * composable call. The same holds for getSuccess, getSubtle and getError below.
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

        /**
         * On the JVM, this extension getter and the extension function getHighlight() would both
         * compile to a method named getHighlight taking a TextStyle. The JvmName gives the getter
         * a different name so the two can coexist.
         */
        @get:JvmName("highlightOf") private val TextStyle.highlight: TextStyle get() = getHighlight()

        /**
         * Each extension compiles to a method with the receiver as its first parameter, which
         * would clash with the member of the same name taking a TextStyle. JvmName renames the
         * extension to resolve this. Inside the body, getInverted(this) has an argument, so it
         * resolves to the member and not back to this extension.
         */
        @Composable @JvmName("invertedOf") private fun TextStyle.getInverted() = getInverted(this)

        @Composable @JvmName("successOf") private fun TextStyle.getSuccess() = getSuccess(this)

        @Composable @JvmName("subtleOf") private fun TextStyle.getSubtle() = getSubtle(this)

        /**
         * Kotlin source still calls these as style.getError() and the like; the JvmName values
         * affect only the compiled method names.
         */
        @Composable @JvmName("errorOf") private fun TextStyle.getError() = getError(this)
    }

    /**
     * Shapes are built once, when this object is first used, from Spaces values. extraSmall,
     * medium, large and extraLarge all use a 16.dp corner radius, and small uses 8.dp.
     */
    object Shapes {
        val extraSmall: RoundedCornerShape = RoundedCornerShape(Spaces.mega)

        val small: RoundedCornerShape = RoundedCornerShape(Spaces.byte)

        val medium: RoundedCornerShape = RoundedCornerShape(Spaces.mega)

        val large: RoundedCornerShape = RoundedCornerShape(Spaces.mega)

        val extraLarge: RoundedCornerShape = RoundedCornerShape(Spaces.mega)

        /**
         * Initialisers in an object run top to bottom, so small must stay above cardShape.
         * cardShape holds the very same instance as small, an 8.dp radius.
         */
        val cardShape: RoundedCornerShape = small

        /**
         * chipShape points to cardShape and therefore to small, so it must also stay below
         * cardShape. Giving small a new radius changes cards and chips too.
         */
        val chipShape: RoundedCornerShape = cardShape
    }
}
