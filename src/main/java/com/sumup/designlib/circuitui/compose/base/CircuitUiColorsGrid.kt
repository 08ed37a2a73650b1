/*
 * Draws design-system color tokens as a grid of 50dp squares so a palette can be checked by eye in
 * Compose previews. Each deprecated list function collects one family of tokens from
 * CircuitUi.Colors, and each private preview passes that list to CircuitUiColorsGrid. The grid
 * draws one square per entry, row by row and left to right, so the order of a list is the order
 * the swatches appear. The list functions are marked @Composable, so they can only be called from
 * a composable context such as these previews.
 */
package com.sumup.designlib.circuitui.compose.base

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sumup.designlib.circuitui.compose.theme.CircuitUi

/**
 * Fills the available width and fits as many columns as allow each cell at least 50dp. On a 320dp
 * wide screen that gives 6 columns of about 53.3dp, and each 50dp square leaves about 3.3dp of its
 * cell empty. An 18-color list then wraps into 3 rows. An empty list draws nothing.
 */
@Composable
fun CircuitUiColorsGrid(colors: List<Color>) {
    // The grid is lazy and scrolls vertically. It cannot be measured inside another vertically
    // scrolling parent that gives it unbounded height, so callers must bound its height or give it
    // its own space.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(50.dp),
        modifier = Modifier.fillMaxWidth(),
    ) {
        // No key is passed, so items are tracked by position and repeated colors are allowed. The
        // Canvas gets its size only from the modifier, and drawRect without a size fills all of
        // it. A fully transparent token therefore shows as an empty cell, and a translucent one
        // blends with whatever is behind the grid.
        items(colors) { color ->
            Canvas(modifier = Modifier.size(50.dp)) { drawRect(color) }
        }
    }
}

/**
 * Renders the neutral background palette in the IDE preview.
 */
@Preview
@Composable
private fun NeutralBackgroundColorsGridPreview() = CircuitUiColorsGrid(neutralBackgroundColors())

/**
 * Returns 18 colors. There are four groups of four, for normal, subtle, highlight and strong, each
 * as base, hovered, pressed and disabled. Overlay and transparent follow with no states. In a
 * 4-column grid each group fills exactly one row.
 */
@Deprecated("Do not use in production app. Function was created only for preview and testing " + "purpose.")
@Composable
fun neutralBackgroundColors(): List<Color> = listOf(
    CircuitUi.Colors.Backgrounds.normal,
    CircuitUi.Colors.Backgrounds.Normal.hovered,
    CircuitUi.Colors.Backgrounds.Normal.pressed,
    CircuitUi.Colors.Backgrounds.Normal.disabled,
    CircuitUi.Colors.Backgrounds.subtle,
    CircuitUi.Colors.Backgrounds.Subtle.hovered,
    CircuitUi.Colors.Backgrounds.Subtle.pressed,
    CircuitUi.Colors.Backgrounds.Subtle.disabled,
    CircuitUi.Colors.Backgrounds.highlight,
    CircuitUi.Colors.Backgrounds.Highlight.hovered,
    CircuitUi.Colors.Backgrounds.Highlight.pressed,
    CircuitUi.Colors.Backgrounds.Highlight.disabled,
    CircuitUi.Colors.Backgrounds.strong,
    CircuitUi.Colors.Backgrounds.Strong.hovered,
    CircuitUi.Colors.Backgrounds.Strong.pressed,
    CircuitUi.Colors.Backgrounds.Strong.disabled,
    CircuitUi.Colors.Backgrounds.overlay,
    CircuitUi.Colors.Backgrounds.transparent,
)

/**
 * Renders the expressive background palette.
 */
@Preview
@Composable
private fun ExpressiveBackgroundColorsGridPreview() =
    CircuitUiColorsGrid(expressiveBackgroundColors())

/**
 * Accent, success, warning and danger each contribute eight colors: the base with its three
 * states, then strong with its three states. Promo contributes seven, for 39 swatches in all. At 6
 * columns that is 6 full rows plus 3 swatches on a seventh row.
 */
@Deprecated("Do not use in production app. Function was created only for preview and testing " + "purpose.")
@Composable
fun expressiveBackgroundColors(): List<Color> = listOf(
    CircuitUi.Colors.Backgrounds.accent,
    CircuitUi.Colors.Backgrounds.Accent.hovered,
    CircuitUi.Colors.Backgrounds.Accent.pressed,
    CircuitUi.Colors.Backgrounds.Accent.disabled,
    CircuitUi.Colors.Backgrounds.Accent.strong,
    CircuitUi.Colors.Backgrounds.Accent.Strong.hovered,
    CircuitUi.Colors.Backgrounds.Accent.Strong.pressed,
    CircuitUi.Colors.Backgrounds.Accent.Strong.disabled,
    CircuitUi.Colors.Backgrounds.success,
    CircuitUi.Colors.Backgrounds.Success.hovered,
    CircuitUi.Colors.Backgrounds.Success.pressed,
    CircuitUi.Colors.Backgrounds.Success.disabled,
    CircuitUi.Colors.Backgrounds.Success.strong,
    CircuitUi.Colors.Backgrounds.Success.Strong.hovered,
    CircuitUi.Colors.Backgrounds.Success.Strong.pressed,
    CircuitUi.Colors.Backgrounds.Success.Strong.disabled,
    CircuitUi.Colors.Backgrounds.warning,
    CircuitUi.Colors.Backgrounds.Warning.hovered,
    CircuitUi.Colors.Backgrounds.Warning.pressed,
    CircuitUi.Colors.Backgrounds.Warning.disabled,
    CircuitUi.Colors.Backgrounds.Warning.strong,
    CircuitUi.Colors.Backgrounds.Warning.Strong.hovered,
    CircuitUi.Colors.Backgrounds.Warning.Strong.pressed,
    CircuitUi.Colors.Backgrounds.Warning.Strong.disabled,
    CircuitUi.Colors.Backgrounds.danger,
    CircuitUi.Colors.Backgrounds.Danger.hovered,
    CircuitUi.Colors.Backgrounds.Danger.pressed,
    CircuitUi.Colors.Backgrounds.Danger.disabled,
    CircuitUi.Colors.Backgrounds.Danger.strong,
    CircuitUi.Colors.Backgrounds.Danger.Strong.hovered,
    CircuitUi.Colors.Backgrounds.Danger.Strong.pressed,
    CircuitUi.Colors.Backgrounds.Danger.Strong.disabled,
    CircuitUi.Colors.Backgrounds.promo,
    CircuitUi.Colors.Backgrounds.Promo.hovered,
    CircuitUi.Colors.Backgrounds.Promo.pressed,
    CircuitUi.Colors.Backgrounds.Promo.disabled,
    CircuitUi.Colors.Backgrounds.Promo.Strong.hovered,
    CircuitUi.Colors.Backgrounds.Promo.Strong.pressed,
    CircuitUi.Colors.Backgrounds.Promo.Strong.disabled,
)

/**
 * Renders the neutral foreground palette.
 */
@Preview
@Composable
private fun NeutralForegroundsColorsGridPreview() =
    CircuitUiColorsGrid(neutralForegroundsColors())

/**
 * Returns 20 colors. Normal, subtle, placeholder and onStrong each appear as base, hovered,
 * pressed and disabled. OnStrong's own subtle variant is nested under it and adds four more.
 */
@Deprecated("Do not use in production app. Function was created only for preview and testing " + "purpose.")
@Composable
fun neutralForegroundsColors(): List<Color> = listOf(
    CircuitUi.Colors.Foregrounds.normal,
    CircuitUi.Colors.Foregrounds.Normal.hovered,
    CircuitUi.Colors.Foregrounds.Normal.pressed,
    CircuitUi.Colors.Foregrounds.Normal.disabled,
    CircuitUi.Colors.Foregrounds.subtle,
    CircuitUi.Colors.Foregrounds.Subtle.hovered,
    CircuitUi.Colors.Foregrounds.Subtle.pressed,
    CircuitUi.Colors.Foregrounds.Subtle.disabled,
    CircuitUi.Colors.Foregrounds.placeholder,
    CircuitUi.Colors.Foregrounds.Placeholder.hovered,
    CircuitUi.Colors.Foregrounds.Placeholder.pressed,
    CircuitUi.Colors.Foregrounds.Placeholder.disabled,
    CircuitUi.Colors.Foregrounds.onStrong,
    CircuitUi.Colors.Foregrounds.OnStrong.hovered,
    CircuitUi.Colors.Foregrounds.OnStrong.pressed,
    CircuitUi.Colors.Foregrounds.OnStrong.disabled,
    CircuitUi.Colors.Foregrounds.OnStrong.subtle,
    CircuitUi.Colors.Foregrounds.OnStrong.Subtle.hovered,
    CircuitUi.Colors.Foregrounds.OnStrong.Subtle.pressed,
    CircuitUi.Colors.Foregrounds.OnStrong.Subtle.disabled,
)

/**
 * Renders the expressive foreground palette.
 */
@Preview
@Composable
private fun ExpressiveForegroundsColorsGridPreview() =
    CircuitUiColorsGrid(expressiveForegroundsColors())

/**
 * Returns 20 colors: five families (accent, success, warning, danger and promo), each as base,
 * hovered, pressed and disabled, in that order.
 */
@Deprecated("Do not use in production app. Function was created only for preview and testing " + "purpose.")
@Composable
fun expressiveForegroundsColors(): List<Color> = listOf(
    CircuitUi.Colors.Foregrounds.accent,
    CircuitUi.Colors.Foregrounds.Accent.hovered,
    CircuitUi.Colors.Foregrounds.Accent.pressed,
    CircuitUi.Colors.Foregrounds.Accent.disabled,
    CircuitUi.Colors.Foregrounds.success,
    CircuitUi.Colors.Foregrounds.Success.hovered,
    CircuitUi.Colors.Foregrounds.Success.pressed,
    CircuitUi.Colors.Foregrounds.Success.disabled,
    CircuitUi.Colors.Foregrounds.warning,
    CircuitUi.Colors.Foregrounds.Warning.hovered,
    CircuitUi.Colors.Foregrounds.Warning.pressed,
    CircuitUi.Colors.Foregrounds.Warning.disabled,
    CircuitUi.Colors.Foregrounds.danger,
    CircuitUi.Colors.Foregrounds.Danger.hovered,
    CircuitUi.Colors.Foregrounds.Danger.pressed,
    CircuitUi.Colors.Foregrounds.Danger.disabled,
    CircuitUi.Colors.Foregrounds.promo,
    CircuitUi.Colors.Foregrounds.Promo.hovered,
    CircuitUi.Colors.Foregrounds.Promo.pressed,
    CircuitUi.Colors.Foregrounds.Promo.disabled,
)

/**
 * Renders the neutral border palette.
 */
@Preview
@Composable
private fun NeutralBordersColorsGridPreview() = CircuitUiColorsGrid(neutralBordersColors())

/**
 * Returns 16 colors: normal, subtle, divider and strong, each followed by its hovered, pressed and
 * disabled states.
 */
@Deprecated("Do not use in production app. Function was created only for preview and testing " + "purpose.")
@Composable
fun neutralBordersColors(): List<Color> = listOf(
    CircuitUi.Colors.Borders.normal,
    CircuitUi.Colors.Borders.Normal.hovered,
    CircuitUi.Colors.Borders.Normal.pressed,
    CircuitUi.Colors.Borders.Normal.disabled,
    CircuitUi.Colors.Borders.subtle,
    CircuitUi.Colors.Borders.Subtle.hovered,
    CircuitUi.Colors.Borders.Subtle.pressed,
    CircuitUi.Colors.Borders.Subtle.disabled,
    CircuitUi.Colors.Borders.divider,
    CircuitUi.Colors.Borders.Divider.hovered,
    CircuitUi.Colors.Borders.Divider.pressed,
    CircuitUi.Colors.Borders.Divider.disabled,
    CircuitUi.Colors.Borders.strong,
    CircuitUi.Colors.Borders.Strong.hovered,
    CircuitUi.Colors.Borders.Strong.pressed,
    CircuitUi.Colors.Borders.Strong.disabled,
)

/**
 * Renders the expressive border palette.
 */
@Preview
@Composable
private fun ExpressiveBordersColorsGridPreview() = CircuitUiColorsGrid(expressiveBordersColors())

/**
 * Returns 20 colors in the same five-family, four-state order as the expressive foregrounds.
 * Placing the two previews side by side lines up matching swatches.
 */
@Deprecated("Do not use in production app. Function was created only for preview and testing " + "purpose.")
@Composable
fun expressiveBordersColors(): List<Color> = listOf(
    CircuitUi.Colors.Borders.accent,
    CircuitUi.Colors.Borders.Accent.hovered,
    CircuitUi.Colors.Borders.Accent.pressed,
    CircuitUi.Colors.Borders.Accent.disabled,
    CircuitUi.Colors.Borders.success,
    CircuitUi.Colors.Borders.Success.hovered,
    CircuitUi.Colors.Borders.Success.pressed,
    CircuitUi.Colors.Borders.Success.disabled,
    CircuitUi.Colors.Borders.warning,
    CircuitUi.Colors.Borders.Warning.hovered,
    CircuitUi.Colors.Borders.Warning.pressed,
    CircuitUi.Colors.Borders.Warning.disabled,
    CircuitUi.Colors.Borders.danger,
    CircuitUi.Colors.Borders.Danger.hovered,
    CircuitUi.Colors.Borders.Danger.pressed,
    CircuitUi.Colors.Borders.Danger.disabled,
    CircuitUi.Colors.Borders.promo,
    CircuitUi.Colors.Borders.Promo.hovered,
    CircuitUi.Colors.Borders.Promo.pressed,
    CircuitUi.Colors.Borders.Promo.disabled,
)
