/*
 * Draws a Material 3 radio button for the leading slot of a list item, styled with Circuit UI
 * colors and spacing. It can only be called with a SumUpLeadingScope receiver. The component holds
 * no selection state: the caller passes `selected` and changes it from `onClick`. The four
 * previews show every combination of selected and enabled.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.leading

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme

/**
 * The caller's modifier is applied first. The padding wraps the 24.dp size, so the space taken is
 * 24.dp plus kilo above and below and mega on the end side. Since `selected` defaults to false,
 * the button stays unselected unless the caller passes a new value.
 */
@Composable
public fun SumUpLeadingScope.SumUpListItemLeadingRadioButton(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier
            .padding(
                top = CircuitUi.Spaces.kilo,
                end = CircuitUi.Spaces.mega,
                bottom = CircuitUi.Spaces.kilo,
            )
            .size(24.dp),
        enabled = enabled,
        colors = RadioButtonDefaults.colors(
            selectedColor = CircuitUi.Colors.Foregrounds.accent,
            unselectedColor = CircuitUi.Colors.Foregrounds.subtle,
            disabledSelectedColor = CircuitUi.Colors.Foregrounds.Accent.disabled,
            disabledUnselectedColor = CircuitUi.Colors.Foregrounds.Subtle.disabled,
        ),
    )
}

@Preview
@Composable
private fun SumUpListItemLeadingRadioButtonSelectedEnabledPreview() {
    OneDesignLanguageTheme {
        Row {
            // SumUpLeadingScopeInstance supplies the scope receiver so the button can be previewed
            // outside a list item.
            SumUpLeadingScopeInstance.SumUpListItemLeadingRadioButton(
                selected = true,
                onClick = {},
                enabled = true,
            )
        }
    }
}

@Preview
@Composable
private fun SumUpListItemLeadingRadioButtonUnselectedEnabledPreview() {
    OneDesignLanguageTheme {
        Row {
            SumUpLeadingScopeInstance.SumUpListItemLeadingRadioButton(
                selected = false,
                onClick = {},
                enabled = true,
            )
        }
    }
}

@Preview
@Composable
private fun SumUpListItemLeadingRadioButtonSelectedDisabledPreview() {
    OneDesignLanguageTheme {
        Row {
            SumUpLeadingScopeInstance.SumUpListItemLeadingRadioButton(
                selected = true,
                onClick = {},
                enabled = false,
            )
        }
    }
}

@Preview
@Composable
private fun SumUpListItemLeadingRadioButtonUnselectedDisabledPreview() {
    OneDesignLanguageTheme {
        Row {
            SumUpLeadingScopeInstance.SumUpListItemLeadingRadioButton(
                selected = false,
                onClick = {},
                enabled = false,
            )
        }
    }
}
