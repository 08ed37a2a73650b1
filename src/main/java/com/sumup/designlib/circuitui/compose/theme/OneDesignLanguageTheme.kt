/*
 * Builds the public theme: a Material 3 MaterialTheme filled from CircuitUi color, shape and type
 * tokens, with the internal Material 2 theme nested inside it. Content therefore sees both
 * libraries' theme values at once, and components from either library resolve to the same tokens.
 * CircuitUiTheme is a deprecated alias that forwards straight to OneDesignLanguageTheme with the
 * same content lambda.
 */
package com.sumup.designlib.circuitui.compose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Kept only as a forwarding alias; the ReplaceWith lets the IDE rewrite callers to
 * OneDesignLanguageTheme without changing the content they pass.
 */
@Composable
@Deprecated(
    message = "CircuitUiTheme will be rename OneDesignLanguageTheme, this method will be removed soon",
    replaceWith = ReplaceWith("OneDesignLanguageTheme()")
)
fun CircuitUiTheme(content: @Composable () -> Unit) {
    OneDesignLanguageTheme(content)
}

/**
 * The Material 3 theme is applied first and M2Theme runs as its content, so the caller's content
 * is composed inside both themes and reads Material 3 values and Material 2 values from the same
 * CircuitUi tokens.
 */
@Composable
fun OneDesignLanguageTheme(content: @Composable () -> Unit) {
    // inversePrimary is left Unspecified, and surfaceTint is plain white instead of the primary
    // color, so tonal elevation overlays white rather than the accent. Each text style is copied
    // with color set to Unspecified, so text takes its color from the surrounding content color
    // instead of one fixed in the token. Styles not listed keep the Material 3 defaults.
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = CircuitUi.Colors.Backgrounds.Accent.strong,
            onPrimary = CircuitUi.Colors.Foregrounds.onStrong,
            primaryContainer = CircuitUi.Colors.Backgrounds.accent,
            onPrimaryContainer = CircuitUi.Colors.Foregrounds.accent,
            inversePrimary = Color.Unspecified,
            secondary = CircuitUi.Colors.Backgrounds.normal,
            onSecondary = CircuitUi.Colors.Foregrounds.normal,
            secondaryContainer = CircuitUi.Colors.Backgrounds.accent,
            onSecondaryContainer = CircuitUi.Colors.Foregrounds.normal,
            tertiary = CircuitUi.Colors.Backgrounds.normal,
            onTertiary = CircuitUi.Colors.Foregrounds.normal,
            tertiaryContainer = CircuitUi.Colors.Backgrounds.normal,
            onTertiaryContainer = CircuitUi.Colors.Foregrounds.normal,
            background = CircuitUi.Colors.Backgrounds.normal,
            onBackground = CircuitUi.Colors.Foregrounds.normal,
            surface = CircuitUi.Colors.Backgrounds.normal,
            onSurface = CircuitUi.Colors.Foregrounds.normal,
            surfaceVariant = CircuitUi.Colors.Backgrounds.subtle,
            onSurfaceVariant = CircuitUi.Colors.Foregrounds.subtle,
            surfaceTint = Color.White,
            inverseSurface = CircuitUi.Colors.Backgrounds.strong,
            inverseOnSurface = CircuitUi.Colors.Foregrounds.onStrong,
            error = CircuitUi.Colors.Backgrounds.Danger.strong,
            onError = CircuitUi.Colors.Foregrounds.onStrong,
            errorContainer = CircuitUi.Colors.Backgrounds.danger,
            onErrorContainer = CircuitUi.Colors.Foregrounds.danger,
            outline = CircuitUi.Colors.Borders.subtle,
            outlineVariant = CircuitUi.Colors.Borders.normal
        ),
        shapes = Shapes(
            extraSmall = CircuitUi.Shapes.extraSmall,
            small = CircuitUi.Shapes.small,
            medium = CircuitUi.Shapes.medium,
            large = CircuitUi.Shapes.large,
            extraLarge = CircuitUi.Shapes.extraLarge
        ),
        typography = Typography(
            displayLarge = CircuitUi.Typography.headline1.copy(color = Color.Unspecified),
            displayMedium = CircuitUi.Typography.headline2.copy(color = Color.Unspecified),
            displaySmall = CircuitUi.Typography.headline3.copy(color = Color.Unspecified),
            headlineMedium = CircuitUi.Typography.headline4.copy(color = Color.Unspecified),
            titleMedium = CircuitUi.Typography.body1Subtle.copy(color = Color.Unspecified),
            titleSmall = CircuitUi.Typography.body2Subtle.copy(color = Color.Unspecified),
            bodyLarge = CircuitUi.Typography.body1.copy(color = Color.Unspecified),
            bodyMedium = CircuitUi.Typography.body2.copy(color = Color.Unspecified),
        ),
        content = {
            M2Theme(content)
        },
    )
}
