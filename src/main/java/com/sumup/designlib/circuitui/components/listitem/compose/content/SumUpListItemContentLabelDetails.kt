/*
 * Renders a list item's text content as a column, with a medium body label above a smaller body
 * details line. Each line is cut with an ellipsis once it passes its own line limit. The function
 * is an extension on SumUpContentScope, so it can only be called where that scope is the receiver,
 * and the previews supply one as an anonymous object. The column has no start inset, kilo space
 * above and below, and mega space at the end.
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
import com.sumup.designlib.circuitui.components.text.compose.SumUpBodyText
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.compose.typography.SumUpTextSize
import com.sumup.designlib.circuitui.compose.typography.SumUpTextWeight

/**
 * By default the label shows one line and the details are unlimited (Int.MAX_VALUE), so long
 * details wrap instead of being cut. The caller can set the label weight, but the details never
 * receive a weight argument.
 */
@Composable
fun SumUpContentScope.SumUpListItemContentLabelDetails(
    label: String,
    details: String,
    modifier: Modifier = Modifier,
    labelColor: Color = CircuitUi.Colors.Foregrounds.normal,
    labelWeight: SumUpTextWeight.Body = SumUpTextWeight.Body.Regular,
    labelMaxLines: Int = 1,
    detailsColor: Color = CircuitUi.Colors.Foregrounds.subtle,
    detailsMaxLines: Int = Int.MAX_VALUE,
) {
    // The fixed padding is chained after the caller's modifier, so it applies inside whatever size
    // or background the caller sets.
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
        SumUpBodyText(
            text = label,
            color = labelColor,
            textSize = SumUpTextSize.Body.M,
            weight = labelWeight,
            overflow = TextOverflow.Ellipsis,
            maxLines = labelMaxLines,
        )
        // The 2 dp vertical padding leaves a small gap between label and details. This line uses a
        // fresh Modifier, not the caller's one.
        SumUpBodyText(
            text = details,
            modifier = Modifier.padding(
                start = 0.dp,
                top = 2.dp,
                end = 0.dp,
                bottom = 2.dp,
            ),
            color = detailsColor,
            textSize = SumUpTextSize.Body.S,
            overflow = TextOverflow.Ellipsis,
            maxLines = detailsMaxLines,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SumUpListItemContentLabelDetailsPreview() {
    OneDesignLanguageTheme {
        // An empty anonymous SumUpContentScope satisfies the extension receiver, so the preview
        // can call the composable outside a real list item.
        with(object : SumUpContentScope {}) {
            SumUpListItemContentLabelDetails(
                label = "Label",
                details = "Optional details",
            )
        }
    }
}

/**
 * With both limits at 1, longer details end in an ellipsis on a single line instead of wrapping.
 */
@Preview(showBackground = true)
@Composable
fun SumUpListItemContentLabelDetailsSingleLinePreview() {
    OneDesignLanguageTheme {
        with(object : SumUpContentScope {}) {
            SumUpListItemContentLabelDetails(
                label = "Label",
                details = "Optional details",
                labelMaxLines = 1,
                detailsMaxLines = 1,
            )
        }
    }
}

/**
 * Limits of 2 let the longer texts wrap onto a second line before an ellipsis is applied.
 */
@Preview(showBackground = true)
@Composable
fun SumUpListItemContentLabelDetailsMultiLinePreview() {
    OneDesignLanguageTheme {
        with(object : SumUpContentScope {}) {
            SumUpListItemContentLabelDetails(
                label = "Label name",
                details = "Optional details of the item",
                labelMaxLines = 2,
                detailsMaxLines = 2,
            )
        }
    }
}
