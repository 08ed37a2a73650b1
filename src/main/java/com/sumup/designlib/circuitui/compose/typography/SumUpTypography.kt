package com.sumup.designlib.circuitui.compose.typography

import androidx.compose.material3.Typography

/**
 * CircuitUI defines a type scale for applications to use in favor of arbitrary font sizes where
 * possible.
 */
object SumUpTypography {
  /**
   * Material3 Typography
   *
   * Typography holds a map of the CircuitUI type scale. This maps the set of named text styles
   * that belong to the Material Design type scale to the more finite set provided by CircuitUI.
   *
   * Baseline Material provides 15 type styles which map to the 4 CircuitUI styles as follows:
   * ```
   * Display L
   *   Display Large - Bold
   *
   * Display M
   *   Display Medium - Bold
   *
   * Display S
   *   Display Small - Bold
   *
   * Headline L
   *   Headline Large - Bold
   *
   * Headline M
   *   Headline Medium - Bold
   *
   * Headline S
   *   Headline Small - Bold
   *
   * Body L
   *   Title Large - Bold
   *   Body Large - Regular
   *
   * Body M
   *   Title Medium - Bold
   *   Body Medium - Regular
   *
   * Body S
   *   Title Small - Bold
   *   Body Small - Regular
   *
   * Compact L
   *   Label Large - Semibold
   *
   * Compact M
   *   Label Medium - Semibold
   *
   * Compact S
   *   Label Small - Semibold
   * ```
   */
  val material3: Typography =
    Typography(
      displayLarge =
        sumUpDefaultTextStyle.copy(
          fontSize = SumUpTextSize.Display.L.fontSize,
          fontWeight = SumUpTextWeight.Display.Bold.fontWeight,
          lineHeight = SumUpTextSize.Display.L.lineHeight
        ),
      displayMedium =
        sumUpDefaultTextStyle.copy(
          fontSize = SumUpTextSize.Display.M.fontSize,
          fontWeight = SumUpTextWeight.Display.Bold.fontWeight,
          lineHeight = SumUpTextSize.Display.M.lineHeight
        ),
      displaySmall =
        sumUpDefaultTextStyle.copy(
          fontSize = SumUpTextSize.Display.S.fontSize,
          fontWeight = SumUpTextWeight.Display.Bold.fontWeight,
          lineHeight = SumUpTextSize.Display.S.lineHeight
        ),
      headlineLarge =
        sumUpDefaultTextStyle.copy(
          fontSize = SumUpTextSize.Headline.L.fontSize,
          fontWeight = SumUpTextWeight.Headline.Bold.fontWeight,
          lineHeight = SumUpTextSize.Headline.L.lineHeight
        ),
      headlineMedium =
        sumUpDefaultTextStyle.copy(
          fontSize = SumUpTextSize.Headline.M.fontSize,
          fontWeight = SumUpTextWeight.Headline.Bold.fontWeight,
          lineHeight = SumUpTextSize.Headline.M.lineHeight
        ),
      headlineSmall =
        sumUpDefaultTextStyle.copy(
          fontSize = SumUpTextSize.Headline.S.fontSize,
          fontWeight = SumUpTextWeight.Headline.Bold.fontWeight,
          lineHeight = SumUpTextSize.Headline.S.lineHeight
        ),
      titleLarge =
        sumUpDefaultTextStyle.copy(
          fontSize = SumUpTextSize.Body.L.fontSize,
          fontWeight = SumUpTextWeight.Body.Bold.fontWeight,
          lineHeight = SumUpTextSize.Body.L.lineHeight
        ),
      titleMedium =
        sumUpDefaultTextStyle.copy(
          fontSize = SumUpTextSize.Body.M.fontSize,
          fontWeight = SumUpTextWeight.Body.Bold.fontWeight,
          lineHeight = SumUpTextSize.Body.M.lineHeight
        ),
      titleSmall =
        sumUpDefaultTextStyle.copy(
          fontSize = SumUpTextSize.Body.S.fontSize,
          fontWeight = SumUpTextWeight.Body.Bold.fontWeight,
          lineHeight = SumUpTextSize.Body.S.lineHeight
        ),
      bodyLarge =
        sumUpDefaultTextStyle.copy(
          fontSize = SumUpTextSize.Body.L.fontSize,
          fontWeight = SumUpTextWeight.Body.Regular.fontWeight,
          lineHeight = SumUpTextSize.Body.L.lineHeight
        ),
      bodyMedium =
        sumUpDefaultTextStyle.copy(
          fontSize = SumUpTextSize.Body.M.fontSize,
          fontWeight = SumUpTextWeight.Body.Regular.fontWeight,
          lineHeight = SumUpTextSize.Body.M.lineHeight
        ),
      bodySmall =
        sumUpDefaultTextStyle.copy(
          fontSize = SumUpTextSize.Body.S.fontSize,
          fontWeight = SumUpTextWeight.Body.Regular.fontWeight,
          lineHeight = SumUpTextSize.Body.S.lineHeight
        ),
      labelLarge =
        sumUpDefaultTextStyle.copy(
          fontSize = SumUpTextSize.Compact.L.fontSize,
          fontWeight = SumUpTextWeight.Compact.Semibold.fontWeight,
          lineHeight = SumUpTextSize.Compact.L.lineHeight
        ),
      labelMedium =
        sumUpDefaultTextStyle.copy(
          fontSize = SumUpTextSize.Compact.M.fontSize,
          fontWeight = SumUpTextWeight.Compact.Semibold.fontWeight,
          lineHeight = SumUpTextSize.Compact.M.lineHeight
        ),
      labelSmall =
        sumUpDefaultTextStyle.copy(
          fontSize = SumUpTextSize.Compact.S.fontSize,
          fontWeight = SumUpTextWeight.Compact.Semibold.fontWeight,
          lineHeight = SumUpTextSize.Compact.S.lineHeight
        )
    )

  /**
   * Material2 Typography
   *
   * Material2 provides 13 type styles which map to the CircuitUI styles as follows:
   * ```
   * Headline L
   *   H1 - Bold
   *
   * Headline M
   *   H2 - Bold
   *
   * Headline S
   *   H3 - Bold
   *   H4 - Bold
   *   H5 - Bold
   *   H6 - Bold
   *
   * Body M
   *   Subtitle1 - Bold
   *   Body1 - Regular
   *   Button - Semibold
   *
   * Body S
   *   Subtitle2 - Bold
   *   Body2 - Regular
   *
   * Compact S
   *   Caption - Regular
   *   Overline - Regular
   * ```
   */
  val material2: androidx.compose.material.Typography =
    androidx.compose.material.Typography(
      h1 =
        sumUpDefaultTextStyle.copy(
          fontSize = SumUpTextSize.Headline.L.fontSize,
          fontWeight = SumUpTextWeight.Headline.Bold.fontWeight,
          lineHeight = SumUpTextSize.Headline.L.lineHeight
        ),
      h2 =
        sumUpDefaultTextStyle.copy(
          fontSize = SumUpTextSize.Headline.M.fontSize,
          fontWeight = SumUpTextWeight.Headline.Bold.fontWeight,
          lineHeight = SumUpTextSize.Headline.M.lineHeight
        ),
      h3 =
        sumUpDefaultTextStyle.copy(
          fontSize = SumUpTextSize.Headline.S.fontSize,
          fontWeight = SumUpTextWeight.Headline.Bold.fontWeight,
          lineHeight = SumUpTextSize.Headline.S.lineHeight
        ),
      h4 =
        sumUpDefaultTextStyle.copy(
          fontSize = SumUpTextSize.Headline.S.fontSize,
          fontWeight = SumUpTextWeight.Headline.Bold.fontWeight,
          lineHeight = SumUpTextSize.Headline.S.lineHeight
        ),
      h5 =
        sumUpDefaultTextStyle.copy(
          fontSize = SumUpTextSize.Headline.S.fontSize,
          fontWeight = SumUpTextWeight.Headline.Bold.fontWeight,
          lineHeight = SumUpTextSize.Headline.S.lineHeight
        ),
      h6 =
        sumUpDefaultTextStyle.copy(
          fontSize = SumUpTextSize.Headline.S.fontSize,
          fontWeight = SumUpTextWeight.Headline.Bold.fontWeight,
          lineHeight = SumUpTextSize.Headline.S.lineHeight
        ),
      subtitle1 =
        sumUpDefaultTextStyle.copy(
          fontSize = SumUpTextSize.Body.M.fontSize,
          fontWeight = SumUpTextWeight.Body.Bold.fontWeight,
          lineHeight = SumUpTextSize.Body.M.lineHeight
        ),
      subtitle2 =
        sumUpDefaultTextStyle.copy(
          fontSize = SumUpTextSize.Body.S.fontSize,
          fontWeight = SumUpTextWeight.Body.Bold.fontWeight,
          lineHeight = SumUpTextSize.Body.S.lineHeight
        ),
      body1 =
        sumUpDefaultTextStyle.copy(
          fontSize = SumUpTextSize.Body.M.fontSize,
          fontWeight = SumUpTextWeight.Body.Regular.fontWeight,
          lineHeight = SumUpTextSize.Body.M.lineHeight
        ),
      body2 =
        sumUpDefaultTextStyle.copy(
          fontSize = SumUpTextSize.Body.S.fontSize,
          fontWeight = SumUpTextWeight.Body.Regular.fontWeight,
          lineHeight = SumUpTextSize.Body.S.lineHeight
        ),
      button =
        sumUpDefaultTextStyle.copy(
          fontSize = SumUpTextSize.Body.M.fontSize,
          fontWeight = SumUpTextWeight.Body.Semibold.fontWeight,
          lineHeight = SumUpTextSize.Body.M.lineHeight
        ),
      caption =
        sumUpDefaultTextStyle.copy(
          fontSize = SumUpTextSize.Compact.S.fontSize,
          fontWeight = SumUpTextWeight.Compact.Regular.fontWeight,
          lineHeight = SumUpTextSize.Compact.S.lineHeight
        ),
      overline =
        sumUpDefaultTextStyle.copy(
          fontSize = SumUpTextSize.Compact.S.fontSize,
          fontWeight = SumUpTextWeight.Compact.Regular.fontWeight,
          lineHeight = SumUpTextSize.Compact.S.lineHeight
        )
    )
}
