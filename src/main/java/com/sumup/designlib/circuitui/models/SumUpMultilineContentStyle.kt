package com.sumup.designlib.circuitui.models

/**
 * Styles for the [com.sumup.designlib.circuitui.components.multilinecontent.SumUpMultilineContent]
 * component, which defines how content is arranged horizontally.
 */
enum class SumUpMultilineContentStyle(
    internal val attributeValue: Int
) {
    /**
     * Standard arrangement where the label appears on the left side and the value appears on the right side.
     */
    PAIR(0),

    /**
     * Inverted arrangement where the label appears on the right side and the value appears on the left side.
     */
    PAIR_INVERTED(1)
}
