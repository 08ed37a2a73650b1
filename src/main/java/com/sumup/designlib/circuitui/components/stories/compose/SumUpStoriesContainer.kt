/*
 * Lays out a story viewer as a full-screen sheet on compact window widths and as a padded,
 * fixed-ratio card on wider windows. Both layouts stack the caller's background content, a touch
 * layer hidden from accessibility, and then the foreground content, which is drawn on top. The
 * touch layer reports a press, a long-press release, and a short-press release that picks previous
 * or next by which horizontal half was tapped. Only the compact layout adds drag-to-dismiss, where
 * one drag offset state drives the sheet offset animation, the backdrop fade and the dismiss
 * decision.
 */
package com.sumup.designlib.circuitui.components.stories.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.sumup.designlib.circuitui.components.stories.compose.input.detectTapGestures
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.utils.window.WindowWidthSize
import com.sumup.designlib.circuitui.utils.window.currentWindowSize
import kotlin.math.roundToInt

/**
 * Only the quotient of these two is used: 178 / 370 ≈ 0.48, so the expanded card is about twice as
 * tall as it is wide.
 */
private const val EXPANDED_WINDOW_WIDTH_RATIO = 178F
private const val EXPANDED_WINDOW_HEIGHT_RATIO = 370F

/**
 * The layout is chosen from the window width class; onDismissRequest is passed only to the compact
 * layout, so it is never called on wider windows.
 */
@Composable
fun SumUpStoriesContainer(
    modifier: Modifier = Modifier,
    onPress: () -> Unit = {},
    onLongPressRelease: () -> Unit = {},
    onSeekToNext: () -> Unit = {},
    onSeekToPrevious: () -> Unit = {},
    onDismissRequest: () -> Unit = {},
    backgroundContent: @Composable BoxScope.() -> Unit,
    foregroundContent: @Composable BoxScope.() -> Unit,
) {
    if (currentWindowSize().windowWidthSize == WindowWidthSize.COMPACT) {
        SumUpStoriesCompactContainer(
            modifier,
            onPress,
            onLongPressRelease,
            onSeekToNext,
            onSeekToPrevious,
            onDismissRequest,
            backgroundContent,
            foregroundContent,
        )
    } else {
        SumUpStoriesExpandedContainer(
            modifier,
            onPress,
            onLongPressRelease,
            onSeekToNext,
            onSeekToPrevious,
            backgroundContent,
            foregroundContent,
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
@Suppress("LongParameterList")
private fun SumUpStoriesCompactContainer(
    modifier: Modifier,
    onPress: () -> Unit,
    onLongPressRelease: () -> Unit,
    onSeekToNext: () -> Unit,
    onSeekToPrevious: () -> Unit,
    onDismissRequest: () -> Unit,
    backgroundContent: @Composable BoxScope.() -> Unit,
    foregroundContent: @Composable BoxScope.() -> Unit,
) {
    // offsetY is the downward drag distance in pixels and never goes below zero, because the drag
    // handler clamps it; height is the sheet's measured height, which is 0 until first measured
    // and is then coerced to 1 so the alpha division cannot divide by zero.
    var offsetY by remember { mutableStateOf(0f) }
    var height by remember { mutableStateOf(0) }
    // Animates toward the rounded offsetY, so resetting offsetY to 0 slides the sheet back rather
    // than jumping.
    val offset by animateIntOffsetAsState(
        targetValue = IntOffset(0, offsetY.roundToInt()),
        label = "StoryContainerOffsetAnimation",
    )

    // The backdrop fades out as the story is dragged down.
    val backgroundAlpha by animateFloatAsState(
        targetValue = 1f - offsetY / (height.coerceAtLeast(1)),
        label = "StoryContainerBackgroundTransparencyAnimation",
    )

    // With height 1000 and offsetY 250, the alpha target is 0.75; once offsetY exceeds height the
    // target goes negative, so coerceIn keeps the colour alpha within 0 to 1.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = Color.Black.copy(backgroundAlpha.coerceIn(0f, 1f))),
    ) {
        // onSizeChanged sits before offset, so the measured height ignores the drag offset, and
        // clip comes after offset so the rounded top corners move with the sheet.
        Box(
            modifier = Modifier
                .padding(top = CircuitUi.Spaces.mega)
                .fillMaxSize()
                .onSizeChanged { height = it.height }
                .offset { offset }
                .clip(
                    RoundedCornerShape(
                        topStart = CircuitUi.Spaces.kilo,
                        topEnd = CircuitUi.Spaces.kilo,
                    ),
                ),
        ) {
            // Drawn first, so it sits underneath the touch layer.
            backgroundContent()
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .semantics(mergeDescendants = false) { invisibleToUser() }
                    .pointerInput(Unit) {
                        // Dragging down far enough dismisses the story, otherwise it snaps back.
                        detectVerticalDragGestures(
                            onDragEnd = {
                                if (offsetY < OFFSET_TO_CLOSE_IN_DP.toPx()) {
                                    // A short drag animates back and calls onLongPressRelease, the
                                    // same callback a released long press uses.
                                    offsetY = 0f
                                    onLongPressRelease()
                                } else {
                                    // offsetY is not reset, so the sheet stays where it was
                                    // dropped while the caller handles dismissal; at density 2 the
                                    // 150 dp threshold is 300 px, so a 299 px drag snaps back and
                                    // a 300 px drag dismisses.
                                    onDismissRequest()
                                }
                            },
                            onDragCancel = {
                                offsetY = 0f
                            },
                            onVerticalDrag = { _, dragAmount ->
                                offsetY = (offsetY + dragAmount).coerceAtLeast(0f)
                            },
                        )
                    }
                    .pointerInput(Unit) {
                        // Runs in its own pointerInput block beside the drag detector, so taps and
                        // vertical drags are handled by separate detectors.
                        detectTapGestures(
                            onPress = onPress,
                            onLongPressRelease = onLongPressRelease,
                            onPressRelease = {
                                // Left half seeks back, right half seeks forward.
                                if (it.x < size.width * 0.5) {
                                    // With a width of 400 px, x = 199.9 seeks back and x = 200
                                    // seeks forward, so the exact centre counts as next.
                                    onSeekToPrevious()
                                } else {
                                    onSeekToNext()
                                }
                            },
                        )
                    },
            )
            // Drawn after the touch layer, so it sits above it.
            foregroundContent()
        }
    }
}

/**
 * The wide-window layout has no drag handling, offset or backdrop, only the tap layer.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun SumUpStoriesExpandedContainer(
    modifier: Modifier,
    onPress: () -> Unit,
    onLongPressRelease: () -> Unit,
    onSeekToNext: () -> Unit,
    onSeekToPrevious: () -> Unit,
    backgroundContent: @Composable BoxScope.() -> Unit,
    foregroundContent: @Composable BoxScope.() -> Unit,
) {
    // Padding is applied before aspectRatio, so the ratio applies to the space left after padding,
    // and all four corners are rounded.
    Box(
        modifier = modifier
            .padding(CircuitUi.Spaces.giga)
            .aspectRatio(EXPANDED_WINDOW_WIDTH_RATIO / EXPANDED_WINDOW_HEIGHT_RATIO)
            .clip(RoundedCornerShape(CircuitUi.Spaces.kilo)),
    ) {
        backgroundContent()
        Box(
            modifier = Modifier
                .fillMaxSize()
                .semantics(mergeDescendants = false) { invisibleToUser() }
                .pointerInput(Unit) {
                    // Uses the same half-width split as the compact layout, with no drag detector
                    // beside it.
                    detectTapGestures(
                        onPress = onPress,
                        onLongPressRelease = onLongPressRelease,
                        onPressRelease = {
                            // Left half seeks back, right half seeks forward.
                            if (it.x < size.width * 0.5) {
                                onSeekToPrevious()
                            } else {
                                onSeekToNext()
                            }
                        },
                    )
                },
        )
        foregroundContent()
    }
}

/**
 * Converted to pixels with the current density when a drag ends, so the distance needed to dismiss
 * is the same in dp on every screen.
 */
internal val OFFSET_TO_CLOSE_IN_DP = 150.dp

/**
 * Wraps the container in the theme so CircuitUi spaces and colours resolve; it goes through the
 * public entry, so the window width decides which layout appears.
 */
@Composable
private fun SumUpStoriesCompactPreview() {
    OneDesignLanguageTheme {
        SumUpStoriesContainer(
            modifier = Modifier,
            backgroundContent = {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(CircuitUi.Colors.Backgrounds.Success.strong),
                )
            },
            foregroundContent = { },
        )
    }
}
