/*
 * Renders a header bar button whose content is a single line of styled body text, plus two
 * design-time previews of its enabled and disabled states. The public composable forwards every
 * behavioural argument unchanged to SumUpHeaderBarButton and passes only the text label as that
 * button's content.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.sumup.designlib.circuitui.components.text.compose.SumUpBodyText
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.typography.SumUpTextSize
import com.sumup.designlib.circuitui.compose.typography.SumUpTextWeight

/**
 * Text-only header bar button; click handling, enabled state, colors and interaction feedback are
 * delegated to SumUpHeaderBarButton, this function only supplies the label.
 */
@Composable
public fun SumUpHeaderBarTextButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: SumUpHeaderBarButtonColors = SumUpHeaderBarButtonDefaults.headerBarButtonColors(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // The caller's modifier goes to the outer button, not the label; the default interactionSource
    // is remembered, so it persists across recompositions unless the caller supplies its own.
    SumUpHeaderBarButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        interactionSource = interactionSource,
    ) {
        // Size, weight and padding are fixed here, so callers can change only the string, not the
        // label styling.
        SumUpBodyText(
            text = text,
            modifier = Modifier.padding(
                horizontal = CircuitUi.Spaces.kilo,
                vertical = CircuitUi.Spaces.bit,
            ),
            size = SumUpTextSize.Body.S,
            weight = SumUpTextWeight.Body.Semibold,
        )
    }
}

/**
 * Uses default colors from SumUpHeaderBarButtonDefaults, with a no-op click handler.
 */
@Preview
@Composable
private fun SumUpHeaderBarTextButtonEnabledSample() {
    SumUpHeaderBarTextButton(
        onClick = {},
        text = "Text",
        enabled = true,
    )
}

/**
 * Shows the disabled appearance; onClick is still passed but the button is rendered with enabled =
 * false.
 */
@Preview
@Composable
private fun SumUpHeaderBarTextButtonDisabledSample() {
    SumUpHeaderBarTextButton(
        onClick = {},
        text = "Text",
        enabled = false,
    )
}
