/*
 * Pairs each status style with an integer attribute value and two theme attribute references, one
 * for the content color and one for the background color.
 */
package com.sumup.designlib.circuitui.models

import androidx.annotation.AttrRes
import com.sumup.designlib.circuitui.R

enum class SumUpStatusStyle(
    internal val attributeValue: Int,
    @AttrRes internal val contentColor: Int,
    @AttrRes internal val colorAttributeRes: Int,
) {
    Confirm(0, R.attr.circuitUi_tokens_foreground_OnStrong, R.attr.circuitUi_tokens_background_Success_Strong),
    /**
     * Neutral is the only style that uses the normal foreground rather than the on-strong one.
     */
    Neutral(1, R.attr.circuitUi_tokens_foreground_Normal, R.attr.circuitUi_tokens_background_Highlight),
    Notify(2, R.attr.circuitUi_tokens_foreground_OnStrong, R.attr.circuitUi_tokens_background_Warning_Strong),
    Alert(3, R.attr.circuitUi_tokens_foreground_OnStrong, R.attr.circuitUi_tokens_background_Danger_Strong),
    Promo(4, R.attr.circuitUi_tokens_foreground_OnStrong, R.attr.circuitUi_tokens_background_Promo_Strong),
    Special(5, R.attr.circuitUi_tokens_foreground_OnStrong, R.attr.circuitUi_tokens_background_Strong),
}
