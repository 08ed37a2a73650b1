/*
 * Shows a SumUpStatusBadge in the leading slot of a list item, and only within SumUpLeadingScope.
 * It uses the same kilo top and bottom and mega end padding as the leading radio button. `value`
 * and `style` go to the badge unchanged, so the badge decides how they look.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.leading

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sumup.designlib.circuitui.components.status.badge.SumUpStatusBadgeStyle
import com.sumup.designlib.circuitui.components.status.badge.compose.SumUpStatusBadge
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme

@Composable
public fun SumUpLeadingScope.SumUpListItemLeadingStatusBadge(
    value: Int,
    style: SumUpStatusBadgeStyle,
    modifier: Modifier = Modifier,
) {
    SumUpStatusBadge(
        value = value,
        modifier = modifier.padding(
            top = CircuitUi.Spaces.kilo,
            end = CircuitUi.Spaces.mega,
            bottom = CircuitUi.Spaces.kilo,
        ),
        style = style,
    )
}

@Preview
@Composable
private fun SumUpListItemLeadingStatusBadgePreview() {
    OneDesignLanguageTheme {
        // The 16.dp padding keeps the badge off the preview edge. A value of 20 with the Notify
        // style shows a typical count.
        Row(Modifier.padding(16.dp)) {
            SumUpLeadingScopeInstance.SumUpListItemLeadingStatusBadge(
                value = 20,
                style = SumUpStatusBadgeStyle.Notify,
            )
        }
    }
}
