/*
 * Renders one header bar action in two forms, an icon button for the bar and a row for a drop-down
 * menu. Both take the same icon, enabled flag, test tag and click callback, load the icon from its
 * vector resource and label it with the icon's content description. The action list scope builds
 * one of each per action and wraps the menu row's click so the menu's own callback runs before the
 * action's.
 */
@file:JvmName("SumUpHeaderBarActionListScopeImplKt")

package com.sumup.designlib.circuitui.components.headerbar.compose.actions

import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.sumup.designlib.circuitui.components.headerbar.compose.SumUpHeaderBarIcon
import com.sumup.designlib.circuitui.components.headerbar.compose.button.SumUpHeaderBarButtonDefaults
import com.sumup.designlib.circuitui.components.headerbar.compose.button.SumUpHeaderBarIconButton
import com.sumup.designlib.circuitui.components.text.compose.SumUpBodyText

/**
 * Shows the action as a header bar icon button, passing the icon's content description as the
 * button's description and forwarding the click and enabled flag unchanged.
 */
@Composable
internal fun ActionIconButton(
    icon: SumUpHeaderBarIcon.Action,
    enabled: Boolean,
    testTag: String?,
    onClick: () -> Unit
) {
    SumUpHeaderBarIconButton(
        imageVector = ImageVector.vectorResource(icon.iconResId),
        contentDescription = icon.contentDescription(),
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier.semantics {
            // A null or empty tag leaves testTag unset rather than setting a blank tag.
            testTag?.takeUnless { it.isEmpty() }?.let { this.testTag = it }
        }
    )
}

/**
 * Shows the action as a drop-down row whose visible text is the icon's content description, with
 * the same icon as a leading image.
 */
@Composable
internal fun ActionDropDownMenuItem(
    icon: SumUpHeaderBarIcon.Action,
    enabled: Boolean,
    testTag: String?,
    onClick: () -> Unit
) {
    // The leading icon gets a null content description because the row text already names the
    // action, so the merged row is not announced twice; it is sized with the header bar icon size
    // to match the bar's buttons.
    DropdownMenuItem(
        text = {
            SumUpBodyText(text = icon.contentDescription())
        },
        onClick = onClick,
        modifier = Modifier.semantics(mergeDescendants = true) {
            // Merged semantics with the Button role let the row, icon and text be announced as one
            // button.
            role = Role.Button
            // Same rule as the icon button: only a non-empty tag is applied.
            testTag?.takeUnless { it.isEmpty() }?.let { this.testTag = it }
        },
        leadingIcon = {
            Icon(
                imageVector = ImageVector.vectorResource(icon.iconResId),
                contentDescription = null,
                modifier = Modifier.size(SumUpHeaderBarButtonDefaults.iconSize)
            )
        },
        enabled = enabled
    )
}
