/*
 * Renders the trailing part of a list item: a value line with an optional right chevron, above a
 * smaller details line, both aligned to the right. The outer row adds top, end and bottom padding,
 * and the column inside it pushes each child to its end edge. The details text's end padding
 * depends on showChevron, so that it lines up under the value text and not under the icon. The
 * previews show the chevron, no-chevron and null-details cases inside the theme.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.trailing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.text.compose.SumUpBodyText
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.compose.typography.SumUpTextDecoration
import com.sumup.designlib.circuitui.compose.typography.SumUpTextSize
import com.sumup.designlib.circuitui.compose.typography.SumUpTextWeight

/**
 * Extension on SumUpTrailingScope, so it can only be called with that receiver in scope. By
 * default the value uses body size M with semibold weight, and the details use size S with regular
 * weight and the subtle foreground color.
 */
@Composable
public fun SumUpTrailingScope.SumUpListItemTrailingValueDetailsChevron(
    value: String,
    details: String?,
    modifier: Modifier = Modifier,
    valueTextColor: Color = CircuitUi.Colors.Foregrounds.normal,
    valueTextDecoration: SumUpTextDecoration = SumUpTextDecoration.None,
    valueTextWeight: SumUpTextWeight.Body = SumUpTextWeight.Body.Semibold,
    detailsTextColor: Color = CircuitUi.Colors.Foregrounds.subtle,
    detailsTextDecoration: SumUpTextDecoration = SumUpTextDecoration.None,
    detailsTextWeight: SumUpTextWeight.Body = SumUpTextWeight.Body.Regular,
    showChevron: Boolean = true
) {
    // Padding is chained after the caller's modifier, so a background the caller sets, as the
    // previews do, also fills the padded area.
    Row(
        modifier = modifier.padding(
            top = CircuitUi.Spaces.kilo,
            end = CircuitUi.Spaces.mega,
            bottom = CircuitUi.Spaces.kilo
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // End alignment pushes the narrower child right. For example, a short details text sits
        // flush right under a longer value.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // Vertical centering keeps the 16dp chevron level with the middle of the value's text
            // line.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SumUpBodyText(
                    text = value,
                    textColor = valueTextColor,
                    textSize = SumUpTextSize.Body.M,
                    textWeight = valueTextWeight,
                    textDecoration = valueTextDecoration,
                    textAlign = TextAlign.End
                )

                // When this is false, neither the spacer nor the icon is composed, so the value
                // ends at the column's right edge.
                if (showChevron) {
                    Spacer(modifier = Modifier.width(CircuitUi.Spaces.bit))

                    // A null content description marks the icon as decorative, so accessibility
                    // services skip it.
                    Icon(
                        painter = painterResource(R.drawable.sumup_ic_chevron_right_16),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                }
            }

            // A null details value becomes an empty string, so the text is still composed with its
            // 2dp padding. The 20dp end inset is a fixed number, not derived from the icon size or
            // the spacer width, so it must be changed if either of those changes.
            SumUpBodyText(
                text = details ?: "",
                textColor = detailsTextColor,
                textSize = SumUpTextSize.Body.S,
                textWeight = detailsTextWeight,
                textDecoration = detailsTextDecoration,
                // Keeps the details text aligned with the value text, left of the chevron
                modifier = Modifier.padding(
                    top = 2.dp,
                    end = (if (showChevron) 20 else 0).dp,
                    bottom = 2.dp
                ),
                textAlign = TextAlign.End
            )
        }
    }
}

// region Previews

@Preview
@Composable
private fun SumUpListItemTrailingValueDetailsChevronPreview() = OneDesignLanguageTheme {
    Row(
        horizontalArrangement = Arrangement.Start
    ) {
        // with supplies the SumUpTrailingScope receiver that the extension function needs outside
        // a real list item.
        with(SumUpTrailingScopeInstance) {
            SumUpListItemTrailingValueDetailsChevron(
                value = "X6,423.50",
                details = "Unpaid",
                modifier = Modifier
                    .background(CircuitUi.Colors.Backgrounds.subtle)
            )
        }
    }
}

/**
 * Same content as the first preview, but with showChevron false, so the details padding drops to
 * zero.
 */
@Preview
@Composable
private fun SumUpListItemTrailingValueDetailsPreview() = OneDesignLanguageTheme {
    Row(
        horizontalArrangement = Arrangement.Start
    ) {
        with(SumUpTrailingScopeInstance) {
            SumUpListItemTrailingValueDetailsChevron(
                value = "X6,423.50",
                details = "Unpaid",
                modifier = Modifier
                    .background(CircuitUi.Colors.Backgrounds.subtle),
                showChevron = false
            )
        }
    }
}

/**
 * Passes null details to show the empty details line under the value.
 */
@Preview
@Composable
private fun SumUpListItemTrailingValueWithoutDetailsChevronPreview() = OneDesignLanguageTheme {
    Row(
        horizontalArrangement = Arrangement.Start
    ) {
        with(SumUpTrailingScopeInstance) {
            SumUpListItemTrailingValueDetailsChevron(
                value = "X6,423.50",
                details = null,
                modifier = Modifier
                    .background(CircuitUi.Colors.Backgrounds.subtle)
            )
        }
    }
}

// endregion
