/*
 * Maps the integer stored by an XML attribute to a notification banner style through from(), and
 * each style names a theme attribute for its background color, which has to be resolved against
 * the current theme to get a color.
 */
package com.sumup.designlib.circuitui.models

import androidx.annotation.AttrRes
import com.sumup.designlib.circuitui.R

enum class SumUpNotificationBannerStyle(
    internal val attributeValue: Int,
    @AttrRes internal val backgroundColorAttrRes: Int,
) {
    System(
        attributeValue = 0,
        backgroundColorAttrRes = R.attr.circuitUi_tokens_background_Accent,
    ),
    Promotional(
        attributeValue = 1,
        backgroundColorAttrRes = R.attr.circuitUi_tokens_background_Subtle,
    ),
    ;

    companion object {
        /**
         * first() throws NoSuchElementException when no entry has the given value, so only 0 or 1
         * are valid inputs.
         */
        fun from(attributeValue: Int): SumUpNotificationBannerStyle {
            // values() builds a new array on each call and is scanned in declaration order, so
            // from(1) returns Promotional.
            val sizeType = values().first { it.attributeValue == attributeValue }
            return sizeType
        }
    }
}
