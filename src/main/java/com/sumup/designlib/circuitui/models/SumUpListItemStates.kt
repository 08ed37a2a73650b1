/*
 * Defines the list item states and looks an index up into one of them.
 */
package com.sumup.designlib.circuitui.models

enum class SumUpListItemStates(
    internal val attributeValue: Int
) {
    Default(0),
    Selected(1);

    companion object {
        fun getStateFromIndex(index: Int): SumUpListItemStates =
            when (index) {
               // Only 1 maps to Selected; 0, negatives and any other index give Default.
               1  -> {
                   Selected
               } else -> {
                Default
            }
            }
    }
}
