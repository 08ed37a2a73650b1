/*
 * Draws a trailing icon for a list item, with an optional right-aligned text label placed before
 * it. The composable is an extension on SumUpTrailingScope, so it can only be called where that
 * receiver is in scope, such as the trailingContent slot of SumUpListItem. The two previews render
 * it in that slot, one with the icon alone and one with a styled label.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.trailing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sumup.designlib.circuitui.components.listitem.compose.SumUpListItem
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpListItemContentLabel
import com.sumup.designlib.circuitui.components.text.compose.SumUpBodyText
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.compose.typography.SumUpTextDecoration
import com.sumup.designlib.circuitui.compose.typography.SumUpTextSize
import com.sumup.designlib.circuitui.compose.typography.SumUpTextWeight

/**
 * The default iconTint reads LocalContentColor and LocalContentAlpha at the call site, so the icon
 * follows the content color and alpha of its surroundings unless a tint is passed.
 */
@Composable
public fun SumUpTrailingScope.SumUpListItemTrailingActionIcon(
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
    iconTint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    iconContentDescription: String? = null,
    label: String? = null,
    labelColor: Color = CircuitUi.Colors.Foregrounds.subtle,
    labelDecoration: SumUpTextDecoration = SumUpTextDecoration.None,
    labelWeight: SumUpTextWeight.Body = SumUpTextWeight.Body.Regular,
) {
    // IntrinsicSize.Min makes the row only as tall as its tallest child needs, so with
    // CenterVertically the label and icon stay centred against each other inside the kilo top and
    // bottom padding.
    Row(
        modifier = modifier
            .padding(
                top = CircuitUi.Spaces.kilo,
                end = CircuitUi.Spaces.mega,
                bottom = CircuitUi.Spaces.kilo,
            )
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both null and an empty string skip the label and its spacer, leaving only the icon; the
        // check also smart-casts label to a non-null String for the call below.
        if (!label.isNullOrEmpty()) {
            // weight(1f) lets the icon take its fixed width first and gives the label the
            // remaining width, and TextAlign.End pushes the text against the icon.
            SumUpBodyText(
                text = label,
                modifier = Modifier.weight(1f),
                color = labelColor,
                textSize = SumUpTextSize.Body.M,
                textWeight = labelWeight,
                textDecoration = labelDecoration,
                textAlign = TextAlign.End,
            )
            // The gap exists only when a label is shown, so an icon on its own gets no extra space
            // before it.
            Spacer(Modifier.width(CircuitUi.Spaces.byte))
        }
        // The size is fixed at 24dp whatever the vector's own dimensions are.
        Icon(
            imageVector = imageVector,
            contentDescription = iconContentDescription,
            tint = iconTint,
            modifier = Modifier.size(24.dp),
        )
    }
}

/**
 * Covers the icon-only branch with the default tint.
 */
@Preview
@Composable
private fun SumUpListItemTrailingActionIconPreview() {
    OneDesignLanguageTheme {
        SumUpListItem(
            trailingContent = {
                SumUpListItemTrailingActionIcon(
                    imageVector = Icons.Default.KeyboardArrowRight,
                )
            },
        ) { SumUpListItemContentLabel("Title") }
    }
}

/**
 * Covers the label branch with the danger color and an underline applied.
 */
@Preview
@Composable
private fun SumUpListItemTrailingActionIconAndLabelPreview() {
    OneDesignLanguageTheme {
        SumUpListItem(
            trailingContent = {
                SumUpListItemTrailingActionIcon(
                    imageVector = Icons.Default.KeyboardArrowRight,
                    label = "Oops...",
                    labelColor = CircuitUi.Colors.Foregrounds.danger,
                    labelDecoration = SumUpTextDecoration.Underline,
                )
            },
        ) { SumUpListItemContentLabel("Title") }
    }
}
