/*
 * Pairs theme colour attributes for a story's headline and description text with an action button
 * type, and offers two fixed presets.
 */
package com.sumup.designlib.circuitui.components.stories.models

import androidx.annotation.AttrRes
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.models.SumUpButtonType

/**
 * The ids are theme attribute ids, not colour ids, so they must be resolved against a theme before
 * they give a colour.
 */
data class SumUpStoryDescriptionTheme(
    @AttrRes val headlineTextColorResId: Int,
    @AttrRes val descriptionTextColorResId: Int,
    val actionButtonType: SumUpButtonType,
) {
    companion object {
        /**
         * Both presets give headline and description the same attribute; Light pairs OnStrong with
         * SECONDARY, while Dark pairs Normal with PRIMARY.
         */
        val Light =
            SumUpStoryDescriptionTheme(
                headlineTextColorResId = R.attr.circuitUi_tokens_foreground_OnStrong,
                descriptionTextColorResId = R.attr.circuitUi_tokens_foreground_OnStrong,
                actionButtonType = SumUpButtonType.SECONDARY,
            )
        val Dark =
            SumUpStoryDescriptionTheme(
                headlineTextColorResId = R.attr.circuitUi_tokens_foreground_Normal,
                descriptionTextColorResId = R.attr.circuitUi_tokens_foreground_Normal,
                actionButtonType = SumUpButtonType.PRIMARY,
            )
    }
}
