package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.sumup.designlib.circuitui.components.text.compose.SumUpBodyText
import com.sumup.designlib.circuitui.components.text.compose.SumUpHeadlineText
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.compose.typography.SumUpTextSize

/**
 * ListItem Header A headline or subtitle. Use it to cluster List Items together to provide a sense
 * of hierarchy.
 *
 * @param text The text to be displayed on the list item header.
 * @param modifier Modifies the layout or appearance of a composable, such as padding or background
 * color.
 * @param size [SumUpListItemHeaderSize] Defines the size of the [SumUpListItemHeader].
 *
 * - [SumUpListItemHeaderSize.S]
 * - [SumUpListItemHeaderSize.M]
 *
 */
@Composable
fun SumUpListItemHeader(
    text: String,
    modifier: Modifier = Modifier,
    size: SumUpListItemHeaderSize = SumUpListItemHeaderSize.M,
) {
    // Only M selects the headline style; every other value, S included, falls through to body
    // text. A new enum entry would render as body text unless it gets its own branch.
    if (size == SumUpListItemHeaderSize.M) {
        // Headers pad only at the bottom, the opposite of the footer, so the byte gap sits between
        // the header and the items it groups.
        SumUpHeadlineText(
            text = text,
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    start = CircuitUi.Spaces.mega,
                    end = CircuitUi.Spaces.mega,
                    bottom = CircuitUi.Spaces.byte,
                ),
            color = CircuitUi.Colors.Foregrounds.normal,
            textSize = SumUpTextSize.Headline.S,
        )
    } else {
        // Side and bottom padding match the M branch, so switching size changes only the text
        // style and not the layout.
        SumUpBodyText(
            text = text,
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    start = CircuitUi.Spaces.mega,
                    end = CircuitUi.Spaces.mega,
                    bottom = CircuitUi.Spaces.byte,
                ),
            color = CircuitUi.Colors.Foregrounds.normal,
            textSize = SumUpTextSize.Body.S,
        )
    }
}

@Preview
@Composable
fun SumUpListItemHeaderMPreview() {
    // Without the theme wrapper, the CircuitUi values used by the header have no provider in the
    // preview.
    OneDesignLanguageTheme {
        SumUpListItemHeader(
            text = "Payable services",
        )
    }
}

@Preview
@Composable
fun SumUpListItemHeaderSPreview() {
    OneDesignLanguageTheme {
        SumUpListItemHeader(
            text = "Payable services",
            size = SumUpListItemHeaderSize.S,
        )
    }
}
