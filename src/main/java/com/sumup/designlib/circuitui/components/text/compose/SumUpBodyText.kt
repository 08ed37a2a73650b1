/*
 * Public body-text composable and the internal renderer beneath it. SumUpBodyText only resolves
 * its parameter aliases and hands everything to SumUpText, which maps the design-system tokens
 * onto a single Material 3 Text call.
 */
package com.sumup.designlib.circuitui.components.text.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.sumup.designlib.circuitui.compose.typography.SumUpTextDecoration
import com.sumup.designlib.circuitui.compose.typography.SumUpTextSize
import com.sumup.designlib.circuitui.compose.typography.SumUpTextWeight
import com.sumup.designlib.circuitui.compose.typography.sumUpDefaultTextStyle

/** Body text; callers name colour, size, weight and decoration with or without the `text` prefix. */
@Composable
fun SumUpBodyText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    size: SumUpTextSize.Body = SumUpTextSize.Body.M,
    weight: SumUpTextWeight.Body = SumUpTextWeight.Body.Regular,
    decoration: SumUpTextDecoration = SumUpTextDecoration.None,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    textColor: Color = color,
    textSize: SumUpTextSize.Body = size,
    textWeight: SumUpTextWeight.Body = weight,
    textDecoration: SumUpTextDecoration = decoration,
) {
    // The text-prefixed parameters default to the plain ones, so either name works. If both are
    // given the prefixed one wins: color = Red with textColor = Blue draws Blue. The default
    // maxLines of Int.MAX_VALUE means no line limit.
    SumUpText(text, modifier, textColor, textSize, textWeight, textDecoration, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout)
}

/** The one Text call the design system's text composables share. */
@Composable
internal fun SumUpText(
    text: String,
    modifier: Modifier,
    color: Color,
    size: SumUpTextSize,
    weight: SumUpTextWeight,
    decoration: SumUpTextDecoration,
    textAlign: TextAlign?,
    overflow: TextOverflow,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: (TextLayoutResult) -> Unit,
) {
    // One size token supplies both fontSize and lineHeight, and one decoration supplies both
    // fontStyle and textDecoration. These explicit arguments override the matching fields of
    // sumUpDefaultTextStyle, which fills in everything else.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = size.fontSize,
        fontStyle = decoration.fontStyle,
        fontWeight = weight.fontWeight,
        textDecoration = decoration.textDecoration,
        textAlign = textAlign,
        lineHeight = size.lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = sumUpDefaultTextStyle
    )
}
