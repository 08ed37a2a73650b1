package com.sumup.designlib.circuitui.compose.component

/**
 * Represents position of the tooltip.
 */
enum class TooltipPosition {
    /**
     * Only end-aligned positions exist, so the tooltip is always anchored at the end side.
     */
    TOP_END,
    BOTTOM_END,
}
