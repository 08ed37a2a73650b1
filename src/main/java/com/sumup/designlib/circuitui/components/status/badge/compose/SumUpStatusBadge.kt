package com.sumup.designlib.circuitui.components.status.badge.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.sumup.designlib.circuitui.components.status.badge.SumUpStatusBadgeStyle
import com.sumup.designlib.circuitui.components.text.compose.SumUpBodyText
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.compose.typography.SumUpTextSize
import com.sumup.designlib.circuitui.compose.typography.SumUpTextWeight
import com.sumup.designlib.circuitui.compose.util.colorFromAttr

/**
 * **Status Badge**
 *
 * Status badge gives an insight into the status of an object by showing a number inside a badge
 * with fully rounded corners. Its background and border depend on the given [style].
 *
 * @param value The integer value that should be shown inside the badge.
 * @param modifier A [Modifier] for this composition.
 * @param style Defines the style of the badge.
 */
@Composable
public fun SumUpStatusBadge(
    value: Int,
    modifier: Modifier = Modifier,
    style: SumUpStatusBadgeStyle = SumUpStatusBadgeStyle.Neutral
) {
    // A null background color means no background modifier, so the badge stays transparent.
    val background = if (style.backgroundColor != null) {
        // A percentage of 50 rounds each corner by half the shorter side, giving a pill shape for
        // any width.
        Modifier.background(
            color = colorFromAttr(style.backgroundColor),
            shape = RoundedCornerShape(50)
        )
    } else {
        Modifier
    }
    // The border is added only for styles that define a border color.
    val border = if (style.borderColor != null) {
        // The border is drawn inside the bounds, so its 2 dp eats into the padding and does not
        // grow the badge.
        Modifier.border(
            width = 2.dp,
            color = colorFromAttr(style.borderColor),
            shape = RoundedCornerShape(50)
        )
    } else {
        Modifier
    }

    // The caller's modifier comes first, so its size and offset apply outside the background,
    // border and padding. Background comes before border so the border paints on top of the fill.
    // The 24 dp minimum width keeps one-digit values round, since the default 2 dp vertical
    // padding plus small text gives about that height. Longer numbers widen the pill.
    SumUpBodyText(
        text = value.toString(),
        modifier = Modifier
            .then(modifier)
            .then(background)
            .then(border)
            .wrapContentHeight(Alignment.CenterVertically)
            .defaultMinSize(minWidth = 24.dp)
            .padding(horizontal = CircuitUi.Spaces.bit, vertical = 2.dp),
        color = colorFromAttr(style.contentColor),
        size = SumUpTextSize.Body.S,
        weight = SumUpTextWeight.Body.Semibold,
        textAlign = TextAlign.Center
    )
}

/**
 * Renders one preview for each style from the provider.
 */
@Preview
@Composable
private fun SumUpStatusBadgePreview(
    @PreviewParameter(StatusBadgeStylePreviewParameterProvider::class) style: SumUpStatusBadgeStyle
) {
    // The theme is needed because colorFromAttr resolves theme attributes.
    OneDesignLanguageTheme {
        SumUpStatusBadge(
            value = 1,
            style = style
        )
    }
}
