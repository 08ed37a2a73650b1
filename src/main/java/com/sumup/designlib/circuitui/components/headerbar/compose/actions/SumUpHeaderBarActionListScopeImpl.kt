/*
 * Collects the actions declared through this scope, keeping two composable builders for each: one
 * draws it as an icon button, the other as a dropdown menu item. Each action call appends one
 * entry in call order, and readers get the gathered entries through actions.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose.actions

import com.sumup.designlib.circuitui.components.headerbar.compose.SumUpHeaderBarIcon

internal class SumUpHeaderBarActionListScopeImpl : SumUpHeaderBarActionListScope {

    /**
     * Created lazily on the first action call, so a scope without actions yields an empty list.
     */
    private var _actions: MutableList<SumUpHeaderBarAction>? = null
    val actions: List<SumUpHeaderBarAction>
        get() = _actions ?: emptyList()

    override fun action(
        icon: SumUpHeaderBarIcon.Action,
        enabled: Boolean,
        testTag: String?,
        onClick: () -> Unit
    ) {
        _actions = (_actions ?: mutableListOf()).apply {
            // A menu item click first runs the menu's own callback, then the action's onClick.
            add(
                SumUpHeaderBarAction(
                    actionButton = {
                        ActionIconButton(
                            icon = icon,
                            enabled = enabled,
                            testTag = testTag,
                            onClick = onClick
                        )
                    },
                    actionDropDownMenuItem = { onMenuItemClick ->
                        ActionDropDownMenuItem(
                            icon = icon,
                            enabled = enabled,
                            testTag = testTag,
                            onClick = {
                                onMenuItemClick.invoke()
                                onClick.invoke()
                            }
                        )
                    }
                )
            )
        }
    }
}
