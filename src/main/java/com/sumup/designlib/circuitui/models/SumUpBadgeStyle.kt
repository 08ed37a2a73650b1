package com.sumup.designlib.circuitui.models

import androidx.annotation.DrawableRes
import com.sumup.designlib.circuitui.R

/**
 * The enum representing the supported styles of [SumUpBadge]
 */
enum class SumUpBadgeStyle(
    internal val attributeValue: Int,
    internal val contentColor: Int,
    @DrawableRes internal val backgroundDrawableRes: Int
) {
    /**
     * Default style that are used for positive confirmations
     */
    Confirm(
        0,
        R.attr.circuitUi_tokens_foreground_OnStrong,
        R.drawable.sumup_status_badge_success_background_shape
    ),

    /**
     * Default style that are used for neutral confirmations
     */
    Neutral(
        1,
        R.attr.circuitUi_tokens_foreground_Normal,
        R.drawable.sumup_status_badge_neutral_background_shape
    ),

    /**
     * Default style that are used for notifications
     */
    Notify(
        2,
        R.attr.circuitUi_tokens_foreground_OnStrong,
        R.drawable.sumup_status_badge_notify_background_shape
    ),

    /**
     * Default style that are used for highlights of important information or alerts about issues
     * with severity that need to be fixed to continue successful usage of the app or product
     */
    Alert(
        3,
        R.attr.circuitUi_tokens_foreground_OnStrong,
        R.drawable.sumup_status_badge_alert_background_shape
    ),

    /**
     * Default style that are used for promo or optional information that the user doesn't need to
     * take immediate action for
     */
    Promo(
        4,
        R.attr.circuitUi_tokens_foreground_OnStrong,
        R.drawable.sumup_status_badge_promo_background_shape
    ),

    /**
     * Default style
     */
    Special(
        5,
        R.attr.circuitUi_tokens_foreground_OnStrong,
        R.drawable.sumup_status_badge_special_background_shape
    ),

    /**
     * Default style
     */
    SpecialOutline(
        6,
        R.attr.circuitUi_tokens_foreground_Normal,
        R.drawable.sumup_status_badge_special_outline_background_shape
    ),
    /**
     * Default style that are used for positive confirmations
     */
    ConfirmOutline(
        7,
        R.attr.circuitUi_tokens_foreground_OnStrong,
        R.drawable.sumup_status_badge_success_outline_background_shape
    ),

    /**
     * Default style that are used for neutral confirmations
     */
    NeutralOutline(
        8,
        R.attr.circuitUi_tokens_foreground_Normal,
        R.drawable.sumup_status_badge_neutral_outline_background_shape
    ),

    /**
     * Default style that are used for notifications
     */
    NotifyOutline(
        9,
        R.attr.circuitUi_tokens_foreground_OnStrong,
        R.drawable.sumup_status_badge_notify_outline_background_shape
    ),

    /**
     * Default style that are used for highlights of important information or alerts about issues
     * with severity that need to be fixed to continue successful usage of the app or product
     */
    AlertOutline(
        10,
        R.attr.circuitUi_tokens_foreground_OnStrong,
        R.drawable.sumup_status_badge_alert_outline_background_shape
    ),

    /**
     * Default style that are used for promo or optional information that the user doesn't need to
     * take immediate action for
     */
    PromoOutline(
        11,
        R.attr.circuitUi_tokens_foreground_OnStrong,
        R.drawable.sumup_status_badge_promo_outline_background_shape
    ),

    /**
     * Default Outline style with border and background with foreground Black
     */
    SpecialOutlineBlack(
        12,
        R.attr.circuitUi_tokens_foreground_OnStrong,
        R.drawable.sumup_status_badge_special_outline_black_background_shape
    ),
}
