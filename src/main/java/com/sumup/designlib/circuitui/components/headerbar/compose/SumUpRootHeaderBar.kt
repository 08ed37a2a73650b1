package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection

import com.sumup.designlib.circuitui.components.headerbar.compose.actions.SumUpHeaderBarActionList
import com.sumup.designlib.circuitui.components.headerbar.compose.actions.SumUpHeaderBarActionListScope
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.compose.typography.SumUpTextSize

/**
 * Root header bar with a default [topRowContent]
 *
 * @param title Title to be displayed
 * @param scrollBehavior Scroll behaviour for this header bar
 * @param modifier Modifier for styling
 * @param actions Actions to be displayed in the trailing space of the header bar
 * @param windowInsets The window insets for the app bar.
 * @param headerBarColors gives access to adjust the header bar colours
 */
@Composable
fun SumUpRootHeaderBar(
    title: String,
    scrollBehavior: SumUpHeaderBarScrollBehavior,
    modifier: Modifier = Modifier,
    actions: SumUpHeaderBarActionListScope.() -> Unit = {},
    windowInsets: WindowInsets = SumUpHeaderBarDefaults.windowInsets,
    headerBarColors: SumUpHeaderBarColors = SumUpHeaderBarDefaults.headerBarColors(),
) = SumUpRootHeaderBar(
    title = title,
    topRowContent = { contentColor, scrollFraction, singleRow ->
        SumUpHeaderBarTopRowTitle(
            title = title,
            contentColor = contentColor,
            contentAlpha = scrollFraction,
            textSize = SumUpTextSize.Headline.M,
            hideFromSemantics = singleRow,
        )
    },
    scrollBehavior = scrollBehavior,
    modifier = modifier,
    actions = actions,
    windowInsets = windowInsets,
    headerBarColors = headerBarColors,
)

/**
 * Root header bar
 *
 * @param title Title to be displayed
 * @param topRowContent Content to be displayed at the start of the top row
 * @param scrollBehavior Scroll behaviour for this header bar
 * @param modifier Modifier for styling
 * @param actions Actions to be displayed in the trailing space of the header bar
 * @param windowInsets The window insets for the app bar.
 * @param headerBarColors gives access to adjust the header bar colours
 */
@Composable
fun SumUpRootHeaderBar(
    title: String,
    topRowContent: @Composable RowScope.(
        contentColor: Color,
        scrollFraction: Float,
        singleRow: Boolean,
    ) -> Unit,
    scrollBehavior: SumUpHeaderBarScrollBehavior,
    modifier: Modifier = Modifier,
    actions: SumUpHeaderBarActionListScope.() -> Unit = {},
    windowInsets: WindowInsets = SumUpHeaderBarDefaults.windowInsets,
    headerBarColors: SumUpHeaderBarColors = SumUpHeaderBarDefaults.headerBarColors(),
) = SumUpHeaderBarTwoRowLayout(
    topRowContent = { contentColor, scrollFraction, singleRow ->
        // Leading space before the top row content
        Spacer(Modifier.width(CircuitUi.Spaces.mega))

        topRowContent(contentColor, scrollFraction, singleRow)

        // The actionable components (actions) follow the top row content
        Row(
            modifier = Modifier
                .widthIn(min = CircuitUi.Spaces.mega)
                .padding(horizontal = CircuitUi.Spaces.bit),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Actions are laid out in their own Row after the title content, so the title part
            // takes the remaining width and the actions stay at the trailing edge of the top row.
            SumUpHeaderBarActionList(actions)
        }
    },
    bottomRowContent = { contentColor, scrollFraction, singleRow ->
        // Content in the bottom row of the header bar: the bottom row title
        SumUpHeaderBarBottomRowTitle(
            title = title,
            contentColor = contentColor,
            contentAlpha = scrollFraction,
            textAlignment = SumUpHeaderBarDefaults.headerBarTitleTextAlignment,
            hideFromSemantics = singleRow,
        )
    },
    bottomRowMaxHeight = SumUpHeaderBarDefaults.bottomRowTitleMaximumHeight,
    behavior = scrollBehavior,
    modifier = modifier,
    insets = windowInsets,
    colors = headerBarColors,
)

// ---------------------------------------------- P R E V I E W S ---------------------------------------------------

@Preview
@Composable
private fun SumUpRootHeaderBarExpandedPreview() {
    // The header bar reads spaces, typography and colours from CircuitUi, so previews must be
    // wrapped in the design system theme or they render without those values.
    OneDesignLanguageTheme {
        // The layout direction and expanded height are given to SumUpHeaderBarTheme explicitly so
        // the preview does not depend on the host locale or device defaults.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // Only the required title and scroll behaviour are passed, so this shows the default
            // top row title, no actions and the default insets and colours.
            SumUpRootHeaderBar(
                title = "SumUp Authorisation",
                scrollBehavior = SumUpHeaderBarDefaults.pinnedScrollBehavior(),
            )
        }
    }
}

/**
 * Unlike the expanded preview, this one passes 0F to pinnedScrollBehavior, so the bar is drawn in
 * its collapsed state instead of the default one.
 */
@Preview
@Composable
private fun SumUpRootHeaderBarCollapsedPreview() {
    // The collapsed preview keeps the same theme setup as the expanded one, so any visual
    // difference comes only from the scroll behaviour.
    OneDesignLanguageTheme {
        // Left-to-right is fixed here as well, keeping the leading spacer and trailing actions on
        // the same sides in both previews.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // Same title as the expanded preview, so the two previews can be compared directly
            // when checking how the title moves between rows on collapse.
            SumUpRootHeaderBar(
                title = "SumUp Authorisation",
                scrollBehavior = SumUpHeaderBarDefaults.pinnedScrollBehavior(rememberSumUpHeaderBarState(initialHeightOffsetLimit = 0F)),
            )
        }
    }
}
