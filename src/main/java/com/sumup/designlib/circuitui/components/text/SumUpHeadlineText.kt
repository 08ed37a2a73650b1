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
import com.sumup.designlib.circuitui.components.text.compose.SumUpHeadlineText
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.compose.typography.SumUpTextDecoration
import com.sumup.designlib.circuitui.compose.typography.SumUpTextSize
import com.sumup.designlib.circuitui.compose.util.toVerticalAlignment

/**
 * Wrapper class around [SumUpHeadlineText] composable providing a android xml view representation of the composable.
 * Use this component for providing any headline, heading or accentuated text within your app's screen.
 *
 * It can be used within the xml layout resource by wrapping the xml element reference into <com.sumup.designlib.circuitui.components.text.SumUpHeadlineText/> tags.
 * To set the text use the SumUpHeadlineText#setText() method, and to define the text properties to following xml attributes should be defined:
 * [SumUpBaseText.android_text] as text to be displayed, [headlineTextSize] as the headline text size defining the visual properties,
 * [textDecoration] as text decoration setting, [textColor] as color, [ellipsize] as boolean defining the text overflow strategy,
 * [android_scrollHorizontally] as boolean enabling horizontal scrolling and other.
 *
 * If any text property is to be changed programmatically, use the corresponding setter methods like [setText], [setTextSize], [setTextColor] and other.
 *
 * @param context instance of [Context] of current application status.
 * @param attributes (optional) set of attributes including those available as xml attributes referenced within this file as [SumUpBaseText]
 */
public class SumUpHeadlineText @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SumUpBaseText(context, attributes, defStyleAttr) {

    /** text size controlling the size and visual properties of the headline */
    var textSize: SumUpTextSize.Headline by mutableStateOf(SumUpTextSize.Headline.M)

    /** text decoration to controlling whether and how the text will be decorated on display */
    var textDecoration: SumUpTextDecoration by mutableStateOf(SumUpTextDecoration.None)

    init {
        // R.styleable.SumUpHeadlineText is resolved against the theme with defStyleAttr; the typed
        // array must be recycled once all attributes are read.
        val array = context.theme.obtainStyledAttributes(attributes, R.styleable.SumUpHeadlineText, defStyleAttr, 0)
        with(array) {
            text = getText(R.styleable.SumUpHeadlineText_android_text)
            // A missing attribute reads as -1, which the mapper turns into the M default, same as
            // the property initializer.
            textSize = mapTextSizeAttribute(getInt(R.styleable.SumUpHeadlineText_headlineTextSize, -1))
            textDecoration = mapTextDecorationAttribute(getInt(R.styleable.SumUpHeadlineText_textDecoration, -1))
            setTextColor(getColorStateList(R.styleable.SumUpHeadlineText_android_textColor))
            // singleLine wins over minLines and maxLines, pinning both to 1 whatever else the xml
            // says.
            if (getBoolean(R.styleable.SumUpHeadlineText_android_singleLine, false)) {
                minLines = 1
                maxLines = 1
            } else {
                // The current property values serve as defaults, so an absent attribute leaves the
                // base class value unchanged.
                minLines = getInt(R.styleable.SumUpHeadlineText_android_minLines, minLines)
                maxLines = getInt(R.styleable.SumUpHeadlineText_android_maxLines, maxLines)
            }
            gravity = getInt(R.styleable.SumUpHeadlineText_android_gravity, gravity)

            allCaps = getBoolean(R.styleable.SumUpHeadlineText_android_textAllCaps, false)
            ellipsize = getBoolean(R.styleable.SumUpHeadlineText_ellipsize, false)
            scrollHorizontally = getBoolean(R.styleable.SumUpHeadlineText_android_scrollHorizontally, false)
            testTag = getString(R.styleable.SumUpHeadlineText_testTag)
        }
        // Recycling after the with block returns the typed array to the pool; reading from it
        // afterwards is not allowed.
        array.recycle()
    }

    @Composable
    override fun Content() {
        OneDesignLanguageTheme {
            // Seeded once from the constructor-time values; the LaunchedEffect below refreshes it
            // whenever text or allCaps change, so the headline follows later setter calls.
            val contentText = remember { mutableStateOf(format(text, allCaps)) }
            LaunchedEffect(text, allCaps) {
                contentText.value = format(text, allCaps)
            }

            // Both alignments derive from the single Android gravity bit mask, split into a
            // horizontal text alignment and a vertical alignment for wrapContentHeight.
            val textAlignment = remember { mutableStateOf(gravity.toTextAlignment()) }
            val verticalAlignment = remember { mutableStateOf(gravity.toVerticalAlignment()) }
            // Keyed on gravity, so changing gravity after inflation recomputes both alignments.
            LaunchedEffect(gravity) {
                textAlignment.value = gravity.toTextAlignment()
                verticalAlignment.value = gravity.toVerticalAlignment()
            }

            // Horizontal scrolling gets its own remembered scroll state; when disabled an empty
            // Modifier is chained instead.
            val scrollModifier = if (scrollHorizontally) Modifier.horizontalScroll(rememberScrollState()) else Modifier
            // A null or empty tag adds no test tag at all.
            val testModifier = testTag?.takeIf { it.isNotEmpty() }?.let { Modifier.testTag(it) } ?: Modifier

            SumUpHeadlineText(
                text = contentText.value,
                modifier = Modifier.wrapContentHeight(verticalAlignment.value)
                    .then(scrollModifier)
                    .then(testModifier),
                textColor = textColor?.let { Color(it) } ?: Color.Unspecified,
                textSize = textSize,
                textDecoration = textDecoration,
                textAlign = textAlignment.value,
                overflow = if (ellipsize) TextOverflow.Ellipsis else TextOverflow.Clip,
                softWrap = true,
                maxLines = maxLines,
                minLines = minLines
            )
        }
    }

    /**
     * Maps the xml enum ordinal: 0 is S, 1 is M, 2 is L; anything else, including the -1 default,
     * falls back to M.
     */
    private fun mapTextSizeAttribute(value: Int): SumUpTextSize.Headline {
        return when (value) {
            0 -> SumUpTextSize.Headline.S
            1 -> SumUpTextSize.Headline.M
            2 -> SumUpTextSize.Headline.L
            else -> SumUpTextSize.Headline.M
        }
    }

    /**
     * Maps the xml enum ordinal: 0 is None, 1 is Italic, 2 is StrikeThrough; unknown values,
     * including -1, give None.
     */
    private fun mapTextDecorationAttribute(value: Int): SumUpTextDecoration {
        return when (value) {
            0 -> SumUpTextDecoration.None
            1 -> SumUpTextDecoration.Italic
            2 -> SumUpTextDecoration.StrikeThrough
            else -> SumUpTextDecoration.None
        }
    }
}
