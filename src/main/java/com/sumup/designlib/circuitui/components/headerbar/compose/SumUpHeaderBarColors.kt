package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import com.sumup.designlib.circuitui.components.headerbar.compose.button.SumUpHeaderBarButtonColors

/**
 * Represents the colors used by a [SumUpHeaderBar] in different states.
 *
 * @property collapsedContainerColor Container color of the collapsed header bar.
 * @property expandedContainerColor Container color of the expanded header bar.
 * @property contentColor Content color, such as leading button, title, and trailing buttons.
 * @property buttonColors Colors of all buttons placed within the header bar.
 */
data class SumUpHeaderBarColors(
    val collapsedContainerColor: Color,
    val expandedContainerColor: Color,
    val contentColor: Color,
    val buttonColors: SumUpHeaderBarButtonColors,
) {

    /**
     * A fraction of 0 gives the expanded color and 1 gives the collapsed color. The fraction is
     * eased first, so with the default curve the color stays close to the expanded color for most
     * of the range and then changes quickly near 1.
     */
    internal fun containerColor(colorTransitionFraction: Float): Color {
        // Compose's lerp does not clamp its fraction. Callers should therefore pass a value from 0
        // to 1.
        return lerp(
            expandedContainerColor,
            collapsedContainerColor,
            SumUpHeaderBarDefaults.headerBarContainerColorEasing.transform(colorTransitionFraction),
        )
    }
}
