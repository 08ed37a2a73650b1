/*
 * Renders a two-line text block for a list item: a small label stacked above a larger value. Both
 * lines cut off with an ellipsis once their line limits are reached. The spacing comes from the
 * CircuitUi tokens.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sumup.designlib.circuitui.components.listitem.compose.SumUpListItem
import com.sumup.designlib.circuitui.components.text.compose.SumUpBodyText
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.compose.typography.SumUpTextSize
import com.sumup.designlib.circuitui.compose.typography.SumUpTextWeight

/**
 * Being an extension on SumUpContentScope, it can only be called where that receiver is in scope,
 * such as inside SumUpListItem's content lambda.
 */
@Composable
fun SumUpContentScope.SumUpListItemContentPair(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    labelColor: Color = CircuitUi.Colors.Foregrounds.subtle,
    labelMaxLines: Int = 1,
    valueColor: Color = CircuitUi.Colors.Foregrounds.normal,
    valueWeight: SumUpTextWeight.Body = SumUpTextWeight.Body.Regular,
    valueMaxLines: Int = 1,
) {
    // The caller's modifier comes first and the padding is appended, so the caller's modifiers
    // wrap outside this spacing. The start padding is zero, and only the end and vertical sides
    // get token spacing.
    Column(
        modifier = modifier.padding(
            start = 0.dp,
            top = CircuitUi.Spaces.kilo,
            end = CircuitUi.Spaces.mega,
            bottom = CircuitUi.Spaces.kilo,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The label uses the smaller S size and an extra 2dp of vertical padding, which the value
        // line does not get.
        SumUpBodyText(
            text = label,
            modifier = Modifier.padding(vertical = 2.dp),
            color = labelColor,
            size = SumUpTextSize.Body.S,
            overflow = TextOverflow.Ellipsis,
            maxLines = labelMaxLines,
        )

        // Only the value's weight is configurable; its size is fixed at M.
        SumUpBodyText(
            text = value,
            color = valueColor,
            size = SumUpTextSize.Body.M,
            weight = valueWeight,
            overflow = TextOverflow.Ellipsis,
            maxLines = valueMaxLines,
        )
    }
}

/**
 * Nests the pair inside SumUpListItem so that the lambda supplies the receiver scope this function
 * requires.
 */
@Preview
@Composable
private fun SumUpListItemContentPairPreview() {
    OneDesignLanguageTheme {
        SumUpListItem(modifier = Modifier) {
            SumUpListItemContentPair(
                label = "Label",
                value = "Value",
                modifier = Modifier,
            )
        }
    }
}
