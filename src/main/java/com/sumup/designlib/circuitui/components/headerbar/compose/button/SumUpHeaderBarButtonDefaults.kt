/*
 * Supplies the shape, minimum sizes, icon size and press animation values for a header bar button,
 * plus a composable factory for its colors. The factory reads CircuitUi theme colors as parameter
 * defaults, so it must be called inside a composition, and each color can be overridden on its
 * own.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sumup.designlib.circuitui.compose.theme.CircuitUi

object SumUpHeaderBarButtonDefaults {
    const val pressAnimationDuration: Int = 100
    /**
     * 0.9f is a scale factor below one, 90% of full size.
     */
    const val pressAnimationScale: Float = 0.9f

    /**
     * A 50% corner turns the 32 by 32 dp minimum size into a circle and a wider button into a
     * pill.
     */
    internal val shape: Shape = RoundedCornerShape(50 /* % */)

    internal val minWidth = 32.dp
    internal val minHeight = 32.dp
    /**
     * Computed once on first read, then reused.
     */
    internal val iconSize: Dp by lazy { 24.dp }

    @Composable
    fun headerBarButtonColors(
        containerColor: Color = CircuitUi.Colors.Backgrounds.subtle,
        contentColor: Color = CircuitUi.Colors.Foregrounds.normal,
        disabledContainerColor: Color = CircuitUi.Colors.Backgrounds.Subtle.disabled,
        disabledContentColor: Color = CircuitUi.Colors.Foregrounds.Normal.disabled,
        pressedContainerColor: Color = CircuitUi.Colors.Backgrounds.Subtle.pressed,
        pressedContentColor: Color = CircuitUi.Colors.Foregrounds.Normal.pressed,
        hoveredContainerColor: Color = CircuitUi.Colors.Backgrounds.Subtle.hovered,
        hoveredContentColor: Color = CircuitUi.Colors.Foregrounds.Normal.hovered
    ): SumUpHeaderBarButtonColors {
        // Each argument passes straight through unchanged.
        return SumUpHeaderBarButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
            pressedContainerColor = pressedContainerColor,
            pressedContentColor = pressedContentColor,
            hoveredContainerColor = hoveredContainerColor,
            hoveredContentColor = hoveredContentColor,
        )
    }
}
