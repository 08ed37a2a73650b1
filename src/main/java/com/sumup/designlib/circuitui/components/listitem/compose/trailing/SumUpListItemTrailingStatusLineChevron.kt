/*
 * Draws the trailing part of a list item: a status line, optionally followed by a right-pointing
 * chevron, in one vertically centred row. The function is an extension on SumUpTrailingScope, so
 * it can only be called where that scope is the receiver. A private preview renders one sample
 * inside the theme under several device settings.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.trailing

import android.annotation.SuppressLint
import android.content.res.Configuration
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
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.status.line.SumUpStatusLineIcon
import com.sumup.designlib.circuitui.components.status.line.SumUpStatusLineStyle
import com.sumup.designlib.circuitui.components.status.line.compose.SumUpStatusLine
import com.sumup.designlib.circuitui.compose.theme.CircuitUi.Colors
import com.sumup.designlib.circuitui.compose.theme.CircuitUi.Spaces
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme

@Composable
@SuppressLint("ModifierParameter")
fun SumUpTrailingScope.SumUpListItemTrailingStatusLineChevron(
    text: String,
    icon: SumUpStatusLineIcon?,
    style: SumUpStatusLineStyle,
    modifier: Modifier = Modifier,
    showChevron: Boolean = true,
) {
    // The padding is chained after the caller's modifier, so it sits inside any size or background
    // the caller sets. There is vertical and end padding but none at the start.
    Row(
        modifier = modifier.padding(
            top = Spaces.kilo,
            bottom = Spaces.kilo,
            end = Spaces.mega,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null icon is passed straight through to the status line.
        SumUpStatusLine(text = text, icon = icon, style = style)
        // When false, only the status line is drawn, with no spacer.
        if (showChevron) {
            Spacer(modifier = Modifier.width(Spaces.byte))
            // An 8x24 dp box with Crop scaling keeps the centre of the 24 dp drawable and trims
            // its sides. A null description marks the chevron as decorative for accessibility.
            Image(
                painter = painterResource(id = R.drawable.sumup_ic_chevron_right_thin_24),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(color = Colors.Foregrounds.normal),
                modifier = Modifier
                    .size(width = 8.dp, height = 24.dp),
            )
        }
    }
}

@Preview(locale = "en")
@Preview(name = "Dark Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Large Font Size", fontScale = 2f)
@Preview(
    name = "RTL Language",
    locale = "ar",
)
@Composable
private fun SumUpListItemTrailingStatusLineChevronPreview() {
    OneDesignLanguageTheme {
        // An anonymous SumUpTrailingScope object supplies the receiver that the extension function
        // requires.
        with(object : SumUpTrailingScope {}) {
            SumUpListItemTrailingStatusLineChevron(
                text = "Get up to 1,200 in vouchers for your next online order.",
                icon = SumUpStatusLineIcon.Confirm,
                style = SumUpStatusLineStyle.Neutral,
            )
        }
    }
}
