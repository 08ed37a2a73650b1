/*
 * Holds eight colors for a header bar button and picks the container and content color for its
 * current state. Both pickers use the same order: disabled first, then pressed, then focused or
 * hovered, then the resting color. Each pick is wrapped in a State that updates on recomposition.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

data class SumUpHeaderBarButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
    val pressedContainerColor: Color,
    val pressedContentColor: Color,
    val hoveredContainerColor: Color,
    val hoveredContentColor: Color,
) {

    @Composable
    internal fun containerColor(
        enabled: Boolean,
        pressed: Boolean,
        hovered: Boolean,
        focused: Boolean
    ): State<Color> {
        // rememberUpdatedState keeps one State across recompositions and writes each new pick into
        // it. For example, enabled, pressed and hovered all true gives pressedContainerColor,
        // because pressed is checked first.
        return rememberUpdatedState(
            if (!enabled) {
                disabledContainerColor
            } else if (pressed) {
                pressedContainerColor
            } else if (focused || hovered) {
                hoveredContainerColor
            } else {
                containerColor
            }
        )
    }

    @Composable
    internal fun contentColor(
        enabled: Boolean,
        pressed: Boolean,
        hovered: Boolean,
        focused: Boolean
    ): State<Color> {
        // Focused with no hover still gives hoveredContentColor.
        return rememberUpdatedState(
            if (!enabled) {
                disabledContentColor
            } else if (pressed) {
                pressedContentColor
            } else if (focused || hovered) {
                hoveredContentColor
            } else {
                contentColor
            }
        )
    }
}
