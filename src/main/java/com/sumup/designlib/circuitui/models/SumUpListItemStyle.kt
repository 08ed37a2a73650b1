package com.sumup.designlib.circuitui.models

import androidx.annotation.DrawableRes
import com.sumup.designlib.circuitui.R

/**
 * Styles available for the SumUpListItem component.
 *
 * @property attributeValue The XML attribute value associated with this style.
 * @property background The drawable resource for the background of this style.
 */
enum class SumUpListItemStyle(
    internal val attributeValue: Int,
    @DrawableRes internal val background: Int
) {
    /**
     * The attributeValue numbers must match the XML attribute declaration; each selects its own
     * background drawable.
     */
    Plain(0, R.drawable.sumup_list_item_background),
    Inset(1, R.drawable.sumup_list_item_inset_style_background)
}
