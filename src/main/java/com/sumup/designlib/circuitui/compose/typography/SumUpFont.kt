/*
 * Builds the base text style of the typography from one variable font resource. SumUpFontFamily
 * registers the same roboto_flex file six times: one entry for each weight in
 * SumUpFontConfig.Weight, in upright and italic. Each entry fixes its variable axes to the shared
 * SumUpFontConfig values, and the italic entries add the slant axis. Because each entry writes out
 * its own axis list, a change to any axis has to be made in all six. sumUpDefaultTextStyle joins
 * the family with a platform style and a line-height style, so every style copied from it inherits
 * all three. The file-wide opt-in covers the experimental text API that the variation settings
 * use.
 */
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)

package com.sumup.designlib.circuitui.compose.typography

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle

import com.sumup.designlib.circuitui.R

/**
 * Compose picks one of these six entries for a requested weight and style using its font matcher,
 * which follows the CSS weight-matching order. For example, FontWeight.Normal (400) finds no entry
 * between 400 and 500, so it falls to the nearest lighter weight, 375, which is Regular.
 * FontWeight.Bold (700) finds nothing at or above 700, so it drops to 650. In each entry, the
 * FontWeight used for matching and the weight axis used for drawing come from the same enum value.
 * If the two differ, the matched entry draws at a weight other than the one it was chosen for.
 */
internal val SumUpFontFamily = FontFamily(
    Font(
        resId = R.font.roboto_flex,
        weight = FontWeight(SumUpFontConfig.Weight.Regular.value),
        style = FontStyle.Normal,
        variationSettings = FontVariation.Settings(
            FontVariation.width(SumUpFontConfig.WIDTH),
            FontVariation.grade(SumUpFontConfig.GRADE),
            FontVariation.weight(SumUpFontConfig.Weight.Regular.value),
            FontVariation.Setting("xopq", SumUpFontConfig.XOPQ),
            FontVariation.Setting("yopq", SumUpFontConfig.YOPQ),
            FontVariation.Setting("xtra", SumUpFontConfig.XTRA),
            FontVariation.Setting("ytuc", SumUpFontConfig.YTUC),
            FontVariation.Setting("ytlc", SumUpFontConfig.YTLC),
            FontVariation.Setting("ytas", SumUpFontConfig.YTAS),
            FontVariation.Setting("ytde", SumUpFontConfig.YTDE),
            FontVariation.Setting("ytfi", SumUpFontConfig.YTFI),
        ),
    ),
    Font(
        resId = R.font.roboto_flex,
        weight = FontWeight(SumUpFontConfig.Weight.Regular.value),
        style = FontStyle.Italic,
        variationSettings = FontVariation.Settings(
            FontVariation.width(SumUpFontConfig.WIDTH),
            FontVariation.grade(SumUpFontConfig.GRADE),
            FontVariation.slant(SumUpFontConfig.SLANT),
            FontVariation.weight(SumUpFontConfig.Weight.Regular.value),
            FontVariation.Setting("xopq", SumUpFontConfig.XOPQ),
            FontVariation.Setting("yopq", SumUpFontConfig.YOPQ),
            FontVariation.Setting("xtra", SumUpFontConfig.XTRA),
            FontVariation.Setting("ytuc", SumUpFontConfig.YTUC),
            FontVariation.Setting("ytlc", SumUpFontConfig.YTLC),
            FontVariation.Setting("ytas", SumUpFontConfig.YTAS),
            FontVariation.Setting("ytde", SumUpFontConfig.YTDE),
            FontVariation.Setting("ytfi", SumUpFontConfig.YTFI),
        ),
    ),
    Font(
        resId = R.font.roboto_flex,
        weight = FontWeight(SumUpFontConfig.Weight.Semibold.value),
        style = FontStyle.Normal,
        variationSettings = FontVariation.Settings(
            FontVariation.width(SumUpFontConfig.WIDTH),
            FontVariation.grade(SumUpFontConfig.GRADE),
            FontVariation.weight(SumUpFontConfig.Weight.Semibold.value),
            FontVariation.Setting("xopq", SumUpFontConfig.XOPQ),
            FontVariation.Setting("yopq", SumUpFontConfig.YOPQ),
            FontVariation.Setting("xtra", SumUpFontConfig.XTRA),
            FontVariation.Setting("ytuc", SumUpFontConfig.YTUC),
            FontVariation.Setting("ytlc", SumUpFontConfig.YTLC),
            FontVariation.Setting("ytas", SumUpFontConfig.YTAS),
            FontVariation.Setting("ytde", SumUpFontConfig.YTDE),
            FontVariation.Setting("ytfi", SumUpFontConfig.YTFI),
        ),
    ),
    Font(
        resId = R.font.roboto_flex,
        weight = FontWeight(SumUpFontConfig.Weight.Semibold.value),
        style = FontStyle.Italic,
        variationSettings = FontVariation.Settings(
            FontVariation.width(SumUpFontConfig.WIDTH),
            FontVariation.grade(SumUpFontConfig.GRADE),
            FontVariation.slant(SumUpFontConfig.SLANT),
            FontVariation.weight(SumUpFontConfig.Weight.Semibold.value),
            FontVariation.Setting("xopq", SumUpFontConfig.XOPQ),
            FontVariation.Setting("yopq", SumUpFontConfig.YOPQ),
            FontVariation.Setting("xtra", SumUpFontConfig.XTRA),
            FontVariation.Setting("ytuc", SumUpFontConfig.YTUC),
            FontVariation.Setting("ytlc", SumUpFontConfig.YTLC),
            FontVariation.Setting("ytas", SumUpFontConfig.YTAS),
            FontVariation.Setting("ytde", SumUpFontConfig.YTDE),
            FontVariation.Setting("ytfi", SumUpFontConfig.YTFI),
        ),
    ),
    Font(
        resId = R.font.roboto_flex,
        weight = FontWeight(SumUpFontConfig.Weight.Bold.value),
        style = FontStyle.Normal,
        variationSettings = FontVariation.Settings(
            FontVariation.width(SumUpFontConfig.WIDTH),
            FontVariation.grade(SumUpFontConfig.GRADE),
            FontVariation.weight(SumUpFontConfig.Weight.Bold.value),
            FontVariation.Setting("xopq", SumUpFontConfig.XOPQ),
            FontVariation.Setting("yopq", SumUpFontConfig.YOPQ),
            FontVariation.Setting("xtra", SumUpFontConfig.XTRA),
            FontVariation.Setting("ytuc", SumUpFontConfig.YTUC),
            FontVariation.Setting("ytlc", SumUpFontConfig.YTLC),
            FontVariation.Setting("ytas", SumUpFontConfig.YTAS),
            FontVariation.Setting("ytde", SumUpFontConfig.YTDE),
            FontVariation.Setting("ytfi", SumUpFontConfig.YTFI),
        ),
    ),
    Font(
        resId = R.font.roboto_flex,
        weight = FontWeight(SumUpFontConfig.Weight.Bold.value),
        style = FontStyle.Italic,
        variationSettings = FontVariation.Settings(
            FontVariation.width(SumUpFontConfig.WIDTH),
            FontVariation.grade(SumUpFontConfig.GRADE),
            FontVariation.slant(SumUpFontConfig.SLANT),
            FontVariation.weight(SumUpFontConfig.Weight.Bold.value),
            FontVariation.Setting("xopq", SumUpFontConfig.XOPQ),
            FontVariation.Setting("yopq", SumUpFontConfig.YOPQ),
            FontVariation.Setting("xtra", SumUpFontConfig.XTRA),
            FontVariation.Setting("ytuc", SumUpFontConfig.YTUC),
            FontVariation.Setting("ytlc", SumUpFontConfig.YTLC),
            FontVariation.Setting("ytas", SumUpFontConfig.YTAS),
            FontVariation.Setting("ytde", SumUpFontConfig.YTDE),
            FontVariation.Setting("ytfi", SumUpFontConfig.YTFI),
        ),
    ),
)

/**
 * Without this, Android adds the font's extra ascent and descent padding above the first line and
 * below the last. The measured text would then be taller than its line height, and the centering
 * set by SumUpLineHeightStyle would shift.
 */
private val SumUpPlatformTextStyle = PlatformTextStyle(
    // Trim the extra font padding on top/bottom of lines
    includeFontPadding = false,
)

/**
 * Compose applies a LineHeightStyle only when the text style also sets a lineHeight.
 * sumUpDefaultTextStyle sets none, so this takes effect only in derived styles that add one. With
 * Trim.None, the extra line-height space is kept above the first line and below the last line too.
 */
private val SumUpLineHeightStyle = LineHeightStyle(
    // Center the text vertically within the line height
    alignment = LineHeightStyle.Alignment.Center,
    // Whether to trim the space above and below the line height
    trim = LineHeightStyle.Trim.None,
)

/**
 * SumUp Typography is based on Roboto Flex which supports variable font axis.
 */
val sumUpDefaultTextStyle = TextStyle(
    fontFamily = SumUpFontFamily,
    platformStyle = SumUpPlatformTextStyle,
    lineHeightStyle = SumUpLineHeightStyle,
)
