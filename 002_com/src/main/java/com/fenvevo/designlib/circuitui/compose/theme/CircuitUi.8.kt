package com.fenvevo.designlib.circuitui.compose.theme

// Deprecated Typography entries, each pointing to the text component
// that replaces the style.
@Suppress("unused", "MemberVisibilityCanBePrivate")
object CircuitUi {
    /**
     * Each entry below exists only to carry its deprecation. The value is Unit, so a read still
     * compiles and the IDE shows the warning and offers the replacement. The suppression applies
     * across the whole object.
     */
    @Suppress("DEPRECATION")
    object Typography {

        /**
         * The message repeats the ReplaceWith expression word for word, so the warning and the
         * quick-fix suggest the same call. Keep the two strings in step when editing. The imports
         * list names the text component and each typography type the expression uses.
         * CircuitUi.Colors is written fully qualified from CircuitUi and is never listed. This
         * entry maps to small body text in the danger foreground color.
         */
        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with " +
                    "`SumUpBodyText(" +
                    "size = SumUpTextSize.Body.S, " +
                    "color = CircuitUi.Colors.Foregrounds.danger" +
                    ")` to apply current text style.",
            replaceWith = ReplaceWith(
                imports = arrayOf(
                    "com.fenvevo.designlib.circuitui.components.text.compose.SumUpBodyText",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
                ),
                expression = "SumUpBodyText(" +
                        "size = SumUpTextSize.Body.S, " +
                        "color = CircuitUi.Colors.Foregrounds.danger" +
                        ")",
            )
        )
        /**
         * A Unit value holds no style; any caller still reading it gets nothing usable and must
         * switch to the replacement.
         */
        val body2Alert = Unit

        /**
         * Same size as body2Alert; only the color changes, to the success foreground.
         */
        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with " +
                    "`SumUpBodyText(" +
                    "size = SumUpTextSize.Body.S, " +
                    "color = CircuitUi.Colors.Foregrounds.success" +
                    ")` to apply current text style.",
            replaceWith = ReplaceWith(
                imports = arrayOf(
                    "com.fenvevo.designlib.circuitui.components.text.compose.SumUpBodyText",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
                ),
                expression = "SumUpBodyText(" +
                        "size = SumUpTextSize.Body.S, " +
                        "color = CircuitUi.Colors.Foregrounds.success" +
                        ")",
            )
        )
        /**
         * Only SumUpTextSize is imported, because this expression names no weight or decoration.
         */
        val body2Confirm = Unit

        /**
         * Carries weight instead of color, so SumUpTextWeight joins the imports. Here the weight
         * comes from the Body family, matching SumUpBodyText.
         */
        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with " +
                    "`SumUpBodyText(" +
                    "size = SumUpTextSize.Body.S, " +
                    "weight = SumUpTextWeight.Body.Semibold" +
                    ")` to apply current text style.",
            replaceWith = ReplaceWith(
                imports = arrayOf(
                    "com.fenvevo.designlib.circuitui.components.text.compose.SumUpBodyText",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextWeight",
                ),
                expression = "SumUpBodyText(" +
                        "size = SumUpTextSize.Body.S, " +
                        "weight = SumUpTextWeight.Body.Semibold" +
                        ")",
            )
        )
        /**
         * The default color is kept, since the expression passes no color argument.
         */
        val body2Highlight = Unit

        /**
         * Maps to the onStrong foreground, the color every "Inverse" entry in this object uses.
         */
        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with " +
                    "`SumUpBodyText(" +
                    "size = SumUpTextSize.Body.S, " +
                    "color = CircuitUi.Colors.Foregrounds.onStrong" +
                    ")` to apply current text style.",
            replaceWith = ReplaceWith(
                imports = arrayOf(
                    "com.fenvevo.designlib.circuitui.components.text.compose.SumUpBodyText",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
                ),
                expression = "SumUpBodyText(" +
                        "size = SumUpTextSize.Body.S, " +
                        "color = CircuitUi.Colors.Foregrounds.onStrong" +
                        ")",
            )
        )
        /**
         * Same size as the other body2 entries; only the color differs.
         */
        val body2Inverse = Unit

        /**
         * Maps to small body text in the subtle foreground.
         */
        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with " +
                    "`SumUpBodyText(" +
                    "size = SumUpTextSize.Body.S, " +
                    "color = CircuitUi.Colors.Foregrounds.subtle" +
                    ")` to apply current text style.",
            replaceWith = ReplaceWith(
                imports = arrayOf(
                    "com.fenvevo.designlib.circuitui.components.text.compose.SumUpBodyText",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
                ),
                expression = "SumUpBodyText(" +
                        "size = SumUpTextSize.Body.S, " +
                        "color = CircuitUi.Colors.Foregrounds.subtle" +
                        ")",
            )
        )
        /**
         * The base of the strikethrough variant below, which adds only the decoration.
         */
        val body2Subtle = Unit

        /**
         * Adds SumUpTextDecoration, so that type is imported alongside SumUpTextSize. The import
         * order is alphabetical, not the order of the arguments.
         */
        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with " +
                    "`SumUpBodyText(" +
                    "size = SumUpTextSize.Body.S, " +
                    "color = CircuitUi.Colors.Foregrounds.subtle, " +
                    "decoration = SumUpTextDecoration.StrikeThrough" +
                    ")` to apply current text style.",
            replaceWith = ReplaceWith(
                imports = arrayOf(
                    "com.fenvevo.designlib.circuitui.components.text.compose.SumUpBodyText",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextDecoration",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
                ),
                expression = "SumUpBodyText(" +
                        "size = SumUpTextSize.Body.S, " +
                        "color = CircuitUi.Colors.Foregrounds.subtle, " +
                        "decoration = SumUpTextDecoration.StrikeThrough" +
                        ")",
            )
        )
        /**
         * Keeps the same size and color as body2Subtle, plus a strikethrough decoration.
         */
        val body2SubtleStrikethrough = Unit

        /**
         * Captions move from the body family to SumUpCompactText. Their size therefore comes from
         * SumUpTextSize.Compact, not Body.
         */
        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with " +
                    "`SumUpCompactText(size = SumUpTextSize.Compact.S)` to apply current text style.",
            replaceWith = ReplaceWith(
                imports = arrayOf(
                    "com.fenvevo.designlib.circuitui.components.text.compose.SumUpCompactText",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
                ),
                expression = "SumUpCompactText(size = SumUpTextSize.Compact.S)",
            )
        )
        /**
         * Default color and weight; only the size is passed.
         */
        val caption = Unit

        /**
         * Same compact size as caption, with the subtle foreground added.
         */
        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with " +
                    "`SumUpCompactText(" +
                    "size = SumUpTextSize.Compact.S, " +
                    "color = CircuitUi.Colors.Foregrounds.subtle" +
                    ")` to apply current text style.",
            replaceWith = ReplaceWith(
                imports = arrayOf(
                    "com.fenvevo.designlib.circuitui.components.text.compose.SumUpCompactText",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
                ),
                expression = "SumUpCompactText(" +
                        "size = SumUpTextSize.Compact.S, " +
                        "color = CircuitUi.Colors.Foregrounds.subtle" +
                        ")",
            )
        )
        /**
         * Matches interactiveLabel2 exactly. Both map to compact small text in the subtle color.
         */
        val captionSubtle = Unit

        /**
         * Headline numbering runs largest first: headline1 maps to Headline.L, headline2 to M, and
         * headline3 and headline4 both to S.
         */
        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with " +
                    "`SumUpHeadlineText(size = SumUpTextSize.Headline.L)` to apply current text style.",
            replaceWith = ReplaceWith(
                imports = arrayOf(
                    "com.fenvevo.designlib.circuitui.components.text.compose.SumUpHeadlineText",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
                ),
                expression = "SumUpHeadlineText(size = SumUpTextSize.Headline.L)",
            )
        )
        /**
         * Passes only the size, so the headline keeps the component's default color.
         */
        val headline1 = Unit

        /**
         * Same size as headline1, in the onStrong foreground.
         */
        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with " +
                    "`SumUpHeadlineText(" +
                    "size = SumUpTextSize.Headline.L, " +
                    "color = CircuitUi.Colors.Foregrounds.onStrong" +
                    ")` to apply current text style.",
            replaceWith = ReplaceWith(
                imports = arrayOf(
                    "com.fenvevo.designlib.circuitui.components.text.compose.SumUpHeadlineText",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
                ),
                expression = "SumUpHeadlineText(" +
                        "size = SumUpTextSize.Headline.L, " +
                        "color = CircuitUi.Colors.Foregrounds.onStrong" +
                        ")",
            )
        )
        /**
         * The replacement differs from headline1 only by the color argument.
         */
        val headline1Inverse = Unit

        /**
         * Maps to the medium headline size.
         */
        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with " +
                    "`SumUpHeadlineText(size = SumUpTextSize.Headline.M)` to apply current text style.",
            replaceWith = ReplaceWith(
                imports = arrayOf(
                    "com.fenvevo.designlib.circuitui.components.text.compose.SumUpHeadlineText",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
                ),
                expression = "SumUpHeadlineText(size = SumUpTextSize.Headline.M)",
            )
        )
        /**
         * The default color applies here; headline2Inverse adds onStrong.
         */
        val headline2 = Unit

        /**
         * Same size as headline2, in the onStrong foreground.
         */
        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with " +
                    "`SumUpHeadlineText(" +
                    "size = SumUpTextSize.Headline.M, " +
                    "color = CircuitUi.Colors.Foregrounds.onStrong" +
                    ")` to apply current text style.",
            replaceWith = ReplaceWith(
                imports = arrayOf(
                    "com.fenvevo.designlib.circuitui.components.text.compose.SumUpHeadlineText",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
                ),
                expression = "SumUpHeadlineText(" +
                        "size = SumUpTextSize.Headline.M, " +
                        "color = CircuitUi.Colors.Foregrounds.onStrong" +
                        ")",
            )
        )
        /**
         * Follows the same pattern as the other Inverse entries.
         */
        val headline2Inverse = Unit

        /**
         * Maps to the small headline size, the same mapping used by headline4 and subHeadline.
         */
        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with " +
                    "`SumUpHeadlineText(size = SumUpTextSize.Headline.S)` to apply current text style.",
            replaceWith = ReplaceWith(
                imports = arrayOf(
                    "com.fenvevo.designlib.circuitui.components.text.compose.SumUpHeadlineText",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
                ),
                expression = "SumUpHeadlineText(size = SumUpTextSize.Headline.S)",
            )
        )
        /**
         * Three deprecated names share this one replacement, so migrated code may look alike.
         */
        val headline3 = Unit

        /**
         * This expression uses Headline.M, not the Headline.S used by headline3. Its message and
         * ReplaceWith agree with each other, so the quick-fix applies Headline.M.
         */
        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with " +
                    "`SumUpHeadlineText(" +
                    "size = SumUpTextSize.Headline.M, " +
                    "color = CircuitUi.Colors.Foregrounds.onStrong" +
                    ")` to apply current text style.",
            replaceWith = ReplaceWith(
                imports = arrayOf(
                    "com.fenvevo.designlib.circuitui.components.text.compose.SumUpHeadlineText",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
                ),
                expression = "SumUpHeadlineText(" +
                        "size = SumUpTextSize.Headline.M, " +
                        "color = CircuitUi.Colors.Foregrounds.onStrong" +
                        ")",
            )
        )
        /**
         * Paired with the onStrong foreground, like the other Inverse entries.
         */
        val headline3Inverse = Unit

        /**
         * Identical replacement to headline3.
         */
        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with " +
                    "`SumUpHeadlineText(size = SumUpTextSize.Headline.S)` to apply current text style.",
            replaceWith = ReplaceWith(
                imports = arrayOf(
                    "com.fenvevo.designlib.circuitui.components.text.compose.SumUpHeadlineText",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
                ),
                expression = "SumUpHeadlineText(size = SumUpTextSize.Headline.S)",
            )
        )
        /**
         * Passes only the size; the color is left to the component default.
         */
        val headline4 = Unit

        /**
         * Small headline in the onStrong foreground.
         */
        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with " +
                    "`SumUpHeadlineText(" +
                    "size = SumUpTextSize.Headline.S, " +
                    "color = CircuitUi.Colors.Foregrounds.onStrong" +
                    ")` to apply current text style.",
            replaceWith = ReplaceWith(
                imports = arrayOf(
                    "com.fenvevo.designlib.circuitui.components.text.compose.SumUpHeadlineText",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
                ),
                expression = "SumUpHeadlineText(" +
                        "size = SumUpTextSize.Headline.S, " +
                        "color = CircuitUi.Colors.Foregrounds.onStrong" +
                        ")",
            )
        )
        /**
         * Unlike headline3Inverse, this one keeps Headline.S.
         */
        val headline4Inverse = Unit

        /**
         * Passes all three arguments: size, weight and color. Because it is compact text, the
         * weight comes from SumUpTextWeight.Compact, not the Body family.
         */
        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with " +
                    "`SumUpCompactText(" +
                    "size = SumUpTextSize.Compact.M, " +
                    "weight = SumUpTextWeight.Compact.Semibold, " +
                    "color = CircuitUi.Colors.Foregrounds.subtle" +
                    ")` to apply current text style.",
            replaceWith = ReplaceWith(
                imports = arrayOf(
                    "com.fenvevo.designlib.circuitui.components.text.compose.SumUpCompactText",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextWeight",
                ),
                expression = "SumUpCompactText(" +
                        "size = SumUpTextSize.Compact.M, " +
                        "weight = SumUpTextWeight.Compact.Semibold, " +
                        "color = CircuitUi.Colors.Foregrounds.subtle" +
                        ")",
            )
        )
        /**
         * Medium compact, semibold, subtle color.
         */
        val interactiveLabel1 = Unit

        /**
         * The Highlight variant switches to bold weight and the accent color. The size is
         * unchanged.
         */
        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with " +
                    "`SumUpCompactText(" +
                    "size = SumUpTextSize.Compact.M, " +
                    "weight = SumUpTextWeight.Compact.Bold, " +
                    "color = CircuitUi.Colors.Foregrounds.accent" +
                    ")` to apply current text style.",
            replaceWith = ReplaceWith(
                imports = arrayOf(
                    "com.fenvevo.designlib.circuitui.components.text.compose.SumUpCompactText",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextWeight",
                ),
                expression = "SumUpCompactText(" +
                        "size = SumUpTextSize.Compact.M, " +
                        "weight = SumUpTextWeight.Compact.Bold, " +
                        "color = CircuitUi.Colors.Foregrounds.accent" +
                        ")",
            )
        )
        /**
         * Both SumUpTextSize and SumUpTextWeight are imported because the expression names both.
         */
        val interactiveLabel1Highlight = Unit

        /**
         * Small compact text in the subtle color, the same as captionSubtle. No weight is passed.
         */
        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with " +
                    "`SumUpCompactText(" +
                    "size = SumUpTextSize.Compact.S, " +
                    "color = CircuitUi.Colors.Foregrounds.subtle" +
                    ")` to apply current text style.",
            replaceWith = ReplaceWith(
                imports = arrayOf(
                    "com.fenvevo.designlib.circuitui.components.text.compose.SumUpCompactText",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
                ),
                expression = "SumUpCompactText(" +
                        "size = SumUpTextSize.Compact.S, " +
                        "color = CircuitUi.Colors.Foregrounds.subtle" +
                        ")",
            )
        )
        /**
         * The Highlight variant below adds semibold weight and changes the color to accent.
         */
        val interactiveLabel2 = Unit

        /**
         * Unlike the bold interactiveLabel1Highlight, the weight here is semibold.
         */
        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with " +
                    "`SumUpCompactText(" +
                    "size = SumUpTextSize.Compact.S, " +
                    "weight = SumUpTextWeight.Compact.Semibold, " +
                    "color = CircuitUi.Colors.Foregrounds.accent" +
                    ")` to apply current text style.",
            replaceWith = ReplaceWith(
                imports = arrayOf(
                    "com.fenvevo.designlib.circuitui.components.text.compose.SumUpCompactText",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextWeight",
                ),
                expression = "SumUpCompactText(" +
                        "size = SumUpTextSize.Compact.S, " +
                        "weight = SumUpTextWeight.Compact.Semibold, " +
                        "color = CircuitUi.Colors.Foregrounds.accent" +
                        ")",
            )
        )
        /**
         * Small compact size, semibold weight, accent color.
         */
        val interactiveLabel2Highlight = Unit

        /**
         * Numeric displays move to SumUpNumeralText. This keypad-style label uses Numeral.M.
         */
        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with " +
                    "`SumUpNumeralText(size = SumUpTextSize.Numeral.M)` to apply current text style.",
            replaceWith = ReplaceWith(
                imports = arrayOf(
                    "com.fenvevo.designlib.circuitui.components.text.compose.SumUpNumeralText",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
                ),
                expression = "SumUpNumeralText(size = SumUpTextSize.Numeral.M)",
            )
        )
        /**
         * Only the size is passed to the numeral component.
         */
        val keyboardButtonLabel = Unit

        /**
         * largeAmount and largeAmountInput map to the same call, Numeral.L.
         */
        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with " +
                    "`SumUpNumeralText(size = SumUpTextSize.Numeral.L)` to apply current text style.",
            replaceWith = ReplaceWith(
                imports = arrayOf(
                    "com.fenvevo.designlib.circuitui.components.text.compose.SumUpNumeralText",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
                ),
                expression = "SumUpNumeralText(size = SumUpTextSize.Numeral.L)",
            )
        )
        /**
         * The same replacement as largeAmountInput.
         */
        val largeAmount = Unit

        /**
         * Input and display share one style after migration.
         */
        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with " +
                    "`SumUpNumeralText(size = SumUpTextSize.Numeral.L)` to apply current text style.",
            replaceWith = ReplaceWith(
                imports = arrayOf(
                    "com.fenvevo.designlib.circuitui.components.text.compose.SumUpNumeralText",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
                ),
                expression = "SumUpNumeralText(size = SumUpTextSize.Numeral.L)",
            )
        )
        /**
         * Has no separate input variant in the replacement.
         */
        val largeAmountInput = Unit

        /**
         * Large numeral with a strikethrough decoration. Its imports include SumUpTextDecoration,
         * listed before SumUpTextSize.
         */
        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with " +
                    "`SumUpNumeralText(" +
                    "size = SumUpTextSize.Numeral.L, " +
                    "decoration = SumUpTextDecoration.StrikeThrough" +
                    ")` to apply current text style.",
            replaceWith = ReplaceWith(
                imports = arrayOf(
                    "com.fenvevo.designlib.circuitui.components.text.compose.SumUpNumeralText",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextDecoration",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
                ),
                expression = "SumUpNumeralText(" +
                        "size = SumUpTextSize.Numeral.L, " +
                        "decoration = SumUpTextDecoration.StrikeThrough" +
                        ")",
            )
        )
        /**
         * The same size as largeAmount, with the decoration added.
         */
        val largeAmountStrikethrough = Unit

        /**
         * Links map to body text in the accent color. link1 is the medium size, and link2 the
         * small size.
         */
        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with " +
                    "`SumUpBodyText(" +
                    "size = SumUpTextSize.Body.M, " +
                    "color = CircuitUi.Colors.Foregrounds.accent" +
                    ")` to apply current text style.",
            replaceWith = ReplaceWith(
                imports = arrayOf(
                    "com.fenvevo.designlib.circuitui.components.text.compose.SumUpBodyText",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
                ),
                expression = "SumUpBodyText(" +
                        "size = SumUpTextSize.Body.M, " +
                        "color = CircuitUi.Colors.Foregrounds.accent" +
                        ")",
            )
        )
        /**
         * No decoration is passed, so the replacement adds no underline through this call.
         */
        val link1 = Unit

        /**
         * Small body text in the accent color.
         */
        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with " +
                    "`SumUpBodyText(" +
                    "size = SumUpTextSize.Body.S, " +
                    "color = CircuitUi.Colors.Foregrounds.accent" +
                    ")` to apply current text style.",
            replaceWith = ReplaceWith(
                imports = arrayOf(
                    "com.fenvevo.designlib.circuitui.components.text.compose.SumUpBodyText",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
                ),
                expression = "SumUpBodyText(" +
                        "size = SumUpTextSize.Body.S, " +
                        "color = CircuitUi.Colors.Foregrounds.accent" +
                        ")",
            )
        )
        /**
         * Differs from link1 only in size.
         */
        val link2 = Unit

        /**
         * Maps to small body text in the placeholder foreground.
         */
        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with " +
                    "`SumUpBodyText(" +
                    "size = SumUpTextSize.Body.S, " +
                    "color = CircuitUi.Colors.Foregrounds.placeholder" +
                    ")` to apply current text style.",
            replaceWith = ReplaceWith(
                imports = arrayOf(
                    "com.fenvevo.designlib.circuitui.components.text.compose.SumUpBodyText",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
                ),
                expression = "SumUpBodyText(" +
                        "size = SumUpTextSize.Body.S, " +
                        "color = CircuitUi.Colors.Foregrounds.placeholder" +
                        ")",
            )
        )
        /**
         * Only the size and color are passed.
         */
        val placeholder = Unit

        /**
         * The primary label is the only button entry that combines semibold weight with the
         * onStrong color.
         */
        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with " +
                    "`SumUpBodyText(" +
                    "size = SumUpTextSize.Body.M, " +
                    "weight = SumUpTextWeight.Body.Semibold, " +
                    "color = CircuitUi.Colors.Foregrounds.onStrong" +
                    ")` to apply current text style.",
            replaceWith = ReplaceWith(
                imports = arrayOf(
                    "com.fenvevo.designlib.circuitui.components.text.compose.SumUpBodyText",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextWeight",
                ),
                expression = "SumUpBodyText(" +
                        "size = SumUpTextSize.Body.M, " +
                        "weight = SumUpTextWeight.Body.Semibold, " +
                        "color = CircuitUi.Colors.Foregrounds.onStrong" +
                        ")",
            )
        )
        /**
         * Medium body text, semibold, in the onStrong color.
         */
        val primaryButtonLabel = Unit

        /**
         * Same size and weight as the primary label, but no color is passed, so the component
         * default applies.
         */
        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with " +
                    "`SumUpBodyText(" +
                    "size = SumUpTextSize.Body.M, " +
                    "weight = SumUpTextWeight.Body.Semibold" +
                    ")` to apply current text style.",
            replaceWith = ReplaceWith(
                imports = arrayOf(
                    "com.fenvevo.designlib.circuitui.components.text.compose.SumUpBodyText",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextWeight",
                ),
                expression = "SumUpBodyText(" +
                        "size = SumUpTextSize.Body.M, " +
                        "weight = SumUpTextWeight.Body.Semibold" +
                        ")",
            )
        )
        /**
         * Only SumUpTextSize and SumUpTextWeight are imported; no color is named.
         */
        val secondaryButtonLabel = Unit

        /**
         * Identical replacement to headline3 and headline4.
         */
        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with " +
                    "`SumUpHeadlineText(size = SumUpTextSize.Headline.S)` to apply current text style.",
            replaceWith = ReplaceWith(
                imports = arrayOf(
                    "com.fenvevo.designlib.circuitui.components.text.compose.SumUpHeadlineText",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
                ),
                expression = "SumUpHeadlineText(size = SumUpTextSize.Headline.S)",
            )
        )
        /**
         * Small headline with the default color.
         */
        val subHeadline = Unit

        /**
         * Same size and weight as the other button labels, with the accent foreground.
         */
        @Deprecated(
            message = "Please replace Jetpack Compose `Text` with " +
                    "`SumUpBodyText(" +
                    "size = SumUpTextSize.Body.M, " +
                    "weight = SumUpTextWeight.Body.Semibold, " +
                    "color = CircuitUi.Colors.Foregrounds.accent" +
                    ")` to apply current text style.",
            replaceWith = ReplaceWith(
                imports = arrayOf(
                    "com.fenvevo.designlib.circuitui.components.text.compose.SumUpBodyText",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextSize",
                    "com.fenvevo.designlib.circuitui.compose.typography.SumUpTextWeight",
                ),
                expression = "SumUpBodyText(" +
                        "size = SumUpTextSize.Body.M, " +
                        "weight = SumUpTextWeight.Body.Semibold, " +
                        "color = CircuitUi.Colors.Foregrounds.accent" +
                        ")",
            )
        )
        /**
         * The three button labels differ only in their color argument: onStrong, default and
         * accent.
         */
        val tertiaryButtonLabel = Unit
    }
}
