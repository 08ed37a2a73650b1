/*
 * Shows a Material 3 checkbox as a list item's leading element. It is fixed at 24 dp and uses
 * theme spacing and foreground colors. A preview renders it unchecked.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.leading

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme

/**
 * The checked state is not stored here, so the caller must hold it and pass the new value back
 * through onCheckedChange. With a null callback, the Material checkbox ignores clicks.
 */
@Composable
fun SumUpLeadingScope.SumUpListItemLeadingCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean = true,
    onCheckedChange: ((Boolean) -> Unit)? = null,
) {
    // Checked, unchecked, checkmark and both disabled states map to theme tokens. Any color not
    // named here, such as the indeterminate state, keeps its CheckboxDefaults value.
    Checkbox(
        modifier = modifier
            .padding(
                top = CircuitUi.Spaces.kilo,
                bottom = CircuitUi.Spaces.kilo,
                end = CircuitUi.Spaces.mega,
            )
            .size(24.dp),
        checked = checked,
        onCheckedChange = onCheckedChange,
        enabled = enabled,
        colors = CheckboxDefaults.colors(
            checkedColor = CircuitUi.Colors.Foregrounds.accent,
            uncheckedColor = CircuitUi.Colors.Foregrounds.subtle,
            checkmarkColor = CircuitUi.Colors.Foregrounds.onStrong,
            disabledCheckedColor = CircuitUi.Colors.Foregrounds.Accent.disabled,
            disabledUncheckedColor = CircuitUi.Colors.Foregrounds.Subtle.disabled,
        ),
    )
}

/**
 * The empty callback makes the preview interactive, but because no state is held, the box stays
 * unchecked.
 */
@Preview(showBackground = true)
@Composable
private fun SumUpListItemLeadingCheckboxPreview() {
    OneDesignLanguageTheme {
        SumUpLeadingScopeInstance.SumUpListItemLeadingCheckbox(
            modifier = Modifier.padding(8.dp),
            onCheckedChange = {},
        )
    }
}
