package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.sumup.designlib.circuitui.components.text.compose.SumUpCompactText
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.compose.typography.SumUpTextSize

/**
 * ListItem Footer Add smaller text, for example, a short info about the given category or
 * descriptive text for List Items.
 *
 * @param text The text to be displayed in the list item footer.
 * @param modifier Modifies the layout or appearance of a composable, such as padding or background
 * color.
 */
@Composable
fun SumUpListItemFooter(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so its own padding or size is applied outside the full
    // width and the mega side insets added here. The footer takes top spacing only, which
    // separates it from the item above it.
    SumUpCompactText(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = CircuitUi.Spaces.mega,
                top = CircuitUi.Spaces.byte,
                end = CircuitUi.Spaces.mega,
            ),
        color = CircuitUi.Colors.Foregrounds.normal,
        textSize = SumUpTextSize.Compact.S,
    )
}

/**
 * Previews are wrapped in OneDesignLanguageTheme because CircuitUi spaces and colors are read from
 * the theme.
 */
@Preview
@Composable
fun SumUpListItemFooterPreview() {
    OneDesignLanguageTheme {
        SumUpListItemFooter("Here is more info about what you are purchasing right now...")
    }
}
