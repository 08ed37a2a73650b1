/*
 * Draws a list item's label as medium-size body text that can only be called inside
 * SumUpContentScope, plus a themed preview. The caller can set the color, weight and line limit,
 * and text past that limit is cut off with an ellipsis. Padding on the top, bottom and end sides
 * comes from the theme's spacing tokens.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.content

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.sumup.designlib.circuitui.components.text.compose.SumUpBodyText
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.compose.typography.SumUpTextSize
import com.sumup.designlib.circuitui.compose.typography.SumUpTextWeight

/**
 * An extension on SumUpContentScope, so it can only be called inside that scope.
 */
@Composable
fun SumUpContentScope.SumUpListItemContentLabel(
    label: String,
    modifier: Modifier = Modifier,
    labelColor: Color = CircuitUi.Colors.Foregrounds.normal,
    labelWeight: SumUpTextWeight.Body = SumUpTextWeight.Body.Regular,
    labelMaxLines: Int = 1,
) {
    // The padding is chained after the caller's modifier, so the caller's modifiers apply first.
    // With the default labelMaxLines of 1, a long label ends in an ellipsis on one line.
    SumUpBodyText(
        text = label,
        modifier = modifier.padding(
            top = CircuitUi.Spaces.kilo,
            end = CircuitUi.Spaces.mega,
            bottom = CircuitUi.Spaces.kilo,
        ),
        color = labelColor,
        size = SumUpTextSize.Body.M,
        weight = labelWeight,
        overflow = TextOverflow.Ellipsis,
        maxLines = labelMaxLines,
    )
}

@Preview
@Composable
private fun SumUpListItemContentLabelPreview() {
    OneDesignLanguageTheme {
        // SumUpContentScopeInstance supplies the receiver that the scoped extension needs.
        SumUpContentScopeInstance.SumUpListItemContentLabel("List item label")
    }
}
