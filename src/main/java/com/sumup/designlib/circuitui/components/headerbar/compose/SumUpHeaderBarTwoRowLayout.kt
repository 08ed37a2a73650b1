package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import kotlin.math.roundToInt

/**
 * Layout of a SumUpHeaderBar with two rows.
 *
 * @param topRowContent A lambda that describes how the Top Row content is composed.
 * @param bottomRowContent A lambda that describes how the Bottom Row content is composed.
 * @param bottomRowMaxHeight Max height for Bottom content.
 * @param behavior An optional [SumUpHeaderBarScrollBehavior] that allows callers to customize how
 * the header bar Composable behaves when the main content scrolls. Pass `null` to freeze the
 * app bar height and prevent it from collapsing when the content scrolls.
 * @param modifier The [Modifier] to be applied to the header bar Composable.
 * @param insets The insets to be applied to this header bar, defaulting to
 * [SumUpHeaderBarDefaults.windowInsets]. If no insets are required, use
 * [WindowInsets.Companion.Zero].
 * @param colors [SumUpHeaderBarColors] that will be used to resolve the colors for this header bar.
 */
@Composable
fun SumUpHeaderBarTwoRowLayout(
    topRowContent: @Composable RowScope.(color: Color, alpha: Float, hideFromSemantics: Boolean) -> Unit,
    bottomRowContent: @Composable RowScope.(color: Color, alpha: Float, hideFromSemantics: Boolean) -> Unit,
    bottomRowMaxHeight: Float,
    behavior: SumUpHeaderBarScrollBehavior?,
    modifier: Modifier = Modifier,
    insets: WindowInsets = SumUpHeaderBarDefaults.windowInsets,
    colors: SumUpHeaderBarColors = SumUpHeaderBarDefaults.headerBarColors(),
) {
    // Keeps the heightOffsetLimit up to date if bottomRowMaxHeight changes.
    SideEffect {
        // The limit is negative because heightOffset moves from 0 down to -bottomRowMaxHeight as
        // the bar collapses. Comparing first means state is written only when the value actually
        // changes.
        if (behavior?.state?.heightOffsetLimit != -bottomRowMaxHeight) {
            behavior?.state?.heightOffsetLimit = -bottomRowMaxHeight
        }
    }
    val state = behavior?.state
    // With no behavior the fraction stays 0, so the bar always renders fully expanded: bottom row
    // opaque and container at its expanded color.
    val colorTransitionFraction = state?.collapsedFraction ?: 0f
    val fraction = colorTransitionFraction
    // Dragging the bar itself is enabled only with a behavior that is not pinned. The raw delta is
    // added to heightOffset, so an upward drag (negative delta) collapses the bar.
    val appBarDragModifier = if (behavior != null && !behavior.isPinned) {
        // When the drag ends, the bar is handed to settleAppBar with the release velocity so it
        // can fling or snap.
        Modifier.draggable(
            orientation = Orientation.Vertical,
            state = rememberDraggableState { delta ->
                behavior.state.heightOffset = behavior.state.heightOffset + delta
            },
            onDragStopped = { velocity ->
                settleAppBar(
                    behavior.state,
                    velocity,
                    behavior.flingAnimationSpec,
                    behavior.snapAnimationSpec,
                )
            },
        )
    } else {
        // An empty Modifier leaves the caller's modifier chain unchanged.
        Modifier
    }
    // The top row alpha follows an easing curve rather than the linear bottom fade, so the two
    // rows do not cross-fade symmetrically.
    val topTitleAlpha = SumUpHeaderBarDefaults.topRowTitleAlphaEasing.transform(fraction)
    // Bottom row fades linearly with collapse. For example, fraction 0.25 gives alpha 0.75.
    val bottomTitleAlpha = 1f - fraction
    // Semantics swap at half collapse, so exactly one row's content is exposed to accessibility at
    // any fraction.
    val hideTopRowSemantics = fraction < 0.5f
    val hideBottomRowSemantics = !hideTopRowSemantics

    Surface(
        modifier = modifier.then(appBarDragModifier),
        color = colors.containerColor(colorTransitionFraction),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                Modifier
                    .windowInsetsPadding(insets)
                    .clipToBounds()
                    // Set a minimum header bar height, but allow the container to expand in case
                    // the title content needs more space.
                    .heightIn(min = SumUpHeaderBarDefaults.topRowMinHeight),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                topRowContent(
                    colors.contentColor,
                    topTitleAlpha,
                    hideTopRowSemantics,
                )
            }
            // Bottom row height is the max height plus the (non-positive) scroll offset, rounded
            // to whole pixels. For example, max 120px with offset -40.4px gives 80px, converted to
            // dp.
            val height =
                with(LocalDensity.current) { (bottomRowMaxHeight + (state?.heightOffset?.roundToInt() ?: 0)).toDp() }

            // The top row already applied the full insets, so only horizontal insets are added
            // here to avoid doubling the top inset.
            Row(
                Modifier
                    .windowInsetsPadding(
                        // Only the start/end insets apply to the bottom row.
                        insets.only(WindowInsetsSides.Horizontal),
                    )
                    .clipToBounds()

                    // Set a height for the bottom row that follows the scroll offset, aligning
                    // the content to the bottom of this container and letting it overflow.
                    .height(height)
                    .wrapContentHeight(Alignment.Bottom, unbounded = true),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                bottomRowContent(
                    colors.contentColor,
                    bottomTitleAlpha,
                    hideBottomRowSemantics,
                )
            }
        }
    }
}
