/*
 * Maps each attributeValue to a visibility flag: 0 is visible, 1 is gone.
 */
package com.sumup.designlib.circuitui.models

enum class SumUpListItemInsetTrailingVisibility(
    internal val attributeValue: Int,
    internal val isVisible: Boolean
) {
    VISIBLE(0, true),
    GONE(1, false)
}
