/*
 * Builds a page header bar with two rows. The top row holds a navigation button, optional title
 * content and a list of actions, and the bottom row holds the large title. Both rows go to
 * SumUpHeaderBarTwoRowLayout along with the scroll behavior, insets and colors. The plain-title
 * overload only fills in a default top-row title and forwards every other argument to the overload
 * that takes custom top-row content. Each row lambda receives a color, an alpha and a Boolean, and
 * passes them straight on to the title composables.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.sumup.designlib.circuitui.components.headerbar.compose.actions.SumUpHeaderBarActionList
import com.sumup.designlib.circuitui.components.headerbar.compose.actions.SumUpHeaderBarActionListScope
import com.sumup.designlib.circuitui.components.headerbar.compose.button.SumUpHeaderBarIconButton
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.compose.typography.SumUpTextSize

/**
 * The same title string is shown twice: small, at Headline S size, in the top row built here, and
 * large in the bottom row built by the other overload. Both copies receive the color and alpha the
 * layout supplies for their row.
 */
@Composable
public fun SumUpPageHeaderBar(
    title: String,
    navigationIcon: SumUpHeaderBarIcon.Navigation,
    onNavigationIconClick: () -> Unit,
    scrollBehavior: SumUpHeaderBarScrollBehavior,
    modifier: Modifier = Modifier,
    actions: SumUpHeaderBarActionListScope.() -> Unit = { },
    windowInsets: WindowInsets = SumUpHeaderBarDefaults.windowInsets,
    headerBarColors: SumUpHeaderBarColors = SumUpHeaderBarDefaults.headerBarColors(),
) {
    SumUpPageHeaderBar(
        title = title,
        topRowContent = { titleColor, titleAlpha, interactionEnabled ->
            SumUpHeaderBarTopRowTitle(
                title = title,
                contentColor = titleColor,
                contentAlpha = titleAlpha,
                textSize = SumUpTextSize.Headline.S,
                hideFromSemantics = interactionEnabled,
            )
        },
        navigationIcon = navigationIcon,
        onNavigationIconClick = onNavigationIconClick,
        scrollBehavior = scrollBehavior,
        modifier = modifier,
        actions = actions,
        windowInsets = windowInsets,
        headerBarColors = headerBarColors,
    )
}

@Composable
public fun SumUpPageHeaderBar(
    title: String,
    topRowContent: @Composable RowScope.(Color, Float, Boolean) -> Unit,
    navigationIcon: SumUpHeaderBarIcon.Navigation,
    onNavigationIconClick: () -> Unit,
    scrollBehavior: SumUpHeaderBarScrollBehavior,
    modifier: Modifier = Modifier,
    actions: SumUpHeaderBarActionListScope.() -> Unit = { },
    windowInsets: WindowInsets = SumUpHeaderBarDefaults.windowInsets,
    headerBarColors: SumUpHeaderBarColors = SumUpHeaderBarDefaults.headerBarColors(),
) {
    // The top row places, from start to end, the navigation button, the caller's content and the
    // action row. The caller's content must size itself within the RowScope between the two.
    SumUpHeaderBarTwoRowLayout(
        topRowContent = { titleColor, titleAlpha, interactionEnabled ->
            SumUpHeaderBarIconButton(
                onClick = onNavigationIconClick,
                imageVector = ImageVector.vectorResource(navigationIcon.iconResId),
                contentDescription = navigationIcon.contentDescription(),
                modifier = Modifier.padding(horizontal = CircuitUi.Spaces.byte),
            )

            topRowContent(titleColor, titleAlpha, interactionEnabled)

            Row(
                modifier = Modifier
                    .widthIn(min = CircuitUi.Spaces.mega)
                    .padding(horizontal = CircuitUi.Spaces.bit),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The actions argument is a plain builder on SumUpHeaderBarActionListScope, not a
                // composable, and is passed on unchanged.
                SumUpHeaderBarActionList(
                    actions = actions,
                )
            }
        },
        bottomRowContent = { titleColor, titleAlpha, interactionEnabled ->
            SumUpHeaderBarBottomRowTitle(
                title = title,
                contentColor = titleColor,
                contentAlpha = titleAlpha,
                textAlignment = SumUpHeaderBarDefaults.headerBarTitleTextAlignment,
                hideFromSemantics = interactionEnabled,
            )
        },
        bottomRowMaxHeight = SumUpHeaderBarDefaults.bottomRowTitleMaximumHeight,
        behavior = scrollBehavior,
        modifier = modifier,
        insets = windowInsets,
        colors = headerBarColors,
    )
}

/**
 * Preview of the expanded state, wrapped in the theme so CircuitUi spacing and colors resolve.
 */
@SumUpEdgeToEdgePreviewPhone
@Composable
private fun SumUpPageHeaderBarExpandedPreview() {
    OneDesignLanguageTheme {
        SumUpPageHeaderBarExpandedPreviewContent()
    }
}

/**
 * Preview of the collapsed state, wrapped in the same theme as the expanded preview.
 */
@SumUpEdgeToEdgePreviewPhone
@Composable
private fun SumUpPageHeaderBarCollapsedPreview() {
    OneDesignLanguageTheme {
        SumUpPageHeaderBarCollapsedPreviewContent()
    }
}
