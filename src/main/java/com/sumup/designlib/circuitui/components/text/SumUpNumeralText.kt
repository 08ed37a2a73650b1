/*
 * Exposes the numeral text composable as an XML-inflatable View. The constructor copies the styled
 * attributes into properties, then recycles the array. Content() reads those properties inside
 * OneDesignLanguageTheme and hands them to the SumUpNumeralText composable. Size and decoration
 * are Compose state, so assigning them later recomposes the view. Text and gravity are turned into
 * remembered state that LaunchedEffect blocks refresh after composition.
 */
package com.sumup.designlib.circuitui.components.text

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.text.compose.SumUpNumeralText
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.compose.typography.SumUpTextDecoration
import com.sumup.designlib.circuitui.compose.typography.SumUpTextSize
import com.sumup.designlib.circuitui.compose.util.toVerticalAlignment

class SumUpNumeralText @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SumUpBaseText(context, attributeSet, defStyleAttr) {

    /**
     * Compose state read by Content(). The initial M matches the size mapper's fallback.
     */
    var textSize: SumUpTextSize.Numeral by mutableStateOf(SumUpTextSize.Numeral.M)

    /**
     * Compose state read by Content(). The initial None matches the decoration mapper's fallback.
     */
    var textDecoration: SumUpTextDecoration by mutableStateOf(SumUpTextDecoration.None)

    init {
        // No default style resource is passed, so values come from the XML attributes and the
        // theme attribute defStyleAttr.
        val attrsArray = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.SumUpNumeralText,
            defStyleAttr,
            0
        )
        text = attrsArray.getText(R.styleable.SumUpNumeralText_android_text)

        // An absent numeralTextSize reads as -1 and resolves to M. A value of 0 resolves to S.
        textSize = mapTextSizeAttribute(
            attrsArray.getInt(R.styleable.SumUpNumeralText_numeralTextSize, -1)
        )
        textDecoration = mapTextDecorationAttribute(
            attrsArray.getInt(R.styleable.SumUpNumeralText_textDecoration, -1)
        )

        setTextColor(attrsArray.getColorStateList(R.styleable.SumUpNumeralText_android_textColor))

        // When singleLine is true, both line counts become 1 and any minLines or maxLines
        // attributes are ignored. Otherwise each keeps its current value when unset.
        if (attrsArray.getBoolean(R.styleable.SumUpNumeralText_android_singleLine, false)) {
            minLines = 1
            maxLines = 1
        } else {
            minLines = attrsArray.getInt(R.styleable.SumUpNumeralText_android_minLines, minLines)
            maxLines = attrsArray.getInt(R.styleable.SumUpNumeralText_android_maxLines, maxLines)
        }
        // An unset gravity leaves the inherited value unchanged.
        gravity = attrsArray.getInt(R.styleable.SumUpNumeralText_android_gravity, gravity)
        allCaps = attrsArray.getBoolean(R.styleable.SumUpNumeralText_android_textAllCaps, false)
        ellipsize = attrsArray.getBoolean(R.styleable.SumUpNumeralText_ellipsize, false)
        scrollHorizontally = attrsArray.getBoolean(R.styleable.SumUpNumeralText_android_scrollHorizontally, false)
        testTag = attrsArray.getString(R.styleable.SumUpNumeralText_testTag)
        // Recycled only after the last read, because a recycled TypedArray must not be used again.
        attrsArray.recycle()
    }

    @Composable
    override fun Content() {
        OneDesignLanguageTheme {
            // Computed once, on first composition. The effect below keeps it in step with text and
            // allCaps.
            val formattedText = remember { mutableStateOf(format(text, allCaps)) }
            // Runs after composition and whenever either key differs from the last run. The
            // updated string therefore shows in the following recomposition.
            LaunchedEffect(text, allCaps) {
                formattedText.value = format(text, allCaps)
            }

            // Both alignments come from the same gravity value and are refreshed together by the
            // effect below.
            val textAlign = remember { mutableStateOf(gravity.toTextAlignment()) }
            val verticalAlignment = remember { mutableStateOf(gravity.toVerticalAlignment()) }
            LaunchedEffect(gravity) {
                textAlign.value = gravity.toTextAlignment()
                verticalAlignment.value = gravity.toVerticalAlignment()
            }

            // Scroll state exists only while scrolling is on. Turning it off and on again resets
            // the position to the start.
            val scrollModifier = if (scrollHorizontally) {
                Modifier.horizontalScroll(rememberScrollState())
            } else {
                Modifier
            }

            // Null and empty tags both end in the plain Modifier. Only a non-empty tag is applied.
            val testTagModifier = testTag?.let {
                if (it.isNotEmpty()) Modifier.testTag(it) else Modifier
            } ?: Modifier

            // Size and decoration are passed under the composable's shorter parameter names. No
            // weight is passed, because the composable fixes it.
            SumUpNumeralText(
                text = formattedText.value,
                modifier = Modifier
                    .wrapContentHeight(verticalAlignment.value)
                    .then(scrollModifier)
                    .then(testTagModifier),
                color = textColor?.let { Color(it) } ?: Color.Unspecified,
                size = textSize,
                decoration = textDecoration,
                textAlign = textAlign.value,
                overflow = if (ellipsize) TextOverflow.Ellipsis else TextOverflow.Clip,
                softWrap = true,
                maxLines = maxLines,
                minLines = minLines
            )
        }
    }

    /**
     * 0, 1 and 2 give S, M and L. Every other value, including the -1 for a missing attribute,
     * gives M.
     */
    @Suppress("MagicNumber")
    private fun mapTextSizeAttribute(value: Int): SumUpTextSize.Numeral {
        return when (value) {
            0 -> SumUpTextSize.Numeral.S
            1 -> SumUpTextSize.Numeral.M
            2 -> SumUpTextSize.Numeral.L
            else -> SumUpTextSize.Numeral.M // default in case of wrong config
        }
    }

    /**
     * 0, 1 and 2 give None, Italic and StrikeThrough. Every other value gives None.
     */
    private fun mapTextDecorationAttribute(value: Int): SumUpTextDecoration {
        return when (value) {
            0 -> SumUpTextDecoration.None
            1 -> SumUpTextDecoration.Italic
            2 -> SumUpTextDecoration.StrikeThrough
            else -> SumUpTextDecoration.None // default in case of wrong config
        }
    }
}
