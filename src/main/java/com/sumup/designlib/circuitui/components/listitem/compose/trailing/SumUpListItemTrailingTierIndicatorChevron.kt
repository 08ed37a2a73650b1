/*
 * Draws the trailing part of a list item: a tier indicator badge, optionally followed by a
 * right-pointing chevron, in one vertically centred row. The function extends SumUpTrailingScope,
 * so it can only be called with that receiver. A preview shows it inside the theme.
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
import com.sumup.designlib.circuitui.components.tier.SumUpTierIndicatorSize
import com.sumup.designlib.circuitui.components.tier.SumUpTierIndicatorType
import com.sumup.designlib.circuitui.components.tier.compose.SumUpTierIndicator
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme

/**
 * The padding is chained after the caller's modifier, so the caller's modifiers sit outside it.
 * There is no start padding, so the badge begins where the row does.
 */
@Composable
fun SumUpTrailingScope.SumUpListItemTrailingTierIndicatorChevron(
    type: SumUpTierIndicatorType,
    size: SumUpTierIndicatorSize,
    modifier: Modifier = Modifier,
    showChevron: Boolean = true,
) {
    Row(
        modifier = modifier.padding(
            top = CircuitUi.Spaces.kilo,
            end = CircuitUi.Spaces.mega,
            bottom = CircuitUi.Spaces.kilo,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SumUpTierIndicator(
            type = type,
            size = size,
        )
        // When false, both the spacer and the chevron are skipped, so no trailing gap is left
        // after the badge.
        if (showChevron) {
            Spacer(modifier = Modifier.width(CircuitUi.Spaces.byte))
            // Crop scales the icon to cover the 8x24 dp box and trims any overflow, centred by
            // Image's default alignment. The null description leaves the icon out of
            // accessibility, and the tint comes from the theme's normal foreground colour.
            Image(
                painter = painterResource(R.drawable.sumup_ic_chevron_right_thin_24),
                contentDescription = null,
                modifier = Modifier.size(
                    width = 8.dp,
                    height = 24.dp,
                ),
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(CircuitUi.Colors.Foregrounds.normal),
            )
        }
    }
}

@Preview
@Composable
private fun SumUpListItemTrailingTierIndicatorChevronPreview() {
    OneDesignLanguageTheme {
        // SumUpTrailingScopeInstance supplies the receiver that the extension needs when it is
        // called outside a list item.
        SumUpTrailingScopeInstance.SumUpListItemTrailingTierIndicatorChevron(
            type = SumUpTierIndicatorType.Plus,
            size = SumUpTierIndicatorSize.M,
            showChevron = true,
        )
    }
}
