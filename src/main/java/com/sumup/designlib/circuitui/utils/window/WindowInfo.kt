/*
 * Reads the current window's pixel bounds from the composition's context, reads the local density,
 * and turns both into width and height size classes through WindowSize.compute.
 */
package com.sumup.designlib.circuitui.utils.window

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.window.layout.WindowMetrics
import androidx.window.layout.WindowMetricsCalculator

/**
 * Computes the [WindowSize] of the current window.
 */
@Composable
internal fun currentWindowSize(): WindowSize {
    val density: Density = LocalDensity.current
    val metrics: WindowMetrics =
        WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(LocalContext.current)
    val dBounds = metrics.bounds
    // Pixels are divided by density to get dp. For example, 1080px wide at density 2.625 is about
    // 411dp, which classifies as a COMPACT width.
    return WindowSize.compute(
        widthPx = dBounds.width(),
        heightPx = dBounds.height(),
        density = density.density,
    )
}
