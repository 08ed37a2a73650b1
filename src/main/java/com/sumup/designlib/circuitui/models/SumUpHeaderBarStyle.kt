package com.sumup.designlib.circuitui.models

import androidx.annotation.DrawableRes
import com.sumup.designlib.circuitui.R

/**
 * SumUpHeaderBar style provides an overall style of the widget.
 *
 * @property attributeValue The type of the style in the attribute set
 * @property navigationIcon The navigation icon drawable resource of the button on the left
 *
 */
enum class SumUpHeaderBarStyle(
    internal val attributeValue: Int,
    @DrawableRes internal val navigationIcon: Int,
) {
    /**
     * Provides [R.drawable.sumup_ic_arrow_left_24] as a navigation icon
     */
    Navigational(0, R.drawable.sumup_ic_arrow_left_24),

    /**
     * Provides [R.drawable.sumup_ic_close_24] as a navigation icon
     */
    Closable(1, R.drawable.sumup_ic_close_24),

    /**
     * Provides [R.drawable.sumup_ic_home_24] as a navigation icon
     */
    BackToHome(2, R.drawable.sumup_ic_home_24)
}
