/*
 * Ties each toast style to an attributeValue, an icon drawable and a theme attribute for its
 * highlight colour; the colour is an attribute reference, so it must be resolved against the
 * current theme before it can be used as a colour.
 */
package com.sumup.designlib.circuitui.models

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.sumup.designlib.circuitui.R

enum class SumUpNotificationToastStyle(
    internal val attributeValue: Int,
    @DrawableRes internal val notificationIcon: Int,
    @AttrRes internal val highlightColorAttrRes: Int,
) {
    Confirm(
        attributeValue = 0,
        notificationIcon = R.drawable.sumup_ic_confirm_24,
        highlightColorAttrRes = R.attr.circuitUi_tokens_foreground_Success,
    ),
    Neutral(
        attributeValue = 1,
        notificationIcon = R.drawable.sumup_ic_info_24,
        highlightColorAttrRes = R.attr.circuitUi_tokens_foreground_Accent,
    ),
    /**
     * Notify takes its highlight from the Warning token, not from a token with its own name.
     */
    Notify(
        attributeValue = 2,
        notificationIcon = R.drawable.sumup_ic_notify_24,
        highlightColorAttrRes = R.attr.circuitUi_tokens_foreground_Warning,
    ),
    Alert(
        attributeValue = 3,
        notificationIcon = R.drawable.sumup_ic_alert_24,
        highlightColorAttrRes = R.attr.circuitUi_tokens_foreground_Danger,
    ),
}
