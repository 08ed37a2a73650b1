/*
 * Wraps the display text composable in a classic View, so it can be inflated from XML. The
 * constructor reads the XML attributes once into properties, and Content() turns those properties
 * into arguments for the SumUpDisplayText composable inside OneDesignLanguageTheme. Size, weight
 * and decoration are Compose state, so assigning them after inflation recomposes the view.
 * Formatted text and alignment are kept in remembered state and refreshed by LaunchedEffect blocks
 * keyed on their inputs. A change to text, allCaps or gravity therefore shows in a later
 * recomposition, after the effect has run.
 */
package com.sumup.designlib.circuitui.components.text

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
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
import androidx.core.content.res.use
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.text.compose.SumUpDisplayText
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.compose.typography.SumUpTextDecoration
import com.sumup.designlib.circuitui.compose.typography.SumUpTextSize
import com.sumup.designlib.circuitui.compose.typography.SumUpTextWeight
import com.sumup.designlib.circuitui.compose.util.toVerticalAlignment

public class SumUpDisplayText @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : SumUpBaseText(context, attributes, defStyleAttr) {

    /**
     * Backed by mutable state that Content() reads, so setting it from code recomposes the view.
     * The initial M is the same value the size mapper falls back to.
     */
    public var textSize: SumUpTextSize.Display by mutableStateOf(SumUpTextSize.Display.M)

    /**
     * Starts at Bold, which is also the weight mapper's fallback, so an absent attribute and an
     * unknown value look the same.
     */
    public var textWeight: SumUpTextWeight.Display by mutableStateOf(SumUpTextWeight.Display.Bold)

    public var textDecoration: SumUpTextDecoration by mutableStateOf(SumUpTextDecoration.None)

    init {
        // No default style resource is used. The use block recycles the TypedArray when it ends,
        // so ta must not be read after it.
        context.theme.obtainStyledAttributes(attributes, R.styleable.SumUpDisplayText, defStyleAttr, 0).use { ta ->
            text = ta.getText(R.styleable.SumUpDisplayText_android_text)

            // A missing attribute reads as -1, which each mapper sends to its default. For
            // example, an absent displayTextSize gives -1 and so M, while 2 gives L.
            textSize = mapTextSizeAttribute(ta.getInt(R.styleable.SumUpDisplayText_displayTextSize, -1))
            textWeight = mapTextWeightAttribute(ta.getInt(R.styleable.SumUpDisplayText_displayTextWeight, -1))
            textDecoration = mapTextDecorationAttribute(ta.getInt(R.styleable.SumUpDisplayText_textDecoration, -1))

            setTextColor(ta.getColorStateList(R.styleable.SumUpDisplayText_android_textColor))

            // singleLine overrides the line counts: when true, both are forced to 1 and the
            // minLines and maxLines attributes are ignored. Otherwise each keeps its current value
            // when unset.
            if (ta.getBoolean(R.styleable.SumUpDisplayText_android_singleLine, false)) {
                minLines = 1
                maxLines = 1
            } else {
                minLines = ta.getInt(R.styleable.SumUpDisplayText_android_minLines, minLines)
                maxLines = ta.getInt(R.styleable.SumUpDisplayText_android_maxLines, maxLines)
            }

            // An unset gravity keeps the value the view already holds.
            gravity = ta.getInt(R.styleable.SumUpDisplayText_android_gravity, gravity)
            allCaps = ta.getBoolean(R.styleable.SumUpDisplayText_android_textAllCaps, false)
            ellipsize = ta.getBoolean(R.styleable.SumUpDisplayText_ellipsize, false)

            scrollHorizontally =
                ta.getBoolean(R.styleable.SumUpDisplayText_android_scrollHorizontally, false)

            testTag = ta.getString(R.styleable.SumUpDisplayText_testTag)
        }
    }

    @Composable
    override fun Content() {
        OneDesignLanguageTheme {
            // Formatted text is kept in state and refreshed whenever the text or caps setting changes
            var formattedText by remember {
                mutableStateOf(
                    format(text, allCaps),
                )
            }
            // The remembered value above is computed only on first composition. This effect runs
            // after composition commits, so a new string appears in the next recomposition, not
            // the current one.
            LaunchedEffect(text, allCaps) {
                formattedText = format(text, allCaps)
            }

            // One gravity Int yields both the horizontal text alignment and the vertical
            // alignment. Both are refreshed together whenever gravity differs from the previous
            // key.
            var textAlign by remember { mutableStateOf(gravity.toTextAlignment()) }
            var verticalAlignment by remember { mutableStateOf(gravity.toVerticalAlignment()) }
            LaunchedEffect(gravity) {
                textAlign = gravity.toTextAlignment()
                verticalAlignment = gravity.toVerticalAlignment()
            }

            // The scroll state is remembered only inside this branch. Turning scrolling off
            // discards its position, and turning it back on starts again at the beginning.
            val scrollModifier =
                if (scrollHorizontally) {
                    Modifier.horizontalScroll(rememberScrollState())
                } else {
                    Modifier
                }

            // A null or empty tag adds no testTag modifier.
            val testTagModifier = testTag?.takeIf { it.isNotEmpty() }
                ?.let { Modifier.testTag(it) }
                ?: Modifier

            // wrapContentHeight comes first, so the text is aligned vertically by gravity within
            // taller constraints before scrolling and tagging apply. A null textColor becomes
            // Color.Unspecified, which leaves the colour to the composable's defaults. ellipsize
            // only chooses Ellipsis over Clip, and softWrap is always on.
            SumUpDisplayText(
                text = formattedText,
                modifier = Modifier
                    .wrapContentHeight(verticalAlignment)
                    .then(scrollModifier)
                    .then(testTagModifier),
                color = textColor?.let { Color(it) } ?: Color.Unspecified,
                textSize = textSize,
                textWeight = textWeight,
                textDecoration = textDecoration,
                textAlign = textAlign,
                overflow = if (ellipsize) TextOverflow.Ellipsis else TextOverflow.Clip,
                softWrap = true,
                maxLines = maxLines,
                minLines = minLines,
            )
        }
    }

    /**
     * 0, 1 and 2 give S, M and L. Any other value, including the -1 used for a missing attribute,
     * gives M.
     */
    private fun mapTextSizeAttribute(value: Int): SumUpTextSize.Display = when (value) {
        0 -> SumUpTextSize.Display.S
        1 -> SumUpTextSize.Display.M
        2 -> SumUpTextSize.Display.L
        else -> SumUpTextSize.Display.M
    }

    /**
     * 0, 1 and 2 give Regular, Semibold and Bold. Anything else, including -1, gives Bold.
     */
    private fun mapTextWeightAttribute(value: Int): SumUpTextWeight.Display = when (value) {
        0 -> SumUpTextWeight.Display.Regular
        1 -> SumUpTextWeight.Display.Semibold
        2 -> SumUpTextWeight.Display.Bold
        else -> SumUpTextWeight.Display.Bold
    }

    /**
     * 0, 1 and 2 give None, Italic and StrikeThrough. Anything else, including -1, gives None.
     */
    private fun mapTextDecorationAttribute(value: Int): SumUpTextDecoration = when (value) {
        0 -> SumUpTextDecoration.None
        1 -> SumUpTextDecoration.Italic
        2 -> SumUpTextDecoration.StrikeThrough
        else -> SumUpTextDecoration.None
    }
}
