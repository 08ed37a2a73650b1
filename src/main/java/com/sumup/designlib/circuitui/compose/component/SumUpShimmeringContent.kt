/*
 * Draws a static card skeleton: a 48dp square beside a column of two bars. Every block is filled
 * with the subtle border colour and clipped to the small shape. The lambda is typed as a
 * ColumnScope extension so it can be passed straight into a card's content slot. The shimmer card
 * preview passes it to OutlinedCard, which paints the moving brush over these blocks.
 */
package com.sumup.designlib.circuitui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.sumup.designlib.circuitui.compose.theme.CircuitUi

internal val shimmeringCardContent: @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clip comes before background so the fill is drawn inside the rounded small shape rather
        // than as a plain rectangle.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(CircuitUi.Shapes.small)
                .background(CircuitUi.Colors.Borders.subtle)
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier
                    .width(128.dp)
                    .height(16.dp)
                    .clip(CircuitUi.Shapes.small)
                    .background(CircuitUi.Colors.Borders.subtle)
            )
            // This bar is narrower and shorter than the one above, and the Column's Start
            // alignment keeps both left edges flush.
            Box(
                modifier = Modifier
                    .width(96.dp)
                    .height(12.dp)
                    .clip(CircuitUi.Shapes.small)
                    .background(CircuitUi.Colors.Borders.subtle)
            )
        }
    }
}
