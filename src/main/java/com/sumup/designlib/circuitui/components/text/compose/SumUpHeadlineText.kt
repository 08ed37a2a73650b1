/*
 * Builds a headline-style text composable that passes all its arguments on to SumUpText, using
 * medium size and bold weight unless told otherwise. Colour, size, weight and decoration each
 * accept a plain and a text-prefixed parameter, and the prefixed one defaults to the plain one
 * when omitted.
 */
package com.sumup.designlib.circuitui.components.text.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.sumup.designlib.circuitui.compose.typography.SumUpTextDecoration
import com.sumup.designlib.circuitui.compose.typography.SumUpTextSize
import com.sumup.designlib.circuitui.compose.typography.SumUpTextWeight

/** Headline text; callers name colour, size, weight and decoration with or without the `text` prefix. */
@Composable
fun SumUpHeadlineText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    size: SumUpTextSize.Headline = SumUpTextSize.Headline.M,
    weight: SumUpTextWeight.Headline = SumUpTextWeight.Headline.Bold,
    decoration: SumUpTextDecoration = SumUpTextDecoration.None,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    textColor: Color = color,
    textSize: SumUpTextSize.Headline = size,
    textWeight: SumUpTextWeight.Headline = weight,
    textDecoration: SumUpTextDecoration = decoration,
) {
    // Because only the prefixed values are forwarded, an explicit prefixed argument overrides its
    // plain twin: weight = Regular with textWeight = Bold still renders Bold, and weight = Regular
    // alone renders Regular.
    SumUpText(text, modifier, textColor, textSize, textWeight, textDecoration, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout)
}
