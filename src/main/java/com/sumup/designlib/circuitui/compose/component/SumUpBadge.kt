/*
 * Deprecated Compose wrapper around the view-based badge. One view is created in the factory, and
 * its text and style are reassigned from the arguments on every update, so the view follows
 * whatever the caller passes.
 */
package com.sumup.designlib.circuitui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.sumup.designlib.circuitui.components.SumUpBadge
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.models.SumUpBadgeStyle

@Deprecated(
  message = "Please replace the current component with `SumUpStatusBadge` if the value is a number, and with `SumUpStatusPill` if the value is text.",
  replaceWith = ReplaceWith(
    "SumUpStatusBadge(value = text.toInt(), modifier = modifier, style = )",
    "com.sumup.designlib.circuitui.components.status.badge.compose.SumUpStatusBadge",
  ),
)
@Composable
public fun SumUpBadge(
  text: CharSequence,
  modifier: Modifier = Modifier,
  style: SumUpBadgeStyle = SumUpBadgeStyle.Neutral,
) {
  // Both values are written each time update runs, not only when they change. The style defaults
  // to Neutral.
  AndroidView(
    factory = { context -> SumUpBadge(context) },
    modifier = modifier,
    update = { statusBadge ->
      statusBadge.text = text
      statusBadge.setStyle(style)
    },
  )
}

@Preview
@Composable
private fun SumUpBadgePreview() {
  OneDesignLanguageTheme {
  }
}
