/*
 * Renders a list item's trailing slot as a status pill, optionally followed by a right-pointing
 * chevron, in a vertically centred row. The composable is an extension on SumUpTrailingScope, so
 * callers need that scope as receiver; the preview supplies it through SumUpTrailingScopeInstance.
 * The preview shows three styles side by side.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.trailing

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.status.pill.SumUpStatusPillStyle
import com.sumup.designlib.circuitui.components.status.pill.compose.SumUpStatusPill
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme

/**
 * Trailing Status Pill with Chevron.
 *
 * @param text           String with the text to use for the pill.
 * @param style          [SumUpStatusPillStyle] with the visual style to use for the pill.
 * @param showChevron    Boolean to determine if the chevron should be displayed or not.
 * @param modifier       [Modifier] to be applied to the trailing.
 */
@Composable
fun SumUpTrailingScope.SumUpListItemTrailingStatusPillChevron(
    @SuppressLint("ComposeArgsParameterNamingConvention") text: String,
    style: SumUpStatusPillStyle,
    modifier: Modifier = Modifier,
    showChevron: Boolean = true,
) {
    // The caller's modifier comes first and the padding is appended to it, so the padding sits
    // inside any size or weight the caller sets. A zero start inset leaves no gap before the pill.
    Row(
        modifier = modifier.padding(
            start = 0.dp,
            top = CircuitUi.Spaces.kilo,
            end = CircuitUi.Spaces.mega,
            bottom = CircuitUi.Spaces.kilo
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SumUpStatusPill(
            text = text,
            style = style,
        )
        // When false, neither the spacer nor the icon is composed, so the row ends right at the
        // pill.
        if (showChevron) {
            Spacer(modifier = Modifier.width(CircuitUi.Spaces.byte))
            // Crop fills the fixed 8×24 dp box while keeping the drawable's aspect ratio and clips
            // the overflow. The null content description leaves the icon out of accessibility
            // services. The tint is the same whatever the pill style.
            Image(
                painter = painterResource(id = R.drawable.sumup_ic_chevron_right_thin_24),
                contentDescription = null,
                modifier = Modifier
                    .size(8.dp, 24.dp),
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(CircuitUi.Colors.Foregrounds.normal)
            )
        }
    }
}

@Preview(name = "Trailing Status Pill with Chevron", showBackground = true)
@Composable
private fun SumUpListItemTrailingStatusPillChevronPreview() {
    OneDesignLanguageTheme {
        run {
            // Modifier.weight below resolves only because the calls run inside this Row's
            // RowScope, so each of the three instances gets an equal third of the width.
            Row(modifier = Modifier.padding(CircuitUi.Spaces.bit)) {
                SumUpTrailingScopeInstance.SumUpListItemTrailingStatusPillChevron(
                    text = "Pending",
                    style = SumUpStatusPillStyle.Notify,
                    modifier = Modifier.weight(1f)
                )
                SumUpTrailingScopeInstance.SumUpListItemTrailingStatusPillChevron(
                    text = "Paid",
                    style = SumUpStatusPillStyle.Confirm,
                    modifier = Modifier.weight(1f)
                )
                SumUpTrailingScopeInstance.SumUpListItemTrailingStatusPillChevron(
                    text = "Error",
                    style = SumUpStatusPillStyle.Alert,
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}
