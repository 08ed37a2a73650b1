/*
 * Draws a pill-shaped status label in plain Compose: the text is laid out by SumUpBodyText, and
 * the background and text colours both come from the given style through colorFromAttr. The style
 * supplies two attributes, colorAttributeRes for the fill and contentColor for the text. The
 * preview renders one pill for each style that StylePreviewParameterProvider yields, inside
 * OneDesignLanguageTheme.
 */
package com.sumup.designlib.circuitui.compose.component

import androidx.compose.foundation.background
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

import com.sumup.designlib.circuitui.components.text.compose.SumUpBodyText
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.compose.typography.SumUpTextSize
import com.sumup.designlib.circuitui.compose.typography.SumUpTextWeight
import com.sumup.designlib.circuitui.compose.util.colorFromAttr
import com.sumup.designlib.circuitui.models.SumUpStatusStyle

/**
 * The replacement expression leaves style blank, so each call site must fill it in when moving to
 * the new component.
 */
@Composable
@Deprecated(
    message = "Please replace the current component with a new `SumUpStatusPill`.",
    replaceWith =
        ReplaceWith(
            "SumUpStatusPill(text = text, " +
                "modifier = modifier, " +
                "style =)",
            "com.sumup.designlib.circuitui.components.status.pill.compose.SumUpStatusPill",
        ),
)
/**
 * RoundedCornerShape(50) is a percentage, so each corner is half the shorter side and both ends
 * are fully round. The pill is at least giga tall. When it is taller than the text,
 * wrapContentHeight centres the text vertically. The vertical padding is zero, so the minimum
 * height alone sets the pill's height.
 */
fun SumUpStatusPill(
    text: String,
    modifier: Modifier = Modifier,
    style: SumUpStatusStyle = SumUpStatusStyle.Neutral,
) {
    // Modifier order matters: background is drawn over the full min-height box before padding, so
    // the pill colour covers the padding area too.
    SumUpBodyText(
        text = text,
        modifier =
            modifier
                .background(
                    color = colorFromAttr(style.colorAttributeRes),
                    shape = RoundedCornerShape(50),
                )
                .defaultMinSize(
                    minHeight = CircuitUi.Spaces.giga,
                )
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(
                    horizontal = CircuitUi.Spaces.byte,
                    vertical = 0.dp,
                ),
        color = colorFromAttr(style.contentColor),
        size = SumUpTextSize.Body.S,
        weight = SumUpTextWeight.Body.Semibold,
        textAlign = TextAlign.Center,
    )
}

/**
 * The preview tooling runs this once for each value from the provider. No code calls it directly,
 * which the suppression covers.
 */
@Suppress("UnusedPrivateMember")
@Composable
@Preview
private fun Preview(
    @PreviewParameter(StylePreviewParameterProvider::class) style: SumUpStatusStyle,
) {
    OneDesignLanguageTheme {
        // The enum constant name doubles as label text, so each preview shows which style it
        // renders.
        SumUpStatusPill(style.name, style = style)
    }
}
