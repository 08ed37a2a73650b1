package com.sumup.designlib.circuitui.components.status.dot.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.sumup.designlib.circuitui.components.status.dot.SumUpStatusDotStyle
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.compose.util.colorFromAttr

/**
 * A dot to be used as status indicator for transactions, online status and notifications
 *
 * @param modifier The modifier to be applied to the status dot
 * @param style The various types of status that are to be represented
 */
@Composable
public fun SumUpStatusDot(
    modifier: Modifier = Modifier,
    style: SumUpStatusDotStyle = SumUpStatusDotStyle.Neutral,
) {
    // Only the outline styles set a border colour, so this is null for the plain styles and they
    // get no ring.
    val borderModifier: Modifier? = style.borderColor?.let {
        // The 2dp padding after the 2dp border insets the fill, leaving a ring of the border
        // colour around the dot. A 24dp dot keeps a 16dp fill.
        Modifier
            .border(
                width = 2.dp,
                color = colorFromAttr(it),
                shape = RoundedCornerShape(50),
            )
            .padding(2.dp)
    }
    // The caller's modifier comes first, so its size covers the border as well; the fill is drawn
    // inside any padding.
    Box(
        modifier = modifier
            .then(borderModifier ?: Modifier)
            .background(
                color = colorFromAttr(style.color),
                shape = RoundedCornerShape(50),
            )
    )
}

/**
 * Shows the dot at 24dp once per style, inside the theme, so the colour attributes can resolve.
 */
@Preview
@Composable
private fun SumUpStatusDotPreview(
    @PreviewParameter(StatusDotStylePreviewParameterProvider::class) style: SumUpStatusDotStyle
) {
    OneDesignLanguageTheme {
        SumUpStatusDot(modifier = Modifier.size(24.dp), style = style)
    }
}
