/*
 * Carries the header's drawable icon resource ID and its title text.
 */
package com.sumup.designlib.circuitui.components.stories.models

import androidx.annotation.DrawableRes

data class SumUpStoriesHeaderUiModel(
    @DrawableRes val iconResId: Int,
    val title: String,
)
