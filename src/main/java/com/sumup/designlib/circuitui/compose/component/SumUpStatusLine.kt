/*
 * Deprecated Compose wrapper around the classic SumUpStatusLine view, plus a light and dark
 * preview. The factory creates the view from the context, and update assigns text, style and icon
 * as properties on every run. Recomposing with new arguments therefore changes the same view
 * instance. A null icon is assigned as is, not skipped.
 */
package com.sumup.designlib.circuitui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.sumup.designlib.circuitui.components.SumUpStatusLine
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.models.SumUpStatusStyle

/**
 * An inline status message with an optional icon.
 *
 * ## Usage
 *
 * ```kotlin
 * SumUpStatusLine(
 *     text = "Saved successfully",
 *     style = SumUpStatusStyle.Confirm,
 *     icon = SumUpStatusLine.Icon.Confirm,
 * )
 * ```
 *
 * @param text the status message
 * @param modifier modifier applied to the root view via [AndroidView]
 * @param style visual style of the status line
 * @param icon optional icon
 */
@Deprecated(
    message = "Please replace the current component with a new `SumUpStatusLine`.",
    replaceWith = ReplaceWith(
        expression = "SumUpStatusLine(text = text, modifier = modifier, style =, icon =)",
        imports = ["com.sumup.designlib.circuitui.components.status.line.compose.SumUpStatusLine"]
    )
)
@Composable
public fun SumUpStatusLine(
    text: String,
    modifier: Modifier = Modifier,
    style: SumUpStatusStyle = SumUpStatusStyle.Neutral,
    icon: SumUpStatusLine.Icon? = null,
) {
    // Properties are assigned in update rather than in factory, so each recomposition with new
    // text, style or icon is reflected in the existing view.
    AndroidView(
        factory = { SumUpStatusLine(it) },
        update = {
            it.text = text
            it.style = style
            it.icon = icon
        },
        modifier = modifier,
    )
}

/**
 * PreviewLightDark renders the column twice, in light and dark mode, each inside
 * OneDesignLanguageTheme with 24.dp padding and 12.dp between entries.
 */
@PreviewLightDark
@Composable
private fun StatusPillPreview() {
    OneDesignLanguageTheme {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            SumUpStatusLine(
                text = "neutral status",
                style = SumUpStatusStyle.Neutral,
                icon = null,
            )
            // Confirm and Alert styles are paired with their matching icons here; the entry after
            // them pairs Alert with the Info icon, showing that style and icon are chosen
            // independently.
            SumUpStatusLine(
                text = "success status",
                style = SumUpStatusStyle.Confirm,
                icon = SumUpStatusLine.Icon.Confirm,
            )
            SumUpStatusLine(
                text = "error status",
                style = SumUpStatusStyle.Alert,
                icon = SumUpStatusLine.Icon.Alert,
            )
            SumUpStatusLine(
                text = "alert with trailing icon",
                style = SumUpStatusStyle.Alert,
                icon = SumUpStatusLine.Icon.Info,
            )
            // Same style and icon as the first entry; only the text differs.
            SumUpStatusLine(
                text = "no icon",
                style = SumUpStatusStyle.Neutral,
                icon = null,
            )
        }
    }
}
