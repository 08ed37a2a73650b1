/*
 * Bundles a button's drawable resource id, spoken description and click callback as one immutable
 * value.
 */
package com.sumup.designlib.circuitui.components.stories.compose

import androidx.annotation.DrawableRes

internal data class PlayPauseButtonState(
    @param:DrawableRes val iconResId: Int,
    val contentDescription: String,
    val onClick: () -> Unit,
)
