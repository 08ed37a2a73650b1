/*
 * Draws a header bar button whose feedback comes from animated scale and colors rather than a
 * ripple. One interaction source feeds both the clickable modifier and three state flags (pressed,
 * focused, hovered). Those flags, with enabled, pick target colors from the colors object, which
 * then animate over 100 ms. The container color fills the clipped shape, and the content color
 * reaches the slot through LocalContentColor.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose.button

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.semantics.Role

/**
 * Pass your own interactionSource to observe or share the same press, focus and hover states the
 * button reacts to.
 */
@Composable
fun SumUpHeaderBarButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: SumUpHeaderBarButtonColors = SumUpHeaderBarButtonDefaults.headerBarButtonColors(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable () -> Unit,
) {
    // These read the source that clickable below emits into, so they change only through its
    // interactions.
    val isPressed by interactionSource.collectIsPressedAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isHovered by interactionSource.collectIsHoveredAsState()

    // While pressed the button eases to 90% size, e.g. 48 dp draws as about 43.2 dp; scale is
    // visual only, so the layout size stays the same.
    val scale: Float by animateFloatAsState(
        targetValue = if (isPressed) 0.9f else 1f,
        animationSpec = tween(durationMillis = 100),
        label = "pressHeaderBarButtonScale",
    )

    // The colors object resolves the state combination, and the result animates over 100 ms
    // instead of jumping.
    val containerColorDy by animateColorAsState(
        targetValue = colors.containerColor(
            enabled = enabled,
            pressed = isPressed,
            focused = isFocused,
            hovered = isHovered,
        ).value,
        animationSpec = tween(durationMillis = 100),
        label = "pressHeaderBarButtonContainerColorAnimation",
    )
    val contentColorDy by animateColorAsState(
        targetValue = colors.contentColor(
            enabled = enabled,
            pressed = isPressed,
            focused = isFocused,
            hovered = isHovered,
        ).value,
        animationSpec = tween(durationMillis = 100),
        label = "pressHeaderBarButtonContentColorAnimation",
    )

    // Indication is null, so scale and color are the only press feedback. Clip comes before
    // background so the fill takes the shape.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .minimumInteractiveComponentSize()
            .defaultMinSize(
                minWidth = SumUpHeaderBarButtonDefaults.minWidth,
                minHeight = SumUpHeaderBarButtonDefaults.minHeight,
            )
            .scale(scale = scale)
            .clip(SumUpHeaderBarButtonDefaults.shape)
            .background(containerColorDy)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            ),
    ) {
        // Children that read LocalContentColor follow the animated content color.
        CompositionLocalProvider(
            LocalContentColor provides contentColorDy,
            content = content,
        )
    }
}
