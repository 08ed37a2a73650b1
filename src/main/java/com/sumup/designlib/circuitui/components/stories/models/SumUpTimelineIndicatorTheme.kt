/*
 * Pairs theme attributes for a timeline indicator's foreground and background, drawn from
 * background tokens rather than foreground ones.
 */
package com.sumup.designlib.circuitui.components.stories.models

import androidx.annotation.AttrRes
import com.sumup.designlib.circuitui.R

data class SumUpTimelineIndicatorTheme(
    @AttrRes val foregroundColorResId: Int,
    @AttrRes val backgroundColorResId: Int,
) {
    companion object {
        /**
         * Light draws from the Normal background token and Dark from Strong, each using its
         * Disabled variant for the background.
         */
        val Light =
            SumUpTimelineIndicatorTheme(
                foregroundColorResId = R.attr.circuitUi_tokens_background_Normal,
                backgroundColorResId = R.attr.circuitUi_tokens_background_Normal_Disabled,
            )
        val Dark =
            SumUpTimelineIndicatorTheme(
                foregroundColorResId = R.attr.circuitUi_tokens_background_Strong,
                backgroundColorResId = R.attr.circuitUi_tokens_background_Strong_Disabled,
            )
    }
}
