/*
 * Builds a two-row header bar whose top row holds a navigation icon button, caller-supplied
 * content and a cancel text button, and whose bottom row shows the title centred. The overload
 * taking a progress value fills the top row with a linear progress indicator. It measures where
 * its slot sits in the row and shifts the indicator with a bias so it lines up with the centre of
 * the whole row rather than the centre of the slot between the buttons. Both public overloads end
 * in SumUpHeaderBarTwoRowLayout, which receives the colour, view-mode fraction, collapsed flag,
 * scroll behavior, insets and colours.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign

import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.headerbar.compose.button.SumUpHeaderBarIconButton
import com.sumup.designlib.circuitui.components.headerbar.compose.button.SumUpHeaderBarTextButton
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme

/**
 * Renders a self-contained header bar whose top row shows a linear indicator of [progress],
 * placed between the navigation icon and the cancel button.
 */
@Composable
@Suppress("LongParameterList")
public fun SumUpSelfContainedHeaderBar(
    title: String,
    progress: Float,
    navigationIcon: SumUpHeaderBarIcon.Navigation,
    onNavigationIconClick: () -> Unit,
    onCancelButtonClick: () -> Unit,
    scrollBehavior: SumUpHeaderBarScrollBehavior?,
    modifier: Modifier = Modifier,
    windowInsets: WindowInsets = SumUpHeaderBarDefaults.windowInsets,
    headerBarColors: SumUpHeaderBarColors = SumUpHeaderBarDefaults.headerBarColors(),
) {
    // Delegates to the slot-based overload. The top-row lambda ignores the colour, fraction and
    // collapsed arguments, and no navigation test tag is set.
    SumUpSelfContainedHeaderBar(
        title = title,
        topRowContent = { _, _, _ ->
            val density = LocalDensity.current

            var boundsInParentPx by remember { mutableStateOf(Rect.Zero) }
            var parentWidthPx by remember { mutableStateOf(0f) }
            var progressIndicatorHorizontalBias by remember { mutableStateOf(0f) }

            val progressIndicatorWidthPx = with(density) {
                // The fixed indicator width is converted to pixels so it can be compared with the
                // layout bounds, which are reported in pixels.
                SumUpHeaderBarDefaults.selfContainedFlowProgressIndicatorWidth.toPx()
            }

            LaunchedEffect(boundsInParentPx, parentWidthPx) {
                // Runs again whenever the measured bounds or parent width change, and writes a new
                // bias that recomposes the indicator's alignment. Before the first placement both
                // keys hold their zero defaults, and the bias starts at 0, which centres the
                // indicator inside the box.
                progressIndicatorHorizontalBias = calculateProgressIndicatorHorizontalBias(
                    boundsInParent = boundsInParentPx,
                    parentWidthInPx = parentWidthPx,
                    indicatorWidthInPx = progressIndicatorWidthPx
                )
            }

            Box(
                modifier = Modifier
                    .padding(vertical = CircuitUi.Spaces.kilo)
                    .weight(1F)
                    .wrapContentHeight()
                    .onPlaced {
                        // The box takes the leftover row width through weight(1F), so its left
                        // edge is the width of the navigation button area. That left offset drives
                        // the bias calculation.
                        boundsInParentPx = it.boundsInParent()
                        // If there are no parent coordinates, the box's own right edge is used as
                        // the parent width.
                        parentWidthPx = it.parentLayoutCoordinates?.size?.width?.toFloat()
                            ?: boundsInParentPx.right
                    }
            ) {
                // sizeIn caps the width at the default indicator width, and fillMaxWidth then
                // fills up to that cap. The bar is therefore narrower than the box when there is
                // room, which leaves space for the bias to move it.
                LinearProgressIndicator(
                    progress = progress,
                    modifier = Modifier
                        .align(
                            BiasAlignment(
                                /** Horizontal */
                                horizontalBias = progressIndicatorHorizontalBias,
                                /** Vertical */
                                verticalBias = 0f
                            )
                        )
                        .sizeIn(
                            maxWidth = SumUpHeaderBarDefaults.selfContainedFlowProgressIndicatorWidth,
                            maxHeight = SumUpHeaderBarDefaults.selfContainedFlowProgressIndicatorHeight,
                        )
                        .fillMaxWidth(),
                    color = CircuitUi.Colors.Foregrounds.accent,
                    trackColor = CircuitUi.Colors.Backgrounds.highlight,
                    strokeCap = StrokeCap.Round
                )
            }
        },
        navigationIcon = navigationIcon,
        onNavigationIconClick = onNavigationIconClick,
        onCancelButtonClick = onCancelButtonClick,
        scrollBehavior = scrollBehavior,
        modifier = modifier,
        navigationIconTestTag = null,
        windowInsets = windowInsets,
        headerBarColors = headerBarColors,
    )
}

/**
 * Renders a header bar composed of 2 rows. Contents can be customized.
 */
@Composable
public fun SumUpSelfContainedHeaderBar(
    title: String,
    topRowContent: @Composable (
        RowScope.(
            headerBarColor: Color,
            viewModeFraction: Float,
            isCollapsed: Boolean,
        ) -> Unit
    ),
    navigationIcon: SumUpHeaderBarIcon.Navigation,
    onNavigationIconClick: () -> Unit,
    onCancelButtonClick: () -> Unit,
    scrollBehavior: SumUpHeaderBarScrollBehavior?,
    modifier: Modifier = Modifier,
    navigationIconTestTag: String? = null,
    windowInsets: WindowInsets = SumUpHeaderBarDefaults.windowInsets,
    headerBarColors: SumUpHeaderBarColors = SumUpHeaderBarDefaults.headerBarColors(),
) {
    // Fixes the top row order as navigation icon, custom content, then cancel button, so custom
    // content lies between the two buttons. The bottom row always shows the title centre-aligned.
    SumUpHeaderBarTwoRowLayout(
        topRowContent = { headerBarColor, viewModeFraction, isCollapsed ->
            SumUpHeaderBarIconButton(
                imageVector = ImageVector.vectorResource(id = navigationIcon.iconResId),
                contentDescription = navigationIcon.contentDescription(),
                onClick = onNavigationIconClick,
                modifier = Modifier
                    .padding(horizontal = CircuitUi.Spaces.byte)
                    .semantics {
                        // The test tag is only applied for a non-empty value, so null or an empty
                        // string leaves the semantics without a tag.
                        if (!navigationIconTestTag.isNullOrEmpty()) {
                            testTag = navigationIconTestTag
                        }
                    }
            )

            topRowContent(
                headerBarColor,
                viewModeFraction,
                isCollapsed,
            )

            SumUpHeaderBarTextButton(
                onClick = onCancelButtonClick,
                text = stringResource(id = R.string.circuit_navigationHeader_cancelButton_title),
                modifier = Modifier
                    .padding(horizontal = CircuitUi.Spaces.mega)
            )
        },
        bottomRowContent = { headerBarColor, viewModeFraction, isCollapsed ->
            SumUpHeaderBarBottomRowTitle(
                title,
                headerBarColor,
                viewModeFraction,
                TextAlign.Center,
                isCollapsed,
            )
        },
        bottomRowMaxHeight = SumUpHeaderBarDefaults.bottomRowTitleMaximumHeight,
        behavior = scrollBehavior,
        modifier = modifier,
        insets = windowInsets,
        colors = headerBarColors,
    )
}

// Bias that horizontally centres the indicator within the parent, clamped to the content bounds.
private fun calculateProgressIndicatorHorizontalBias(
    boundsInParent: Rect,
    parentWidthInPx: Float,
    indicatorWidthInPx: Float,
): Float {
    // BiasAlignment puts the child's left edge at (boxWidth − indicatorWidth) / 2 × (1 + bias)
    // inside the box. Setting that equal to the row-centred position (parentWidth −
    // indicatorWidth) / 2 − left and solving for bias gives the formula below.
    val leftSpaceInParent = boundsInParent.left
    // Worked example with a parent width of 400, a box left of 48, a box width of 250 and an
    // indicator width of 120: 400 − 96 − 120 = 184.
    val rightSpaceInParent = parentWidthInPx - 2 * leftSpaceInParent - indicatorWidthInPx
    // Continuing the example: 184 / (250 − 120) ≈ 1.415. A ratio of 1 means the box is already
    // centred in the parent.
    val remainingLeftRightRatio = rightSpaceInParent / (boundsInParent.width - indicatorWidthInPx)

    // Continuing the example: the bias is ≈ 0.415. The indicator's left edge in the box is 65 ×
    // 1.415 ≈ 92, which is 140 in the parent, exactly (400 − 120) / 2. Clamping to [−1, 1] keeps
    // the indicator inside the box even when centring in the parent would push it past a button.
    val rawDesiredBias = remainingLeftRightRatio - 1
    return rawDesiredBias.coerceIn(-1f, 1f)
}

/**
 * Preview with a pinned scroll behavior and 60% progress.
 */
@Composable
@DevicePreviews
private fun SumUpSelfContainedHeaderBarExpandedPreview() {
    OneDesignLanguageTheme {
        SumUpSelfContainedHeaderBar(
            title = "Sample",
            progress = 0.6f,
            navigationIcon = SumUpHeaderBarIcon.Navigation.Back(),
            onNavigationIconClick = {},
            onCancelButtonClick = {},
            scrollBehavior = SumUpHeaderBarDefaults.pinnedScrollBehavior()
        )
    }
}

/**
 * Same content as the expanded preview, but with the exit-until-collapsed scroll behavior.
 */
@Composable
@DevicePreviews
private fun SumUpSelfContainedHeaderBarCollapsedPreview() {
    OneDesignLanguageTheme {
        SumUpSelfContainedHeaderBar(
            title = "Sample",
            progress = 0.6f,
            navigationIcon = SumUpHeaderBarIcon.Navigation.Back(),
            onNavigationIconClick = {},
            onCancelButtonClick = {},
            scrollBehavior = SumUpHeaderBarDefaults.exitUntilCollapsedScrollBehavior()
        )
    }
}
