/*
 * Renders a tier indicator as a single image inside a Box. The type supplies the drawable resource
 * and, for a given size, the image's width and height. The Box places the image by
 * indicatorAlignment. The preview shows the Plus type at sizes S, M and L in one column.
 */
package com.sumup.designlib.circuitui.components.tier.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.sumup.designlib.circuitui.components.tier.SumUpTierIndicatorSize
import com.sumup.designlib.circuitui.components.tier.SumUpTierIndicatorType
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme

@Composable
fun SumUpTierIndicator(
    type: SumUpTierIndicatorType,
    size: SumUpTierIndicatorSize,
    modifier: Modifier = Modifier,
    indicatorAlignment: Alignment = Alignment.TopStart,
    contentDescription: String? = null,
) {
    // The Box takes its size from the caller's modifier and otherwise wraps the image. Alignment
    // only matters when the modifier leaves room around the image.
    Box(modifier = modifier, contentAlignment = indicatorAlignment) {
        // With the default null contentDescription, the image carries no accessibility label.
        Image(
            painter = painterResource(id = type.illustrationResourceId),
            contentDescription = contentDescription,
            modifier =
                Modifier
                    .width(type.getWidth(size))
                    .height(type.getHeight(size))
        )
    }
}

@Composable
@Preview
fun SumUpTierIndicatorPreview() {
    OneDesignLanguageTheme {
        // Stacks the three sizes with bit spacing between them inside kilo padding, so their
        // dimensions can be compared side by side.
        Column(
            modifier = Modifier.padding(CircuitUi.Spaces.kilo),
            verticalArrangement = Arrangement.spacedBy(CircuitUi.Spaces.bit),
            horizontalAlignment = Alignment.Start
        ) {
            SumUpTierIndicator(SumUpTierIndicatorType.Plus, SumUpTierIndicatorSize.S)
            SumUpTierIndicator(SumUpTierIndicatorType.Plus, SumUpTierIndicatorSize.M)
            SumUpTierIndicator(SumUpTierIndicatorType.Plus, SumUpTierIndicatorSize.L)
        }
    }
}
