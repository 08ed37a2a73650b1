/*
 * Converts an Android Gravity bit mask into a Compose TextAlign by masking the value against each
 * horizontal flag in turn and returning the first one whose bits are all present.
 */
package com.sumup.designlib.circuitui.components.text

import android.view.Gravity
import androidx.compose.ui.text.style.TextAlign

internal fun Int.toTextAlignment(): TextAlign {
    // Relative START and END are tested before absolute LEFT and RIGHT, so a mask carrying
    // relative bits maps to Start or End.
    return if (this and Gravity.START == Gravity.START) {
        TextAlign.Start
    } else if (this and Gravity.END == Gravity.END) {
        TextAlign.End
    } else if (this and Gravity.LEFT == Gravity.LEFT) {
        TextAlign.Left
    } else if (this and Gravity.RIGHT == Gravity.RIGHT) {
        TextAlign.Right
    } else if (
        this and Gravity.CENTER == Gravity.CENTER ||
        this and Gravity.CENTER_HORIZONTAL == Gravity.CENTER_HORIZONTAL
    ) {
        TextAlign.Center
    } else {
        // No horizontal flag matched, as with a vertical-only gravity such as TOP, so alignment
        // falls back to Start.
        TextAlign.Start
    }
}
