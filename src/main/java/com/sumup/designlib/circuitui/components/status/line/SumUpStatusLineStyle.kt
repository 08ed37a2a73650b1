package com.sumup.designlib.circuitui.components.status.line

import androidx.annotation.AttrRes
import com.sumup.designlib.circuitui.R

/**
 * Identify the type of status to be displayed on the [SumUpStatusLine] component.
 * Also containg the colour information required to render the view.
 */
public enum class SumUpStatusLineStyle(
    @AttrRes internal val iconTintColor: Int
) {
    /**
     * Each value is a theme attribute, not a colour, so the tint follows the current theme.
     */
    Confirm(
        iconTintColor = R.attr.circuitUi_tokens_foreground_Success
    ),

    Neutral(
        iconTintColor = R.attr.circuitUi_tokens_foreground_Subtle
    ),

    Notify(
        iconTintColor = R.attr.circuitUi_tokens_foreground_Warning
    ),

    Alert(
        iconTintColor = R.attr.circuitUi_tokens_foreground_Danger
    ),

    Promo(
        iconTintColor = R.attr.circuitUi_tokens_foreground_Promo
    ),

    /**
     * Unlike the dot's Special, which uses the Accent token, this tint uses the Normal foreground
     * token.
     */
    Special(
        iconTintColor = R.attr.circuitUi_tokens_foreground_Normal
    ),
}
