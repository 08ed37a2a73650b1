/*
 * Draws the trailing part of a list item: a status badge showing an integer value, optionally
 * followed by a tinted right chevron, in one vertically centred row. It is an extension on
 * SumUpTrailingScope, so it can only be called where that scope is the receiver.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.trailing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.status.badge.SumUpStatusBadgeStyle
import com.sumup.designlib.circuitui.components.status.badge.compose.SumUpStatusBadge
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme

@Composable
fun SumUpTrailingScope.SumUpListItemTrailingStatusBadgeChevron(
    value: Int,
    style: SumUpStatusBadgeStyle,
    modifier: Modifier = Modifier,
    showChevron: Boolean = true
) {
    // No start padding, so the badge sits against whatever precedes it, while kilo space above and
    // below and mega space at the end frame it.
    Row(
        modifier = modifier.padding(
            start = 0.dp,
            top = CircuitUi.Spaces.kilo,
            end = CircuitUi.Spaces.mega,
            bottom = CircuitUi.Spaces.kilo
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        SumUpStatusBadge(
            value = value,
            style = style
        )
        // When false, both the spacer and the icon are skipped, leaving the badge alone against
        // the end padding.
        if (showChevron) {
            Spacer(modifier = Modifier.width(CircuitUi.Spaces.byte))
            // Crop keeps the drawable's aspect ratio while filling the 8 by 24 dp box and clips
            // the overflow; the null description makes the icon decorative for accessibility.
            Image(
                painter = painterResource(
                    id = R.drawable.sumup_ic_chevron_right_thin_24
                ),
                contentScale = ContentScale.Crop,
                contentDescription = null,
                colorFilter = ColorFilter.tint(CircuitUi.Colors.Foregrounds.normal),
                modifier = Modifier.size(width = 8.dp, height = 24.dp)
            )
        }
    }
}

@Composable
@Preview
private fun SumUpListItemTrailingStatusBadgeChevronPreview() {
    OneDesignLanguageTheme {
    }
}
