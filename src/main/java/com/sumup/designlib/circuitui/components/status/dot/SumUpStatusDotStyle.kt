package com.sumup.designlib.circuitui.components.status.dot

import androidx.annotation.AttrRes
import com.sumup.designlib.circuitui.R

/**
 * Identify the type of status to be displayed on the [SumUpStatusDot] component.
 * Also containg the colour information required to render the view.
 */
public enum class SumUpStatusDotStyle(
    @AttrRes internal val color: Int,
    @AttrRes internal val borderColor: Int? = null,
) {
    /**
     * SumUpStatusDot that indicates a successful action
     */
    Confirm(
        color = R.attr.circuitUi_tokens_foreground_Success,
    ),

    /**
     * SumUpStatusDot that indicates default action. Use this always as default; use others only
     * with intent to notify
     */
    Neutral(
        color = R.attr.circuitUi_tokens_foreground_Subtle,
    ),

    /**
     * SumUpStatusDot that indicates information display
     */
    Notify(
        color = R.attr.circuitUi_tokens_foreground_Warning,
    ),

    /**
     * SumUpStatusDot that indicates a problem with an action
     */
    Alert(
        color = R.attr.circuitUi_tokens_foreground_Danger,
    ),

    /**
     * SumUpStatusDot that indicates promo display
     */
    Promo(
        color = R.attr.circuitUi_tokens_foreground_Promo,
    ),

    /**
     * SumUpStatusDot that indicates special offers or actions
     */
    Special(
        color = R.attr.circuitUi_tokens_foreground_Accent,
    ),

    /**
     * SumUpStatusDot that indicates a successful action
     */
    ConfirmOutline(
        color = R.attr.circuitUi_tokens_foreground_Success,
        borderColor = R.attr.circuitUi_tokens_background_Normal
    ),

    /**
     * SumUpStatusDot that indicates default action. Use this always as default; use others only
     * with intent to notify
     */
    NeutralOutline(
        color = R.attr.circuitUi_tokens_foreground_Subtle,
        borderColor = R.attr.circuitUi_tokens_background_Normal
    ),

    /**
     * SumUpStatusDot that indicates information display
     */
    NotifyOutline(
        color = R.attr.circuitUi_tokens_foreground_Warning,
        borderColor = R.attr.circuitUi_tokens_background_Normal
    ),

    /**
     * SumUpStatusDot that indicates a problem with an action
     */
    AlertOutline(
        color = R.attr.circuitUi_tokens_foreground_Danger,
        borderColor = R.attr.circuitUi_tokens_background_Normal
    ),

    /**
     * SumUpStatusDot that indicates promo display
     */
    PromoOutline(
        color = R.attr.circuitUi_tokens_foreground_Promo,
        borderColor = R.attr.circuitUi_tokens_background_Normal
    ),

    /**
     * SumUpStatusDot that indicates special offers or actions
     */
    SpecialOutline(
        color = R.attr.circuitUi_tokens_foreground_Accent,
        borderColor = R.attr.circuitUi_tokens_background_Normal
    ),
}
