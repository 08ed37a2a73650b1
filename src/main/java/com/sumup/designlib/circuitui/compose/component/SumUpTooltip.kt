package com.sumup.designlib.circuitui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup

import com.sumup.designlib.circuitui.components.text.compose.SumUpBodyText
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.typography.SumUpTextSize
import com.sumup.designlib.compose.R

/**
 * Tooltip displays informative text next to an anchor element.
 *
 * @param text text to be displayed in the tooltip
 * @param position the position of the tooltip compared to its anchor composable
 * @param modifier [Modifier] for the box wrapping the anchor
 * @param isVisible whether the tooltip is initially visible
 * @param width width of the tooltip, defaults to 240.dp
 * @param yOffset offset in the y-axis, defaults to 26.dp
 * @param arrowXOffset the offset of the arrow from the end of the tooltip, defaults to 10.dp
 * @param isPreviewOrTest is the composable rendered in preview or test; if so the tooltip is drawn inline instead of in a popup
 * @param anchor what composable should be used as an anchor to render the tooltip; receives a callback toggling the tooltip
 */
@Composable
public fun SumUpTooltip(
    text: String,
    position: TooltipPosition,
    modifier: Modifier = Modifier,
    isVisible: Boolean = false,
    width: Dp = 240.dp,
    yOffset: Dp = 26.dp,
    arrowXOffset: Dp = 10.dp,
    isPreviewOrTest: Boolean = false,
    anchor: (@Composable (BoxScope, () -> Unit) -> Unit),
) {
    // Seeded from isVisible only on first composition; later changes to isVisible are ignored
    // because remember has no key.
    val showTooltip = remember { mutableStateOf(isVisible) }

    // The anchor decides where to place the toggle callback; the tooltip itself only reacts to
    // showTooltip.
    Box(modifier) {
        anchor(this) {
            showTooltip.value = !showTooltip.value
        }

        val popupAlignment = when (position) {
            TooltipPosition.TOP_END -> Alignment.BottomEnd
            TooltipPosition.BOTTOM_END -> Alignment.TopEnd
        }

        if (showTooltip.value) {
            // Preview and test renderers cannot show a separate Popup window, so the tooltip is
            // laid out inline in the anchor's box instead.
            if (isPreviewOrTest) {
                addTooltip(
                    position = position,
                    width = width,
                    text = text,
                    yOffset = yOffset,
                    arrowXOffset = arrowXOffset,
                    showTooltip = showTooltip,
                )
            } else {
                // The popup, composed in the anchor's box, is placed against that box. Its
                // alignment is the inverse of the position: a tooltip above the anchor is pinned by
                // its bottom end, one below by its top end, so the arrow edge faces the anchor.
                Popup(
                    alignment = popupAlignment,
                    onDismissRequest = { showTooltip.value = !showTooltip.value },
                ) {
                    addTooltip(
                        position = position,
                        width = width,
                        text = text,
                        yOffset = yOffset,
                        arrowXOffset = arrowXOffset,
                        showTooltip = showTooltip,
                    )
                }
            }
        }
    }
}

/**
 * Dispatches on position so both the inline and popup paths render the same content with the same
 * toggle callback.
 */
@Composable
private fun addTooltip(
    position: TooltipPosition,
    width: Dp,
    text: String,
    yOffset: Dp,
    arrowXOffset: Dp,
    showTooltip: MutableState<Boolean>,
) {
    when (position) {
        TooltipPosition.TOP_END -> {
            TopEndTooltip(
                modifier = Modifier.width(width),
                text = text,
                yOffset = yOffset,
                arrowXOffset = arrowXOffset,
                onClick = { showTooltip.value = !showTooltip.value },
            )
        }

        TooltipPosition.BOTTOM_END -> {
            BottomEndTooltip(
                modifier = Modifier.width(width),
                text = text,
                yOffset = yOffset,
                arrowXOffset = arrowXOffset,
                onClick = { showTooltip.value = !showTooltip.value },
            )
        }
    }
}

@Composable
private fun BottomEndTooltip(
    modifier: Modifier = Modifier,
    text: String,
    yOffset: Dp,
    arrowXOffset: Dp,
    onClick: () -> Unit = {},
) {
    // Top padding of yOffset pushes the whole tooltip below the anchor; with the default of 26.dp
    // the arrow starts 26.dp under the popup's top edge.
    Column(
        modifier = modifier
            .padding(top = yOffset),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        // The arrow drawable points down for the top variant; rotating it 180 degrees makes it
        // point up toward an anchor above the tooltip.
        Icon(
            modifier = Modifier
                .padding(end = arrowXOffset)
                .rotate(180f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick,
                ),
            painter = painterResource(
                id = R.drawable.sumup_tooltip_arrow,
            ),
            contentDescription = null,
        )

        TooltipText(
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick,
                ),
            text = text,
        )
    }
}

@Composable
private fun TopEndTooltip(
    modifier: Modifier = Modifier,
    text: String,
    yOffset: Dp,
    arrowXOffset: Dp,
    onClick: () -> Unit = {},
) {
    // Mirror of the bottom variant: text first, arrow last, and yOffset as bottom padding so the
    // arrow sits yOffset above the anchor's position.
    Column(
        modifier = modifier
            .padding(bottom = yOffset),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        TooltipText(
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            ),
            text = text,
        )

        Icon(
            modifier = Modifier
                .padding(end = arrowXOffset)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick,
                ),
            painter = painterResource(
                id = R.drawable.sumup_tooltip_arrow,
            ),
            contentDescription = null,
        )
    }
}

@Composable
private fun TooltipText(
    modifier: Modifier = Modifier,
    text: String,
) {
    SumUpBodyText(
        text = text,
        modifier = modifier
            .background(
                color = CircuitUi.Colors.Backgrounds.strong,
                shape = CircuitUi.Shapes.small,
            )
            .padding(12.dp),
        color = CircuitUi.Colors.Foregrounds.onStrong,
        textSize = SumUpTextSize.Body.S,
    )
}

@SumUpPreview
@Composable
private fun SumUpTooltipTopEndPreview() {
    // The anchor lambda is empty, so the tooltip is visible only because isVisible is true and
    // nothing can toggle it.
    SumUpTooltip(
        text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nunc vulputate mauris",
        position = TooltipPosition.TOP_END,
        isVisible = true,
        isPreviewOrTest = true,
    ) { _, _ -> }
}

@SumUpPreview
@Composable
private fun SumUpTooltipBottomEndPreview() {
    SumUpTooltip(
        text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nunc vulputate mauris",
        position = TooltipPosition.BOTTOM_END,
        isVisible = true,
        isPreviewOrTest = true,
    ) { _, _ -> }
}
