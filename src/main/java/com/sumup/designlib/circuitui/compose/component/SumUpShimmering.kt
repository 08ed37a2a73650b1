package com.sumup.designlib.circuitui.compose.component

import com.sumup.designlib.circuitui.components.text.compose.SumUpBodyText
import androidx.compose.material3.Card
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme

/**
 * Applies a shimmering effect to the component by drawing a brush on top of it.
 * The brush is applied using the SoftLight blend mode.
 *
 * This can be useful to emphasize a certain part of the component, such as a loading state.
 *
 * **Usage:**
 * ```
 * SumUpText(
 *   text = "Loading...",
 *   modifier = Modifier.shimmer(shimmerBrush())
 * )
 * ```
 *
 * @param brush The brush to be drawn on top of the component. Use [shimmerBrush] to create
 * a default brush for the shimmering effect.
 */
public fun Modifier.shimmer(
    brush: Brush,
): Modifier =
    composed {
        var componentSize by remember { mutableStateOf(IntSize.Zero) }
        // Offscreen compositing makes the SoftLight rectangle blend only with this component's own
        // pixels. Without it, the blend would also pick up whatever is drawn behind the component.
        this.graphicsLayer {
            compositingStrategy = CompositingStrategy.Offscreen
        }.onGloballyPositioned {
            componentSize = it.size
        }.drawWithContent {
            // The content must be drawn first, so the brush that follows has something beneath it
            // to blend with.
            drawContent()
            drawRect(
                brush = brush,
                size = size,
                blendMode = BlendMode.Softlight,
            )
        }
    }

/**
 * Creates a default shimmering brush, which can be used with the [shimmer] modifier.
 *
 * @param durationMillis The duration of the shimmering animation in milliseconds. Defaults
 * to 2500ms.
 * @param delayMillis Extra distance added to the animated range and subtracted from the
 * gradient start, defaults to 500.
 * @param angle The vertical offset of the gradient end, which slants the shimmer, defaults to 270.
 * @param color The base color of the shimmering effect, defaults to White.
 *
 * @return A [Brush] to use with the shimmer modifier.
 */
@Composable
public fun shimmerBrush(
    durationMillis: Int = 2500,
    delayMillis: Int = 500,
    angle: Float = 270f,
    color: Color = Color.White,
): Brush {
    val transition = rememberInfiniteTransition(label = "shimmerBrushTransition")
    // This animates from 0 to durationMillis + delayMillis over durationMillis, linearly, then
    // jumps back to 0. The values are used as pixel offsets, not as time. With the defaults it
    // sweeps 0 to 3000 in 2500 ms.
    val translateAnimation by transition.animateFloat(
        initialValue = 0f,
        targetValue = (durationMillis + delayMillis).toFloat(),
        animationSpec =
            infiniteRepeatable(
                animation =
                    tween(
                        durationMillis = durationMillis,
                        delayMillis = 0,
                        easing = LinearEasing,
                    ),
                repeatMode = RepeatMode.Restart,
            ),
        label = "shimmerBrushTranslateAnimation",
    )
    // The alpha ramp is symmetric and peaks in the middle, so the brightest line is the centre of
    // the band.
    val gradientColors =
        listOf(
            color.copy(alpha = 0.3f),
            color.copy(alpha = 0.5f),
            color.copy(alpha = 1.0f),
            color.copy(alpha = 0.5f),
            color.copy(alpha = 0.3f),
        )

    // The gradient band is delayMillis wide and ends at the animated value. With the defaults at
    // value 1000, it runs from x = 500 to x = 1000. At the start of each cycle the band sits at x
    // = -500 to 0, left of the component.
    return Brush.linearGradient(
        colors = gradientColors,
        start = Offset(translateAnimation - delayMillis, 0f),
        end = Offset(translateAnimation, angle),
        tileMode = TileMode.Clamp,
    )
}

@Composable
@Preview
@PreviewLightDark
private fun ShimmeringPreview() {
    OneDesignLanguageTheme {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(8.dp),

        ) {
            // The shimmer is shown on a plain box, on text, and on a large card with a nested
            // shimmering box. This lets overlapping blends be checked.
            Box(
                modifier = Modifier
                    .padding(top = 16.dp, start = 16.dp)
                    .size(width = 64.dp, height = 16.dp)
                    .shimmer(shimmerBrush()),
            )
            SumUpBodyText(
                text = "Some text that is shimmering",
                modifier = Modifier.shimmer(shimmerBrush()),
            )

            Card(
                modifier = Modifier.fillMaxWidth().height(400.dp).shimmer(shimmerBrush()),

            ) {
                Column(
                    modifier = Modifier.padding(8.dp),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(8.dp),

                ) {
                    Box(
                        modifier = Modifier
                            .padding(top = 16.dp, start = 16.dp)
                            .size(width = 64.dp, height = 16.dp)
                            .shimmer(shimmerBrush()),
                    )

                }
            }
        }
    }
}
