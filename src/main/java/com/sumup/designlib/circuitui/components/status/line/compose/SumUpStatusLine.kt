/*
 * Draws a one-line status label: an optional small icon tinted by the chosen style, then small
 * semibold body text that ends in an ellipsis when it is too long. The row merges its children
 * into one accessibility node. The previews render it once per style with an icon, and once with
 * no icon.
 */
package com.sumup.designlib.circuitui.components.status.line.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp
import com.sumup.designlib.circuitui.components.status.line.SumUpStatusLineIcon
import com.sumup.designlib.circuitui.components.status.line.SumUpStatusLineStyle
import com.sumup.designlib.circuitui.components.text.compose.SumUpBodyText
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.compose.typography.SumUpTextSize
import com.sumup.designlib.circuitui.compose.typography.SumUpTextWeight
import com.sumup.designlib.circuitui.compose.util.colorFromAttr

@Composable
fun SumUpStatusLine(
    text: String,
    modifier: Modifier = Modifier,
    icon: SumUpStatusLineIcon? = null,
    style: SumUpStatusLineStyle = SumUpStatusLineStyle.Neutral,
) {
    // The merging semantics come before the caller's modifier, so the whole row is read as one
    // node. The icon adds no description of its own because its content description is null.
    Row(
        Modifier
            .semantics(mergeDescendants = true) { }
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            // The icon and its trailing spacer are drawn only when an icon is given. Only the icon
            // tint follows the style; the text keeps the normal foreground colour for every style.
            Icon(
                imageVector = ImageVector.vectorResource(icon.iconResId),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = colorFromAttr(style.iconTintColor),
            )
            Spacer(Modifier.width(CircuitUi.Spaces.bit))
        }
        // One line with Ellipsis keeps the row to a single line: long text is cut with an ellipsis
        // instead of wrapping.
        SumUpBodyText(
            text = text,
            color = CircuitUi.Colors.Foregrounds.normal,
            size = SumUpTextSize.Body.S,
            weight = SumUpTextWeight.Body.Semibold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Rendered once for each style the provider below yields, always with the Confirm icon.
 */
@Preview
@Composable
private fun SumUpStatusLinePreview(
    @PreviewParameter(StatusLineStylePreviewParameterProvider::class) style: SumUpStatusLineStyle,
) {
    OneDesignLanguageTheme {
        SumUpStatusLine(
            "Status",
            icon = SumUpStatusLineIcon.Confirm,
            style = style,
        )
    }
}

@Preview
@Composable
private fun SumUpStatusLineNoIconPreview() {
    OneDesignLanguageTheme {
        SumUpStatusLine("Status")
    }
}

/**
 * Yields every SumUpStatusLineStyle entry, so a newly added style shows up in the preview with no
 * further change.
 */
private class StatusLineStylePreviewParameterProvider : PreviewParameterProvider<SumUpStatusLineStyle> {
    override val values: Sequence<SumUpStatusLineStyle> = SumUpStatusLineStyle.entries.asSequence()
}
