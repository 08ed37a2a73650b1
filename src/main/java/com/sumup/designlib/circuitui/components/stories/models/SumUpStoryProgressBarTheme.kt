/*
 * Pairs theme colour attributes for a story progress bar's indicator and track, with Light and
 * Dark presets.
 */
package com.sumup.designlib.circuitui.components.stories.models

import androidx.annotation.AttrRes
import com.sumup.designlib.circuitui.R

data class SumUpStoryProgressBarTheme(
    @AttrRes val indicatorColorResId: Int,
    @AttrRes val trackColorResId: Int,
) {
    companion object {
        /**
         * In each preset the track uses the Disabled variant of the indicator's foreground token.
         */
        val Light =
            SumUpStoryProgressBarTheme(
                indicatorColorResId = R.attr.circuitUi_tokens_foreground_OnStrong,
                trackColorResId = R.attr.circuitUi_tokens_foreground_OnStrong_Disabled,
            )
        val Dark =
            SumUpStoryProgressBarTheme(
                indicatorColorResId = R.attr.circuitUi_tokens_foreground_Normal,
                trackColorResId = R.attr.circuitUi_tokens_foreground_Normal_Disabled,
            )
    }
}
