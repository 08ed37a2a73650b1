/*
 * Renders list-item content with a label on top and a status line below it, optionally followed by
 * a small details text after a separator dot. A Column stacks the label above a Row, and the Row
 * holds the status line and, when details are given, the dot and details text. Because it is an
 * extension on SumUpContentScope, callers need that receiver, which the two previews supply with
 * and without details.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sumup.designlib.circuitui.components.status.line.SumUpStatusLineIcon
import com.sumup.designlib.circuitui.components.status.line.SumUpStatusLineStyle
import com.sumup.designlib.circuitui.components.status.line.compose.SumUpStatusLine
import com.sumup.designlib.circuitui.components.text.compose.SumUpBodyText
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.compose.typography.SumUpTextSize
import com.sumup.designlib.circuitui.compose.typography.SumUpTextWeight

/**
 * Passing null or an empty string for details has the same result: only the label and the status
 * line are drawn.
 */
@Composable
fun SumUpContentScope.SumUpListItemContentLabelStatus(
    label: String,
    status: String,
    statusIcon: SumUpStatusLineIcon?,
    statusStyle: SumUpStatusLineStyle,
    modifier: Modifier = Modifier,
    labelColor: Color = CircuitUi.Colors.Foregrounds.normal,
    labelWeight: SumUpTextWeight.Body = SumUpTextWeight.Body.Regular,
    labelMaxLines: Int = 1,
    details: String? = null,
    detailsColor: Color = CircuitUi.Colors.Foregrounds.subtle,
) {
    // The start side gets no padding, so the text sits flush with the column's left edge, while
    // the top, bottom and end sides get theme spacing.
    Column(
        modifier = modifier
            .padding(
                start = 0.dp,
                top = CircuitUi.Spaces.kilo,
                end = CircuitUi.Spaces.mega,
                bottom = CircuitUi.Spaces.kilo,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With the default labelMaxLines of 1, a long label is cut to one line ending in an
        // ellipsis; a larger value lets it wrap up to that many lines first.
        SumUpBodyText(
            text = label,
            color = labelColor,
            size = SumUpTextSize.Body.M,
            weight = labelWeight,
            overflow = TextOverflow.Ellipsis,
            maxLines = labelMaxLines,
        )
        // Centring vertically keeps the status line, dot and smaller details text on one visual
        // axis even though their heights differ.
        Row(
            modifier = Modifier.padding(vertical = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The status line is always drawn; a null statusIcon is passed straight through to it.
            SumUpStatusLine(
                text = status,
                icon = statusIcon,
                style = statusStyle,
            )
            // Details are shown only when present and non-empty, after a dot separator
            details?.takeIf { it.isNotEmpty() }?.let {
                // The dot always uses the subtle foreground colour and ignores detailsColor, so
                // recolouring the details leaves the separator unchanged.
                SumUpBodyText(
                    text = "·",
                    modifier = Modifier.padding(horizontal = CircuitUi.Spaces.bit),
                    color = CircuitUi.Colors.Foregrounds.subtle,
                    size = SumUpTextSize.Body.S,
                )
                // The details are limited to one line and end in an ellipsis when too long.
                SumUpBodyText(
                    text = it,
                    color = detailsColor,
                    size = SumUpTextSize.Body.S,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

@Preview
@Composable
private fun SumUpListItemContentLabelStatusPreview() =
    OneDesignLanguageTheme {
        // SumUpContentScopeInstance provides the receiver that the extension function needs.
        SumUpContentScopeInstance.SumUpListItemContentLabelStatus(
            label = "One Upanything",
            status = "Active",
            statusIcon = SumUpStatusLineIcon.Confirm,
            statusStyle = SumUpStatusLineStyle.Confirm,
        )
    }

@Preview
@Composable
private fun SumUpListItemContentLabelStatusWithDetailsPreview() =
    OneDesignLanguageTheme {
        // Setting details here runs the separator-and-details branch that the previous preview
        // skips.
        SumUpContentScopeInstance.SumUpListItemContentLabelStatus(
            label = "One Upanything",
            status = "Active",
            statusIcon = SumUpStatusLineIcon.Confirm,
            statusStyle = SumUpStatusLineStyle.Confirm,
            details = "Zurich Main Station",
        )
    }
