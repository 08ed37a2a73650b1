/*
 * Deprecated Compose wrapper for the view-based indeterminate indicator. The factory creates a
 * plain view, and update applies the chosen style on every recomposition, with Neutral as the
 * default.
 */
package com.sumup.designlib.circuitui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.sumup.designlib.circuitui.components.SumUpIndeterminate
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.models.SumUpIndeterminateStyle

@Deprecated(
    replaceWith = ReplaceWith(
        expression = "SumUpStatusDot(style = style, modifier = modifier)",
        "com.sumup.designlib.circuitui.components.status.dot.compose.SumUpStatusDot",
    ),
    message = "Please replace the current component with `SumUpStatusDot`.",
)
@Composable
public fun SumUpIndeterminate(
    modifier: Modifier = Modifier,
    style: SumUpIndeterminateStyle = SumUpIndeterminateStyle.Neutral,
) {
    AndroidView(
        factory = {
            SumUpIndeterminate(it)
        },
        modifier = modifier,
        update = {
            it.setStyle(style)
        },
    )
}

//region Preview

@Composable
private fun SumUpStatusIndeterminatePreview() {
    // Shows an Alert indicator on the theme's subtle background with 16 dp padding. Background
    // comes before padding in the chain, so the padded area is coloured too.
    OneDesignLanguageTheme {
        SumUpIndeterminate(
            style = SumUpIndeterminateStyle.Alert,
            modifier = Modifier.background(CircuitUi.Colors.Backgrounds.subtle).padding(16.dp),
        )
    }
}

//endregion
