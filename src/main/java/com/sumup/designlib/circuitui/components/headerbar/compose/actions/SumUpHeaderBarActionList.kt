/*
 * Renders a header bar's action buttons inside a Row by running the caller's builder lambda
 * against a fresh scope object and reading back the collected actions. The window width caps how
 * many icon slots are available. Actions that don't fit move into a dropdown menu opened by a
 * "more" icon button, which takes the last slot.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose.actions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview

import com.sumup.designlib.circuitui.components.headerbar.compose.SumUpHeaderBarDefaults
import com.sumup.designlib.circuitui.components.headerbar.compose.SumUpHeaderBarIcon
import com.sumup.designlib.circuitui.components.headerbar.compose.button.SumUpHeaderBarIconButton
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.utils.window.currentWindowSize
import com.sumup.designlib.circuitui.utils.window.WindowWidthSize

@Composable
public fun RowScope.SumUpHeaderBarActionList(
    actions: SumUpHeaderBarActionListScope.() -> Unit,
) {
    // The scope is rebuilt only when the actions lambda instance changes. Wrapping it in
    // derivedStateOf also re-runs the builder when state read inside that lambda changes.
    val headerBarActionListScope = remember(actions) {
        derivedStateOf {
            SumUpHeaderBarActionListScopeImpl().also(actions)
        }
    }

    // Compact windows get two icon slots and all other widths get three.
    val maxIconSize = if (currentWindowSize().windowWidthSize == WindowWidthSize.COMPACT) 2 else 3
    val headerActions = headerBarActionListScope.value.actions
    val iconButtons: List<@Composable () -> Unit>
    val menuItems: List<@Composable (() -> Unit) -> Unit>
    // When there are too many actions, one icon slot is left for the "more" button and the rest go to its menu
    if (headerActions.size > maxIconSize) {
        // Example: a compact window (max 2) with 4 actions shows the first action as an icon, puts
        // the other 3 in the menu, and adds the "more" button, so 2 icons in total.
        iconButtons = headerActions.take(maxIconSize - 1).map { it.actionButton }
        menuItems = headerActions.drop(maxIconSize - 1).map { it.actionDropDownMenuItem }
    } else {
        // Exactly as many actions as slots all show as icons, and no "more" button appears.
        iconButtons = headerActions.map { it.actionButton }
        menuItems = emptyList()
    }
    iconButtons.forEach {
        it()
    }
    if (menuItems.isNotEmpty()) {
        // This open flag is remembered only while an overflow menu exists.
        var menuExpanded by remember { mutableStateOf(false) }
        Box {
            SumUpHeaderBarIconButton(
                onClick = { menuExpanded = !menuExpanded },
                imageVector = ImageVector.vectorResource(com.sumup.designlib.circuitui.R.drawable.sumup_ic_navigation_more_24),
                contentDescription = stringResource(id = com.sumup.designlib.circuitui.R.string.circuit_navigationHeader_moreButton_title),
            )
            DropdownMenu(
                expanded = menuExpanded,
                onDismissRequest = { menuExpanded = false },
                offset = SumUpHeaderBarDefaults.actionIconButtonMenuDpOffset,
            ) {
                menuItems.forEach {
                    // Each menu item receives a callback that closes the menu, so choosing an item
                    // dismisses it.
                    it { menuExpanded = false }
                }
            }
        }
    }
}

/**
 * Two actions stay under both limits, so this preview shows no "more" button.
 */
@Preview
@Composable
private fun SumUpHeaderBarActionRowShortListPreview() {
    OneDesignLanguageTheme {
        Row(
            modifier = Modifier.testTag(tag = "headerbar_action_row"),
        ) {
            SumUpHeaderBarActionList {
                action(
                    icon = SumUpHeaderBarIcon.Action.Delete(),
                    testTag = "cancel_header_action_button",
                ) { }
                action(
                    icon = SumUpHeaderBarIcon.Action.Report(),
                ) { }
            }
        }
    }
}
