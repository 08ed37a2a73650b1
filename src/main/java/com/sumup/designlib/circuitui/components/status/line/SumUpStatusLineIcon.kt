package com.sumup.designlib.circuitui.components.status.line

import androidx.annotation.DrawableRes
import com.sumup.designlib.circuitui.R

/**
 * Identify the type of status to be displayed on the [SumUpStatusLine] component.
 * Also contains the icon information required to render the view.
 */
public enum class SumUpStatusLineIcon(
    @DrawableRes internal val iconResId: Int,
) {
    /**
     * Each icon points to a 16dp drawable; a new entry needs a matching drawable resource.
     */
    Alert(iconResId = R.drawable.sumup_ic_alert_16),
    Confirm(iconResId = R.drawable.sumup_ic_confirm_16),
    Notify(iconResId = R.drawable.sumup_ic_notify_16),
    PaidOut(iconResId = R.drawable.sumup_ic_paid_out_16),
    Refunded(iconResId = R.drawable.sumup_ic_refunded_16),
    Time(iconResId = R.drawable.sumup_ic_time_16),
    /**
     * Icon and style are separate enums, so any icon can be paired with any tint.
     */
    Info(iconResId = R.drawable.sumup_ic_info_16),
    Transit(iconResId = R.drawable.sumup_ic_transit_16),
}
