/*
 * Bridges the XML view system to Compose. The constructor reads the standard android text
 * attributes into the base view's properties, and the setters keep size, weight and decoration in
 * Compose state. Content then draws the body text composable from all of these inside the theme,
 * and changing any of the three state values recomposes it.
 */
package com.sumup.designlib.circuitui.components.text

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.content.res.use
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.text.compose.SumUpBodyText
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.compose.typography.SumUpTextDecoration
import com.sumup.designlib.circuitui.compose.typography.SumUpTextSize
import com.sumup.designlib.circuitui.compose.typography.SumUpTextWeight
import com.sumup.designlib.circuitui.compose.util.toVerticalAlignment

/**
 * View wrapper of the body text composable, for layouts: text, colour, gravity and line limits
 * come from XML or code, like the other SumUp text views.
 */
public class SumUpBodyText @JvmOverloads public constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SumUpBaseText(context, attrs, defStyleAttr) {
    /**
     * Held in mutableStateOf so that a setter called after the view is shown recomposes Content
     * with the new value. The defaults are M, Regular and None.
     */
    private var size: SumUpTextSize.Body by mutableStateOf(SumUpTextSize.Body.M)
    private var weight: SumUpTextWeight.Body by mutableStateOf(SumUpTextWeight.Body.Regular)
    private var decoration: SumUpTextDecoration by mutableStateOf(SumUpTextDecoration.None)

    init {
        // use recycles the TypedArray once the block ends. A missing attribute falls back to the
        // current property value, so defaults set by SumUpBaseText survive an XML that omits it.
        context.theme.obtainStyledAttributes(attrs, R.styleable.SumUpBodyText, defStyleAttr, 0).use { ta ->
            text = ta.getText(R.styleable.SumUpBodyText_android_text)
            setTextColor(ta.getColorStateList(R.styleable.SumUpBodyText_android_textColor))
            // singleLine wins over minLines and maxLines: when it is true, both are forced to 1
            // and those two attributes are never read.
            if (ta.getBoolean(R.styleable.SumUpBodyText_android_singleLine, false)) {
                minLines = 1
                maxLines = 1
            } else {
                minLines = ta.getInt(R.styleable.SumUpBodyText_android_minLines, minLines)
                maxLines = ta.getInt(R.styleable.SumUpBodyText_android_maxLines, maxLines)
            }
            gravity = ta.getInt(R.styleable.SumUpBodyText_android_gravity, gravity)
            allCaps = ta.getBoolean(R.styleable.SumUpBodyText_android_textAllCaps, false)
        }
    }

    fun setTextSize(size: SumUpTextSize.Body) {
        this.size = size
    }

    fun setTextWeight(weight: SumUpTextWeight.Body) {
        this.weight = weight
    }

    fun setTextDecoration(decoration: SumUpTextDecoration) {
        this.decoration = decoration
    }

    @Composable
    override fun Content() {
        OneDesignLanguageTheme {
            // A null textColor becomes Color.Unspecified, which leaves the colour to Text's style.
            // Gravity is split into a vertical alignment for the wrapped height and a horizontal
            // textAlign, and ellipsize picks Ellipsis over Clip.
            SumUpBodyText(
                text = text.format(allCaps),
                modifier = Modifier.wrapContentHeight(gravity.toVerticalAlignment()),
                color = textColor?.let { Color(it) } ?: Color.Unspecified,
                size = size,
                weight = weight,
                decoration = decoration,
                textAlign = gravity.toTextAlignment(),
                overflow = if (ellipsize) TextOverflow.Ellipsis else TextOverflow.Clip,
                maxLines = maxLines,
                minLines = minLines,
            )
        }
    }
}
