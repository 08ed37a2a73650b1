/*
 * Leading-slot icon for list items, built on the Material 3 Icon with fixed theme spacing and tint
 * so every leading icon sits the same way.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.leading

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.sumup.designlib.circuitui.compose.theme.CircuitUi

/**
 * A 24 dp icon in a list item's leading slot, tinted with the normal foreground colour.
 */
@Composable
fun SumUpLeadingScope.SumUpListItemLeadingIcon(
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    // The caller's modifier comes first and padding comes before size, so the glyph itself stays
    // 24 dp and the padding adds room around it: kilo above and below, mega at the end.
    Icon(
        imageVector = imageVector,
        contentDescription = contentDescription,
        modifier = modifier
            .padding(
                top = CircuitUi.Spaces.kilo,
                bottom = CircuitUi.Spaces.kilo,
                end = CircuitUi.Spaces.mega,
            )
            .size(24.dp),
        tint = CircuitUi.Colors.Foregrounds.normal,
    )
}
