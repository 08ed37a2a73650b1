/*
 * Shows an indeterminate circular progress indicator as the trailing element of a list item, and
 * it can only be called inside SumUpTrailingScope. It uses the same kilo top and bottom and mega
 * end padding as the trailing chevron, so either element fills the same slot. A private preview
 * renders it inside a themed SumUpListItem.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.trailing

import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpListItemContentLabelDetails
import com.sumup.designlib.circuitui.components.listitem.compose.SumUpListItem
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme

/**
 * A compose progress spinner for trailing SumUpListItem
 * @param modifier Modifier for the spinner.
 */
@Composable
fun SumUpTrailingScope.SumUpListItemTrailingSpinner(modifier: Modifier = Modifier) {
    // No progress value is given, so the indicator spins indefinitely. The transparent track
    // leaves only the moving arc visible, drawn with a 3 dp round-capped stroke. Because size
    // follows padding, the 24 dp square is measured inside the padding, and the full footprint is
    // 24 dp plus the mega and kilo spaces.
    CircularProgressIndicator(
        modifier = modifier
            .padding(
                top = CircuitUi.Spaces.kilo,
                end = CircuitUi.Spaces.mega,
                bottom = CircuitUi.Spaces.kilo,
            )
            .size(24.dp),
        color = CircuitUi.Colors.Foregrounds.accent,
        strokeWidth = 3.dp,
        trackColor = Color.Transparent,
        strokeCap = StrokeCap.Round,
    )
}

@OneDesignLanguageDevices
@Composable
private fun SumUpListItemTrailingSpinnerPreview() {
    OneDesignLanguageTheme {
        // The spinner goes in through trailingContent, and the trailing lambda supplies the main
        // label and details.
        SumUpListItem(
            trailingContent = {
                SumUpListItemTrailingSpinner()
            },
        ) { SumUpListItemContentLabelDetails(label = "List Item Title", details = "Supporting text") }
    }
}
