/*
 * Draws a chevron drawable as the trailing element of a list item, and because it extends
 * SumUpTrailingScope it can only be called inside that receiver. Theme spacing pads it and the
 * theme's normal foreground color tints it. A private preview composable places it in a themed
 * SumUpListItem next to a label and details block.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.trailing

import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpListItemContentLabelDetails
import com.sumup.designlib.circuitui.components.listitem.compose.SumUpListItem
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme

/**
 * A compose chevron icon for trailing SumUpListItem
 * @param modifier Modifier for the chevron icon.
 */
@Composable
fun SumUpTrailingScope.SumUpListItemTrailingChevron(modifier: Modifier = Modifier) {
    // Padding is applied before size, so the 8 by 24 dp box sits inside the kilo top and bottom
    // spaces and the mega end space. ContentScale.Crop scales the drawable evenly until it covers
    // that box and clips any overflow, so a wider image loses its sides instead of shrinking. The
    // null contentDescription keeps accessibility services from announcing the icon.
    Image(
        painter = painterResource(R.drawable.sumup_ic_chevron_right_thin_24),
        contentDescription = null,
        modifier = modifier
            .padding(
                top = CircuitUi.Spaces.kilo,
                end = CircuitUi.Spaces.mega,
                bottom = CircuitUi.Spaces.kilo,
            )
            .size(width = 8.dp, height = 24.dp),
        contentScale = ContentScale.Crop,
        colorFilter = ColorFilter.tint(CircuitUi.Colors.Foregrounds.normal),
    )
}

@OneDesignLanguageDevices
@Composable
private fun SumUpListItemTrailingChevronPreview() {
    OneDesignLanguageTheme {
        // The chevron goes in through trailingContent, and the trailing lambda supplies the item's
        // main label and details.
        SumUpListItem(
            trailingContent = {
                SumUpListItemTrailingChevron()
            },
        ) { SumUpListItemContentLabelDetails(label = "List Item Title", details = "Supporting text") }
    }
}
