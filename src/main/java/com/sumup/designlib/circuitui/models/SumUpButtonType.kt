package com.sumup.designlib.circuitui.models

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.sumup.designlib.circuitui.R

/**
 * Denotes the type of button.
 */
enum class SumUpButtonType(
    @ColorRes val textColorRes: Int,
    @ColorRes val textColorDestructiveRes: Int,
    @DrawableRes val backgroundRes: Int,
    @DrawableRes val backgroundDestructiveRes: Int,
    @DimenRes val topInsetPressedMargin: Int,
) {
    /**
     * Button with the highest emphasis level and the primary action on a screen.
     */
    PRIMARY(
        textColorRes = R.color.sumup_btn_primary_text,
        textColorDestructiveRes = R.color.sumup_btn_primary_text,
        backgroundRes = R.drawable.sumup_btn_primary_background,
        backgroundDestructiveRes = R.drawable.sumup_btn_primary_destructive_background,
        topInsetPressedMargin = R.dimen.button_pressed_top_inset_spacing_primary,
    ),

    /**
     * Mid emphasis button.
     */
    SECONDARY(
        textColorRes = R.color.sumup_btn_secondary_text,
        textColorDestructiveRes = R.color.sumup_btn_secondary_destructive_text,
        backgroundRes = R.drawable.sumup_btn_secondary_background,
        backgroundDestructiveRes = R.drawable.sumup_btn_secondary_destructive_background,
        topInsetPressedMargin = R.dimen.button_pressed_top_inset_spacing_secondary,
    ),

    /**
     * Button with the lowest emphasis level.
     */
    TERTIARY(
        textColorRes = R.color.sumup_btn_tertiary_text,
        textColorDestructiveRes = R.color.sumup_btn_tertiary_destructive_text,
        backgroundRes = R.drawable.sumup_btn_tertiary_background,
        backgroundDestructiveRes = R.drawable.sumup_btn_tertiary_destructive_background,
        topInsetPressedMargin = R.dimen.button_pressed_top_inset_spacing_tertiary,
    );
}
