/*
 * Pairs each indeterminate style with an attributeValue and a background drawable; the values run
 * 0 to 7, with the four solid styles first and their outline counterparts after them in the same
 * order.
 */
package com.sumup.designlib.circuitui.models

import androidx.annotation.DrawableRes
import com.sumup.designlib.circuitui.R

/**
 * Styles for the [SumUpIndeterminate].
 */
enum class SumUpIndeterminateStyle(
    internal val attributeValue: Int,
    @DrawableRes internal val backgroundDrawableRes: Int
) {
    Confirm(0, R.drawable.sumup_indeterminate_confirm_background),
    Neutral(1, R.drawable.sumup_indeterminate_neutral_background),
    Alert(2, R.drawable.sumup_indeterminate_alert_background),
    Promo(3, R.drawable.sumup_indeterminate_promo_background),
    /**
     * Outline values start at 4, so each one equals its solid counterpart's value plus 4, e.g.
     * Confirm 0 and ConfirmOutline 4.
     */
    ConfirmOutline(4, R.drawable.sumup_indeterminate_confirm_outline_background),
    NeutralOutline(5, R.drawable.sumup_indeterminate_neutral_outline_background),
    AlertOutline(6, R.drawable.sumup_indeterminate_alert_outline_background),
    PromoOutline(7, R.drawable.sumup_indeterminate_promo_outline_background)
}
