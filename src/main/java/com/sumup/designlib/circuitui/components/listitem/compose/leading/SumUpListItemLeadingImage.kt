/*
 * Leading-slot image for list items on the Compose Image, sized and spaced exactly like
 * SumUpListItemLeadingIcon so icons and images line up across rows.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.leading

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.sumup.designlib.circuitui.compose.theme.CircuitUi

/**
 * A 24 dp image (such as a flag) in a list item's leading slot, drawn in its own colours.
 */
@Composable
fun SumUpLeadingScope.SumUpListItemLeadingImage(
    painter: Painter,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    // No colour filter is set, unlike the icon's tint. Padding comes before size, so the painter
    // is scaled into a 24 dp box inside the kilo and mega spacing.
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier
            .padding(
                top = CircuitUi.Spaces.kilo,
                bottom = CircuitUi.Spaces.kilo,
                end = CircuitUi.Spaces.mega,
            )
            .size(24.dp),
    )
}
