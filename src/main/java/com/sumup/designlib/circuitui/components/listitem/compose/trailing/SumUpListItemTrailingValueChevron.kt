/*
 * Draws the trailing value of a list item: a right-aligned body-size text in a vertically centred
 * row, optionally followed by a small gap and a tinted chevron icon. It is an extension on
 * SumUpTrailingScope, so it can only be called where such a receiver is in scope. The preview
 * supplies that receiver through SumUpTrailingScopeInstance inside OneDesignLanguageTheme.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.trailing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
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

@Composable
fun SumUpTrailingScope.SumUpListItemTrailingValueChevron(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = CircuitUi.Colors.Foregrounds.subtle,
    textDecoration: SumUpTextDecoration = SumUpTextDecoration.None,
    textWeight: SumUpTextWeight.Body = SumUpTextWeight.Body.Regular,
    showChevron: Boolean = true,
) {
    // The caller's modifier comes first and the padding is appended, so caller size or background
    // wraps the padded area. A start padding of 0 lets the text sit right after preceding content.
    Row(
        modifier = modifier.padding(
            start = 0.dp,
            top = CircuitUi.Spaces.kilo,
            end = CircuitUi.Spaces.mega,
            bottom = CircuitUi.Spaces.kilo
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Text size is fixed at M and only weight, colour and decoration vary. End alignment only
        // shows when the text has more width than it needs, such as on wrapped lines.
        SumUpBodyText(
            text = text,
            color = textColor,
            textSize = SumUpTextSize.Body.M,
            textWeight = textWeight,
            textDecoration = textDecoration,
            textAlign = TextAlign.End,
        )
        // When false, both the spacer and the icon are left out, so no trailing gap remains after
        // the text.
        if (showChevron) {
            Spacer(modifier = Modifier.width(CircuitUi.Spaces.byte))
            // Crop scales the drawable evenly to cover the 8x24 dp box and clips the overflow, so
            // a square icon shows only its central 8 dp strip. The tint ignores textColor, and the
            // null description keeps the icon out of accessibility.
            Image(
                modifier = Modifier
                    .size(
                        width = 8.dp,
                        height = 24.dp,
                    ),
                painter = painterResource(id = R.drawable.sumup_ic_chevron_right_thin_24),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(CircuitUi.Colors.Foregrounds.normal),
            )
        }
    }
}

@Preview
@Composable
private fun SumUpListItemTrailingValueChevronPreview() {
    OneDesignLanguageTheme {
        SumUpTrailingScopeInstance.SumUpListItemTrailingValueChevron(
            text = "CHF 9.99",
            modifier = Modifier,
            showChevron = true,
        )
    }
}
