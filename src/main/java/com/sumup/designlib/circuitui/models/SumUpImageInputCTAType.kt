package com.sumup.designlib.circuitui.models

import androidx.annotation.DrawableRes
import com.sumup.designlib.circuitui.R

/**
 * Represents the different types of call-to-action buttons available in a SumUpImageInput.
 * Each type includes the XML attribute value and the corresponding drawable resource for the button's icon.
 *
 * @param attributeValue The XML attribute value
 * @param drawable The drawable resource ID for the button's icon
 */
enum class SumUpImageInputCTAType(
    internal val attributeValue: Int,
    @DrawableRes val drawable: Int
) {
    /**
     * attributeValue -1 sits outside the 0-based range of the other entries, and drawable 0 is not
     * a valid resource, so callers must check for NONE before loading the icon.
     */
    NONE(-1, 0), // No CTA button displayed
    /**
     * attributeValue must match the value declared for the XML attribute; reordering or
     * renumbering breaks layouts that set it.
     */
    EDIT(0, R.drawable.sumup_ic_edit_round_32), // Edit functionality
    ADD(1, R.drawable.sumup_ic_add_round_32), // Add functionality
}
