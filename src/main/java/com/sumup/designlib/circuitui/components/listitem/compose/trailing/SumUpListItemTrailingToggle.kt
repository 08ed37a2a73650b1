/*
 * Draws a themed Material switch for a list item's trailing slot, with its colors and end padding
 * taken from the design system tokens, followed by previews. Each preview supplies the trailing
 * scope receiver from a shared instance and wraps the call in the theme.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.trailing

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme

/**
 * Declared on the trailing scope so it can only be placed in a list item's trailing slot. The
 * checked state is not held here: the caller must update `checked` from `onCheckedChange`.
 */
@Composable
fun SumUpTrailingScope.SumUpListItemTrailingToggle(
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit
) {
    // The end padding is chained onto the caller's modifier, so the caller's modifiers come first
    // and the spacing is always added. The checked track is the strong accent at half alpha, and
    // the unchecked track is the opaque highlight.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier.padding(end = CircuitUi.Spaces.mega),
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = CircuitUi.Colors.Foregrounds.accent,
            checkedTrackColor = CircuitUi.Colors.Backgrounds.Accent.strong,
            checkedTrackAlpha = 0.5f,
            uncheckedThumbColor = CircuitUi.Colors.Foregrounds.onStrong,
            uncheckedTrackColor = CircuitUi.Colors.Backgrounds.highlight,
            uncheckedTrackAlpha = 1.0f
        )
    )
}

/**
 * The four previews cover every checked and enabled combination under the theme.
 */
@Preview
@Composable
private fun SumUpListItemTrailingToggleCheckedEnabledPreview() {
    OneDesignLanguageTheme {
        // A real list item is not present here, so the scope instance supplies the receiver that
        // the extension function requires.
        SumUpTrailingScopeInstance.SumUpListItemTrailingToggle(
            checked = true,
            onCheckedChange = { },
            enabled = true,
        )
    }
}

@Preview
@Composable
private fun SumUpListItemTrailingToggleUncheckedEnabledPreview() {
    OneDesignLanguageTheme {
        // The empty onCheckedChange means clicking in the preview leaves checked unchanged.
        SumUpTrailingScopeInstance.SumUpListItemTrailingToggle(
            checked = false,
            onCheckedChange = { },
            enabled = true,
        )
    }
}

@Preview
@Composable
private fun SumUpListItemTrailingToggleCheckedDisabledPreview() {
    OneDesignLanguageTheme {
        // No disabled colors are passed, so the disabled look comes from SwitchDefaults' own
        // defaults.
        SumUpTrailingScopeInstance.SumUpListItemTrailingToggle(
            checked = true,
            onCheckedChange = { },
            enabled = false,
        )
    }
}

@Preview
@Composable
private fun SumUpListItemTrailingToggleUncheckedDisabledPreview() {
    OneDesignLanguageTheme {
        SumUpTrailingScopeInstance.SumUpListItemTrailingToggle(
            checked = false,
            onCheckedChange = { },
            enabled = false,
        )
    }
}
