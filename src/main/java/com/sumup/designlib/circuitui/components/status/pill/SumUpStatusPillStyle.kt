/*
 * Defines each status pill variant as a pair of theme attribute ids, one for content and one for
 * background, so a caller chooses a pill's look by picking an entry.
 */
package com.sumup.designlib.circuitui.components.status.pill

import com.sumup.designlib.circuitui.R

/**
 * Both fields hold attribute resource ids, not color values, so they must be resolved against the
 * current theme before they can be drawn.
 */
enum class SumUpStatusPillStyle(
    internal val contentColor: Int,
    internal val backgroundColor: Int
) {
    Confirm(
        contentColor = R.attr.circuitUi_tokens_foreground_OnStrong,
        backgroundColor = R.attr.circuitUi_tokens_background_Success_Strong
    ),
    /**
     * Neutral is the only entry using the Normal content token; every other entry pairs OnStrong
     * content with a Strong background token.
     */
    Neutral(
        contentColor = R.attr.circuitUi_tokens_foreground_Normal,
        backgroundColor = R.attr.circuitUi_tokens_background_Highlight
    ),
    Notify(
        contentColor = R.attr.circuitUi_tokens_foreground_OnStrong,
        backgroundColor = R.attr.circuitUi_tokens_background_Warning_Strong
    ),
    Alert(
        contentColor = R.attr.circuitUi_tokens_foreground_OnStrong,
        backgroundColor = R.attr.circuitUi_tokens_background_Danger_Strong
    ),
    Promo(
        contentColor = R.attr.circuitUi_tokens_foreground_OnStrong,
        backgroundColor = R.attr.circuitUi_tokens_background_Promo_Strong
    ),
    Special(
        contentColor = R.attr.circuitUi_tokens_foreground_OnStrong,
        backgroundColor = R.attr.circuitUi_tokens_background_Strong
    )
}
