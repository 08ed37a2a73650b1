/*
 * Defines two header colour presets as theme attribute IDs, not colour IDs, so each needs
 * resolving against a theme to yield a colour.
 */
package com.sumup.designlib.circuitui.components.stories.models

import androidx.annotation.AttrRes
import com.sumup.designlib.circuitui.R

data class SumUpStoriesHeaderTheme(
    @AttrRes val titleColorResId: Int,
    @AttrRes val controlButtonsColorResId: Int,
) {

    companion object {
        /**
         * Light uses one token for both the title and the control buttons.
         */
        val Light = SumUpStoriesHeaderTheme(
            titleColorResId = R.attr.circuitUi_tokens_foreground_OnStrong,
            controlButtonsColorResId = R.attr.circuitUi_tokens_foreground_OnStrong,
        )

        /**
         * Dark uses the normal foreground for the title and the accent foreground for the control
         * buttons.
         */
        val Dark = SumUpStoriesHeaderTheme(
            titleColorResId = R.attr.circuitUi_tokens_foreground_Normal,
            controlButtonsColorResId = R.attr.circuitUi_tokens_foreground_Accent,
        )
    }
}
