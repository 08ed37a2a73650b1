/*
 * Defines twelve tooltip arrow positions, three along each of the four edges.
 */
package com.sumup.designlib.circuitui.models

enum class SumUpTooltipArrowPosition {
    TOP_LEFT,
    TOP_CENTER,
    TOP_RIGHT,
    RIGHT_TOP,
    RIGHT_CENTER,
    RIGHT_BOTTOM,
    BOTTOM_LEFT,
    BOTTOM_CENTER,
    BOTTOM_RIGHT,
    LEFT_TOP,
    LEFT_CENTER,
    LEFT_BOTTOM,
}
