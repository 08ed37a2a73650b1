/*
 * Both titles draw SumUpHeadlineText on one line with an ellipsis and take their opacity from
 * contentAlpha, so the bar can cross-fade between a compact top-row title and a large bottom-row
 * one. hideFromSemantics removes a title from the accessibility tree, so a title faded out but
 * still composed can be kept from being announced.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.sumup.designlib.circuitui.components.text.compose.SumUpHeadlineText
import com.sumup.designlib.circuitui.compose.typography.SumUpTextSize

/**
 * The one-line title of the header bar's top row. It takes the row's free width, so the actions
 * after it stay at the trailing edge, and fades in with [contentAlpha] as the bar collapses.
 */
@Composable
fun RowScope.SumUpHeaderBarTopRowTitle(
    title: String,
    contentColor: Color,
    contentAlpha: Float,
    textSize: SumUpTextSize.Headline,
    hideFromSemantics: Boolean,
) {
    SumUpHeadlineText(
        text = title,
        modifier = Modifier
            .weight(1f)
            .alpha(contentAlpha)
            .then(if (hideFromSemantics) Modifier.clearAndSetSemantics { } else Modifier),
        color = contentColor,
        size = textSize,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * The large title of the header bar's bottom row, which fades out with [contentAlpha] as the bar
 * collapses.
 */
@Composable
fun SumUpHeaderBarBottomRowTitle(
    title: String,
    contentColor: Color,
    contentAlpha: Float,
    textAlignment: TextAlign,
    hideFromSemantics: Boolean,
) {
    SumUpHeadlineText(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(SumUpHeaderBarDefaults.bottomRowTitlePaddingValues)
            .alpha(contentAlpha)
            .then(if (hideFromSemantics) Modifier.clearAndSetSemantics { } else Modifier),
        color = contentColor,
        size = SumUpHeaderBarDefaults.bottomRowTitleTextSize,
        textAlign = textAlignment,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
