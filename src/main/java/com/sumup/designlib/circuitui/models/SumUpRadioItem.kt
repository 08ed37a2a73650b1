/*
 * Holds the data for one radio option. Selected is a var, so it can change on the same instance,
 * but a data class includes it in equals and hashCode, so an item's equality changes when it is
 * toggled.
 */
package com.sumup.designlib.circuitui.models

import android.view.View
import androidx.annotation.DrawableRes

data class SumUpRadioItem(
    val id: String,
    val title: String,
    val description: String? = null,
    var selected: Boolean,
    @DrawableRes val trailingIconRes: Int,
    val trailingIconContentDescription: String?,
    val trailingIconClickedListener: ((actionIconView: View, item: SumUpRadioItem)->Unit)
) {
    // Item without a trailing icon; the click listener does nothing.
    constructor(
        id: String,
        title: String,
        description: String? = null,
        selected: Boolean
    ) : this(id, title, description, selected, 0, null, { _, _ -> })
}
