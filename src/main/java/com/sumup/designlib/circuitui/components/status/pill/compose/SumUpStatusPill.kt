package com.sumup.designlib.circuitui.components.status.pill.compose

import androidx.compose.foundation.background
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
import com.sumup.designlib.circuitui.components.status.pill.SumUpStatusPillStyle
import com.sumup.designlib.circuitui.components.text.compose.SumUpBodyText
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.compose.typography.SumUpTextSize
import com.sumup.designlib.circuitui.compose.typography.SumUpTextWeight
import com.sumup.designlib.circuitui.compose.util.colorFromAttr

/**
 * CircuitUI SumUp Status Pill.
 *
 * Use Status Pills to indicate the status of an item.
 *
 * This composable uses [SumUpBodyText] internally to present the [text].
 *
 * @param text Text to display inside the status.
 * @param modifier Modifier to apply to this status.
 * @param style Style to apply to this status.
 */
@Composable
fun SumUpStatusPill(
    text: String,
    modifier: Modifier = Modifier,
    style: SumUpStatusPillStyle = SumUpStatusPillStyle.Neutral
) {
    // Modifier order matters: the background is applied before padding so the colored shape covers
    // the padding too; the caller's modifier comes first and so wraps outside it.
    SumUpBodyText(
        text = text,
        modifier = modifier
            .background(
                color = colorFromAttr(style.backgroundColor),
                shape = RoundedCornerShape(50)
            )
            .wrapContentHeight(Alignment.CenterVertically)
            .padding(
                horizontal = CircuitUi.Spaces.byte,
                vertical = 2.dp
            ),
        color = colorFromAttr(style.contentColor),
        size = SumUpTextSize.Body.S,
        weight = SumUpTextWeight.Body.Semibold,
        textAlign = TextAlign.Center
    )
}

/**
 * Renders one preview per style, labelled with the enum name.
 */
@Preview
@Composable
private fun SumUpStatusPillPreview(
    @PreviewParameter(StatusPillStylePreviewParameterProvider::class) style: SumUpStatusPillStyle
) = OneDesignLanguageTheme {
    SumUpStatusPill(
        text = style.name,
        style = style
    )
}
