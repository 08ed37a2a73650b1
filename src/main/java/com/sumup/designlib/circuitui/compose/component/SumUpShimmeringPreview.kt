package com.sumup.designlib.circuitui.compose.component

import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.sumup.designlib.circuitui.compose.theme.CircuitUi

/**
 * Card preview built from shimmeringCardContent; the brush is created once here and shared by the
 * whole card.
 */
internal val shimmeringCardPreview: @Composable () -> Unit = {
    val brush = shimmerBrush()
    OutlinedCard(
        modifier = Modifier
            // Clip before the shimmer so the brush stays within the card shape.
            .clip(CircuitUi.Shapes.medium)
            .shimmer(brush),
        content = shimmeringCardContent,
    )
}
