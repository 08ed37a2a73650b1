/*
 * Draws a segmented progress indicator as equal-width rounded bars separated by fixed gaps. The
 * background fills every segment, while the foreground fills the segments before the active index
 * plus part of the active one, in proportion to timestamp over duration. Both go through
 * drawSegments, which places bars left to right; drawSegment mirrors each bar for right-to-left
 * layouts.
 */
package com.sumup.designlib.circuitui.components.stories.compose.timeline

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

fun DrawScope.drawTimelineIndicatorBackground(
    numberOfSegments: Int,
    color: Color,
    indicatorGap: Float
) {
    // Passing the last index with progress 1 draws every segment at full width, so the whole track
    // is covered.
    drawSegments(
        numberOfSegments = numberOfSegments,
        activeSegmentIndex = numberOfSegments - 1,
        activeSegmentProgress = 1f,
        color = color,
        segmentGap = indicatorGap
    )
}

fun DrawScope.drawTimelineIndicatorForeground(
    numberOfSegments: Int,
    activeIndex: Int,
    timestamp: Long,
    duration: Long,
    color: Color,
    indicatorGap: Float
) {
    // Progress is the elapsed fraction: 1500 of 5000 ms gives 0.3, so the active bar is drawn at
    // 30% of a segment's width.
    drawSegments(
        numberOfSegments = numberOfSegments,
        activeSegmentIndex = activeIndex,
        activeSegmentProgress = timestamp.toFloat() / duration,
        color = color,
        segmentGap = indicatorGap
    )
}

private fun DrawScope.drawSegments(
    numberOfSegments: Int,
    activeSegmentIndex: Int,
    activeSegmentProgress: Float,
    color: Color,
    segmentGap: Float
) {
    with(this) {
        val componentWidth = size.width
        val componentHeight = size.height

        val gapWidth = (numberOfSegments - 1) * segmentGap
        // Gaps sit only between segments: width 100, 3 segments and gap 4 leave (100 - 8) / 3 ≈
        // 30.67 per segment.
        val segmentWidth = (componentWidth - gapWidth) / numberOfSegments

        var currentSegmentOffset = 0f

        // Draw the full segments before the active one
        repeat(activeSegmentIndex) {
            drawSegment(
                width = segmentWidth,
                height = componentHeight,
                offset = currentSegmentOffset,
                color = color
            )
            currentSegmentOffset += segmentWidth + segmentGap
        }

        drawSegment(
            width = segmentWidth * activeSegmentProgress,
            height = componentHeight,
            offset = currentSegmentOffset,
            color = color
        )
    }
}

private fun DrawScope.drawSegment(
    width: Float,
    height: Float,
    offset: Float,
    color: Color
) {
    var startX = offset
    var endX: Float
    if (layoutDirection == LayoutDirection.Ltr) {
        endX = startX + width
    } else {
        // Mirror the segment from the right edge of the component
        endX = size.width - startX
        startX = endX - width
    }
    // TODO: Does cornerRadius need to support RTLs?
    drawRoundRect(
        color = color,
        topLeft = Offset(startX, 0f),
        size = Size(endX - startX, height),
        cornerRadius = CornerRadius(x = height / 2f)
    )
}
