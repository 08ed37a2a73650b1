/*
 * Wraps content in a Material 2 MaterialTheme whose colors, typography and shapes are all taken
 * from the CircuitUi tokens. It is internal and is composed inside OneDesignLanguageTheme, so
 * Material 2 components in an app using that theme draw with the same palette, text styles and
 * corner shapes as the Material 3 ones.
 */
package com.sumup.designlib.circuitui.compose.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

@Composable
internal fun M2Theme(content: @Composable () -> Unit) {
    // Primary, secondary and both variants all map to the one strong accent background, and the
    // on-primary and on-secondary colors use the normal background rather than a foreground token.
    // Typography slots not passed (h5, h6, button, caption, overline) keep the Material 2
    // defaults.
    MaterialTheme(
        colors = lightColors(
            primary = CircuitUi.Colors.Backgrounds.Accent.strong,
            primaryVariant = CircuitUi.Colors.Backgrounds.Accent.strong,
            secondary = CircuitUi.Colors.Backgrounds.Accent.strong,
            secondaryVariant = CircuitUi.Colors.Backgrounds.Accent.strong,
            background = CircuitUi.Colors.Backgrounds.normal,
            surface = CircuitUi.Colors.Backgrounds.normal,
            error = CircuitUi.Colors.Backgrounds.Danger.strong,
            onPrimary = CircuitUi.Colors.Backgrounds.normal,
            onSecondary = CircuitUi.Colors.Backgrounds.normal,
            onBackground = CircuitUi.Colors.Foregrounds.normal,
            onSurface = CircuitUi.Colors.Foregrounds.normal,
            onError = CircuitUi.Colors.Foregrounds.onStrong,
        ),
        typography = Typography(
            h1 = CircuitUi.Typography.headline1,
            h2 = CircuitUi.Typography.headline2,
            h3 = CircuitUi.Typography.headline3,
            h4 = CircuitUi.Typography.headline4,
            subtitle1 = CircuitUi.Typography.body1Subtle,
            subtitle2 = CircuitUi.Typography.body2Subtle,
            body1 = CircuitUi.Typography.body1,
            body2 = CircuitUi.Typography.body2,
        ),
        shapes = Shapes(
            small = CircuitUi.Shapes.small,
            medium = CircuitUi.Shapes.medium,
            large = CircuitUi.Shapes.large
        ),
        content = content,
    )
}
