package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.sumup.designlib.circuitui.components.headerbar.compose.button.SumUpHeaderBarButtonColors
import com.sumup.designlib.circuitui.components.headerbar.compose.button.SumUpHeaderBarButtonDefaults
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.typography.SumUpTextSize
import com.sumup.designlib.circuitui.utils.window.WindowWidthSize
import com.sumup.designlib.circuitui.utils.window.currentWindowSize

/**
 * All members of this object are either constants or composable getters that read the current
 * environment, so every read gives an up-to-date value.
 */
@Stable
object SumUpHeaderBarDefaults {

    /**
     * Maximum number of action buttons in the top row of the header bar if the current window
     * size is [WindowWidthSize.COMPACT].
     */
    const val actionIconButtonCompactScreenMaxQuantity = 2

    /**
     * Maximum number of action icon buttons in the top-row action area if the current window
     * size is [WindowWidthSize.MEDIUM] or [WindowWidthSize.EXPANDED].
     */
    const val actionIconButtonExpandedScreenMaxQuantity = 3

    /**
     * Creates a pinned header bar scroll behavior for use with [SumUpHeaderBar].
     *
     * @param state The state that is used to hold the scroll behavior of the header bar.
     * @param canScroll A callback used to determine whether scroll events are to be handled by this
     * [SumUpPinnedScrollBehavior].
     */
    @Composable
    fun pinnedScrollBehavior(
        state: SumUpHeaderBarState = rememberSumUpHeaderBarState(),
        canScroll: () -> Boolean = { true },
    ): SumUpHeaderBarScrollBehavior {
        // The pinned behavior takes no animation or decay spec because it never animates the bar's
        // height.
        return SumUpPinnedScrollBehavior(state, canScroll)
    }

    /**
     * Creates a header bar scroll behavior for use with scroll-dependent [SumUpHeaderBar]
     * implementations.
     *
     * For a scroll behavior that enters and exits the header bar, see [enterAlwaysScrollBehavior].
     *
     * @param state The state that is used to hold the scroll behavior of the header bar.
     * @param canScroll A callback used to determine whether scroll events are to be handled by this
     * [SumUpExitUntilCollapsedScrollBehavior].
     * @param animationSpec an [AnimationSpec] to use for animating the header bar when fling
     * happens
     * @param decaySpec The decay animation spec for fling interactions.
     */
    @Composable
    fun exitUntilCollapsedScrollBehavior(
        state: SumUpHeaderBarState = rememberSumUpHeaderBarState(),
        canScroll: () -> Boolean = { true },
        animationSpec: AnimationSpec<Float> = spring(stiffness = Spring.StiffnessMediumLow),
        decaySpec: DecayAnimationSpec<Float> = rememberSplineBasedDecay(),
    ): SumUpHeaderBarScrollBehavior {
        // The argument order here is state, animationSpec, decaySpec, canScroll, which differs
        // from this function's parameter order. Arguments are passed by position, so changing the
        // constructor's signature requires updating this call.
        return SumUpExitUntilCollapsedScrollBehavior(
            state,
            animationSpec,
            decaySpec,
            canScroll,
        )
    }

    /**
     * Creates a header bar scroll behavior for use with scroll-dependent [SumUpHeaderBar]
     * implementations.
     *
     * @param state The state that is used to hold the scroll behavior of the header bar.
     * @param canScroll A callback used to determine whether scroll events are to be handled by this
     * [SumUpEnterAlwaysScrollBehavior].
     * @param animationSpec an [AnimationSpec] to use for animating the header bar when fling
     * happens
     * @param decaySpec The decay animation spec for fling interactions.
     */
    @Composable
    fun enterAlwaysScrollBehavior(
        state: SumUpHeaderBarState = rememberSumUpHeaderBarState(),
        canScroll: () -> Boolean = { true },
        animationSpec: AnimationSpec<Float> = spring(stiffness = Spring.StiffnessMediumLow),
        decaySpec: DecayAnimationSpec<Float> = rememberSplineBasedDecay(),
    ): SumUpHeaderBarScrollBehavior {
        // This call uses the same positional order as the exit-until-collapsed behavior. Keep both
        // calls in line if either constructor changes.
        return SumUpEnterAlwaysScrollBehavior(
            state,
            animationSpec,
            decaySpec,
            canScroll,
        )
    }

    /**
     * Creates a [SumUpHeaderBarColors] that represents the different colors used in a
     * [SumUpHeaderBar] in different states.
     *
     * @param collapsedContainerColor Container color of the collapsed header bar.
     * @param expandedContainerColor Container color of the expanded header bar.
     * @param contentColor Content color, such as leading button, title, and trailing buttons.
     * @param buttonColors Colors of all buttons placed within the header bar.
     */
    @Composable
    fun headerBarColors(
        collapsedContainerColor: Color = CircuitUi.Colors.Backgrounds.normal,
        expandedContainerColor: Color = CircuitUi.Colors.Backgrounds.normal,
        contentColor: Color = CircuitUi.Colors.Foregrounds.normal,
        buttonColors: SumUpHeaderBarButtonColors = SumUpHeaderBarButtonDefaults.headerBarButtonColors(),
    ): SumUpHeaderBarColors {
        // The defaults read theme values, which keeps this function read-only so it can be called
        // from any composable without adding a restart scope.
        return SumUpHeaderBarColors(
            collapsedContainerColor = collapsedContainerColor,
            expandedContainerColor = expandedContainerColor,
            contentColor = contentColor,
            buttonColors = buttonColors,
        )
    }

    /**
     * The top row's minimum height of the [SumUpHeaderBar].
     */
    internal val topRowMinHeight: Dp = 60.dp

    /**
     * The bottom row's maximum height of the [SumUpHeaderBar], in pixels.
     */
    val bottomRowTitleMaximumHeight: Float
        /**
         * The value is in pixels and is read from LocalDensity, so it changes when the display
         * density or font scale changes. Because it is a composable getter, it can only be read
         * from composition.
         */
        @Composable @ReadOnlyComposable get() {
            val density = LocalDensity.current
            return with(bottomRowTitleTextSize) {
                // The total is the headline line height plus the top and bottom title padding. For
                // example, a 32.sp line height, 4.dp top padding and 16.dp bottom padding at
                // density 2 and font scale 1 give 64 + 8 + 32 = 104 px.
                density.run { lineHeight.toPx() } +
                    density.run { bottomRowTitlePaddingValues.calculateTopPadding().toPx() } +
                    density.run { bottomRowTitlePaddingValues.calculateBottomPadding().toPx() }
            }
        }

    /**
     * The easing towards the end of the top row title alpha key frames. The alpha keyframes are
     * tighter together towards the end.
     */
    internal val topRowTitleAlphaEasing = CubicBezierEasing(0.8f, 0f, 0.8f, 0.15f)

    /**
     * Duration of the header bar collapse animation.
     */
    internal const val collapseAnimationDuration = 350

    /**
     * Easing of the header bar collapse animation.
     */
    internal val collapseAnimationEasing: Easing = LinearOutSlowInEasing

    /**
     * BottomRow: The text size of the bottom-row title of the header bar.
     */
    internal val bottomRowTitleTextSize: SumUpTextSize.Headline = SumUpTextSize.Headline.L

    /**
     * BottomRow: The padding values for the bottom-row title of the header bar.
     */
    internal val bottomRowTitlePaddingValues: PaddingValues = PaddingValues(
        start = CircuitUi.Spaces.mega,
        top = CircuitUi.Spaces.bit,
        end = CircuitUi.Spaces.mega,
        bottom = CircuitUi.Spaces.kilo,
    )

    /**
     * The [DpOffset] on the x-axis of the overflow menu opposite the other action icon buttons.
     */
    internal val actionIconButtonMenuDpOffset = DpOffset(12.dp, 0.dp)

    /**
     * The easing in between the key-frames of the [SumUpHeaderBarColors.containerColor]
     * transition. The container color's transition abruptly ends towards the end.
     */
    internal val headerBarContainerColorEasing = CubicBezierEasing(0.8f, 0.0f, 0.8f, 1.0f)

    /**
     * Default headerbar title text alignment based on current window form factor
     */
    val headerBarTitleTextAlignment: TextAlign @Composable get() {
        // A width class of COMPACT, or any value not listed here, falls back to a start-aligned
        // title. Only MEDIUM and EXPANDED center the title.
        return when (currentWindowSize().windowWidthSize) {
            WindowWidthSize.COMPACT -> TextAlign.Start
            WindowWidthSize.MEDIUM,
            WindowWidthSize.EXPANDED,
            -> TextAlign.Center
            else -> TextAlign.Start
        }
    }

    /**
     * Width of the progress indicator for self-contained flows
     */
    internal val selfContainedFlowProgressIndicatorWidth: Dp = 88.dp

    /**
     * Height of the progress indicator for self-contained flows
     */
    internal val selfContainedFlowProgressIndicatorHeight: Dp = 4.dp

    /**
     * Default [WindowInsets] of the header bar: the top and horizontal sides of the system bars.
     */
    val windowInsets: WindowInsets
        /**
         * The bottom inset is excluded because the header bar sits at the top of the screen. Only
         * the top and horizontal system bar insets are applied.
         */
        @Composable get() = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)
}
