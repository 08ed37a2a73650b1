/*
 * A classic View that renders compact text through Compose. The constructor reads XML attributes
 * into properties, and Content draws them with the compact text composable inside the theme. Size,
 * weight and decoration are Compose state, so setting them later recomposes the text. Attribute
 * integers are mapped to enums, and a missing or unknown value falls back to M, Regular and None.
 * Content mirrors text and gravity into remembered state that effects keyed on them refresh, and
 * adds scroll and test-tag modifiers only when they are asked for.
 */
package com.sumup.designlib.circuitui.components.text

import android.content.Context
import android.content.res.TypedArray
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
import com.sumup.designlib.circuitui.components.text.compose.SumUpCompactText
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.compose.typography.SumUpTextDecoration
import com.sumup.designlib.circuitui.compose.typography.SumUpTextSize
import com.sumup.designlib.circuitui.compose.typography.SumUpTextWeight
import com.sumup.designlib.circuitui.compose.util.toVerticalAlignment

public class SumUpCompactText @JvmOverloads public constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SumUpBaseText(context, attrs, defStyleAttr) {
    public var textSize: SumUpTextSize.Compact by mutableStateOf(SumUpTextSize.Compact.M)
    public var textWeight: SumUpTextWeight.Compact by mutableStateOf(SumUpTextWeight.Compact.Regular)
    public var textDecoration: SumUpTextDecoration by mutableStateOf(SumUpTextDecoration.None)

    init {
        val attributes: TypedArray = context.theme
            .obtainStyledAttributes(attrs, R.styleable.SumUpCompactText, defStyleAttr, 0)

        text = attributes.getText(R.styleable.SumUpCompactText_android_text)
        // -1 is the default so that an absent attribute reaches the mapper's else branch; for
        // example, omitting compactTextSize gives M.
        textSize = mapTextSizeAttribute(attributes.getInt(R.styleable.SumUpCompactText_compactTextSize, -1))
        textWeight = mapTextWeightAttribute(attributes.getInt(R.styleable.SumUpCompactText_compactTextWeight, -1))
        textDecoration = mapTextDecorationAttribute(attributes.getInt(R.styleable.SumUpCompactText_textDecoration, -1))
        setTextColor(attributes.getColorStateList(R.styleable.SumUpCompactText_android_textColor))
        // singleLine takes priority: when it is true, minLines and maxLines are both forced to 1
        // and their attributes are never read.
        val isOneLine = attributes.getBoolean(R.styleable.SumUpCompactText_android_singleLine, false)
        if (isOneLine) {
            minLines = 1
            maxLines = 1
        } else {
            // The current property values act as the defaults when these attributes are absent.
            minLines = attributes.getInt(R.styleable.SumUpCompactText_android_minLines, minLines)
            maxLines = attributes.getInt(R.styleable.SumUpCompactText_android_maxLines, maxLines)
        }
        gravity = attributes.getInt(R.styleable.SumUpCompactText_android_gravity, gravity)
        allCaps = attributes.getBoolean(R.styleable.SumUpCompactText_android_textAllCaps, false)
        ellipsize = attributes.getBoolean(R.styleable.SumUpCompactText_ellipsize, false)
        scrollHorizontally = attributes.getBoolean(R.styleable.SumUpCompactText_android_scrollHorizontally, false)
        testTag = attributes.getString(R.styleable.SumUpCompactText_testTag)

        // The TypedArray must be recycled after the last read, and nothing is read from it after
        // this point.
        attributes.recycle()
    }

    @Composable
    override fun Content() {
        OneDesignLanguageTheme {
            // Seeded on first composition, then replaced by the effect after text or allCaps
            // changes, so the new value shows once the effect has run.
            val textState = remember { mutableStateOf(text.format(allCaps)) }
            LaunchedEffect(text, allCaps) {
                textState.value = text.format(allCaps)
            }

            // gravity drives both the horizontal text alignment and the vertical alignment used by
            // wrapContentHeight, and both are recomputed together when gravity changes.
            val textAlignmentState = remember { mutableStateOf(gravity.toTextAlignment()) }
            val verticalAlignmentState = remember { mutableStateOf(gravity.toVerticalAlignment()) }
            LaunchedEffect(gravity) {
                textAlignmentState.value = gravity.toTextAlignment()
                verticalAlignmentState.value = gravity.toVerticalAlignment()
            }

            // A scroll state is remembered only while scrollHorizontally is true.
            val scrollableModifier = if (scrollHorizontally) {
                Modifier.horizontalScroll(rememberScrollState())
            } else {
                Modifier
            }

            // An empty test tag is treated as no tag
            val testModifier = testTag
                ?.takeUnless { it.isEmpty() }
                ?.let { Modifier.testTag(it) }
                ?: Modifier

            // Modifiers apply in order: vertical wrapping, then scrolling, then the test tag. An
            // absent textColor becomes Color.Unspecified instead of a fixed colour, and ellipsize
            // picks Ellipsis over Clip.
            SumUpCompactText(
                text = textState.value,
                modifier = Modifier
                    .wrapContentHeight(verticalAlignmentState.value)
                    .then(scrollableModifier)
                    .then(testModifier),
                color = textColor?.let { androidx.compose.ui.graphics.Color(it) } ?: Color.Unspecified,
                textSize = textSize,
                weight = textWeight,
                decoration = textDecoration,
                textAlign = textAlignmentState.value,
                overflow = if (ellipsize) TextOverflow.Ellipsis else TextOverflow.Clip,
                softWrap = true,
                maxLines = this.maxLines,
                minLines = this.minLines
            )
        }
    }

    /**
     * Maps the compactTextSize index 0, 1, 2 to S, M, L; -1 or any other value gives M.
     */
    private fun mapTextSizeAttribute(attributeValue: Int): SumUpTextSize.Compact {
        return when (attributeValue) {
            0 -> SumUpTextSize.Compact.S
            1 -> SumUpTextSize.Compact.M
            2 -> SumUpTextSize.Compact.L
            else -> SumUpTextSize.Compact.M
        }
    }

    /**
     * Maps the compactTextWeight index 0, 1, 2 to Regular, Semibold, Bold; any other value gives
     * Regular.
     */
    private fun mapTextWeightAttribute(attributeValue: Int): SumUpTextWeight.Compact {
        return when (attributeValue) {
            0 -> SumUpTextWeight.Compact.Regular
            1 -> SumUpTextWeight.Compact.Semibold
            2 -> SumUpTextWeight.Compact.Bold
            else -> SumUpTextWeight.Compact.Regular
        }
    }

    /**
     * Maps the textDecoration index 0, 1, 2 to None, Italic, StrikeThrough; any other value gives
     * None.
     */
    private fun mapTextDecorationAttribute(attributeValue: Int): SumUpTextDecoration {
        return when (attributeValue) {
            0 -> SumUpTextDecoration.None
            1 -> SumUpTextDecoration.Italic
            2 -> SumUpTextDecoration.StrikeThrough
            else -> SumUpTextDecoration.None
        }
    }
}
