/*
 * Maps each status badge variant to theme attribute ids for its text, fill and outline colors,
 * which SumUpStatusBadge resolves with colorFromAttr when it draws. A null background skips the
 * pill-shaped fill and a null border skips the 2 dp outline, so each entry chooses which of the
 * two layers appear. Because the values are attribute ids rather than colors, the actual color
 * comes from the current theme. Declaration order is also the order in which previews list the
 * styles.
 */
package com.sumup.designlib.circuitui.components.status.badge

import androidx.annotation.AttrRes
import com.sumup.designlib.circuitui.R

/**
 * Contains all style attributes of a status badge.
 *
 * @property contentColor The color of the badge's content.
 * @property backgroundColor The color of the badge's background. Null if the badge does not have a background.
 * @property borderColor The color of the badge's border. Null if the badge does not have a border.
 *
 * @see SumUpStatusBadge
 */
@Suppress("MagicNumber")
public enum class SumUpStatusBadgeStyle(
    @AttrRes
    internal val contentColor: Int,
    @AttrRes
    internal val backgroundColor: Int?,
    @AttrRes
    internal val borderColor: Int?,
) {
    /**
     * Filled variants such as this one set only a background, so with borderColor null the badge
     * draws no outline.
     */
    Confirm(
        contentColor = R.attr.circuitUi_tokens_foreground_OnStrong,
        backgroundColor = R.attr.circuitUi_tokens_background_Success_Strong,
        borderColor = null
    ),
    /**
     * This is the default style of SumUpStatusBadge, and it pairs the Normal foreground with the
     * Highlight background instead of OnStrong.
     */
    Neutral(
        contentColor = R.attr.circuitUi_tokens_foreground_Normal,
        backgroundColor = R.attr.circuitUi_tokens_background_Highlight,
        borderColor = null
    ),
    Notify(
        contentColor = R.attr.circuitUi_tokens_foreground_OnStrong,
        backgroundColor = R.attr.circuitUi_tokens_background_Warning_Strong,
        borderColor = null
    ),
    Alert(
        contentColor = R.attr.circuitUi_tokens_foreground_OnStrong,
        backgroundColor = R.attr.circuitUi_tokens_background_Danger_Strong,
        borderColor = null
    ),
    Promo(
        contentColor = R.attr.circuitUi_tokens_foreground_OnStrong,
        backgroundColor = R.attr.circuitUi_tokens_background_Promo_Strong,
        borderColor = null
    ),
    Special(
        contentColor = R.attr.circuitUi_tokens_foreground_OnStrong,
        backgroundColor = R.attr.circuitUi_tokens_background_Strong,
        borderColor = null
    ),
    /**
     * This is the only entry with a null background, so the badge draws just a border_Strong
     * outline and the text sits on whatever lies behind it.
     */
    SpecialOutline(
        contentColor = R.attr.circuitUi_tokens_foreground_Normal,
        backgroundColor = null,
        borderColor = R.attr.circuitUi_tokens_border_Strong
    ),
    /**
     * It has the same content and fill as Confirm plus a background_Normal ring. NeutralOutline,
     * NotifyOutline, AlertOutline and PromoOutline follow this pattern for their base styles.
     */
    ConfirmOutline(
        contentColor = R.attr.circuitUi_tokens_foreground_OnStrong,
        backgroundColor = R.attr.circuitUi_tokens_background_Success_Strong,
        borderColor = R.attr.circuitUi_tokens_background_Normal
    ),
    NeutralOutline(
        contentColor = R.attr.circuitUi_tokens_foreground_Normal,
        backgroundColor = R.attr.circuitUi_tokens_background_Highlight,
        borderColor = R.attr.circuitUi_tokens_background_Normal
    ),
    NotifyOutline(
        contentColor = R.attr.circuitUi_tokens_foreground_OnStrong,
        backgroundColor = R.attr.circuitUi_tokens_background_Warning_Strong,
        borderColor = R.attr.circuitUi_tokens_background_Normal
    ),
    AlertOutline(
        contentColor = R.attr.circuitUi_tokens_foreground_OnStrong,
        backgroundColor = R.attr.circuitUi_tokens_background_Danger_Strong,
        borderColor = R.attr.circuitUi_tokens_background_Normal
    ),
    PromoOutline(
        contentColor = R.attr.circuitUi_tokens_foreground_OnStrong,
        backgroundColor = R.attr.circuitUi_tokens_background_Promo_Strong,
        borderColor = R.attr.circuitUi_tokens_background_Normal
    ),
    /**
     * It matches Special plus a border, whereas SpecialOutline drops the fill entirely.
     */
    SpecialOutlineBlack(
        contentColor = R.attr.circuitUi_tokens_foreground_OnStrong,
        backgroundColor = R.attr.circuitUi_tokens_background_Strong,
        borderColor = R.attr.circuitUi_tokens_background_Normal
    ),
}
