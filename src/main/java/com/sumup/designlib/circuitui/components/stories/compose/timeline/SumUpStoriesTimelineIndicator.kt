package com.sumup.designlib.circuitui.components.stories.compose.timeline

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sumup.designlib.circuitui.components.stories.models.SumUpTimelineIndicatorTheme
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.compose.util.colorFromAttr

/**
 * Default bar height, in dp; the preview applies it together with full width.
 */
val TIMELINE_INDICATOR_DEFAULT_HEIGHT = 3.dp

/**
 * A timeline indicator, showing the progress of all stories.
 *
 * @param numberOfStories (1, ∞) The total number of stories in the sequence.
 * @param playingStoryIndex [0-numberOfStories) The currently playing story index.
 * @param playingStoryTimestamp [0-playingStoryDuration] The progress of the currently playing story.
 * @param playingStoryDuration (1, ∞) The total duration of the currently playing story.
 * @param modifier The modifier applied to this composable.
 * @param contentDescriptionProvider Builds the accessibility description from the playing index and the total count.
 * @param theme The [SumUpTimelineIndicatorTheme] applied to each story block.
 * @param indicatorGap Spacing between consecutive indicator blocks.
 */
@Composable
fun SumUpStoriesTimelineIndicator(
    numberOfStories: Int,
    playingStoryIndex: Int,
    playingStoryTimestamp: Long,
    playingStoryDuration: Long,
    modifier: Modifier = Modifier,
    contentDescriptionProvider: (index: Int, total: Int) -> String = { _, _ -> "" },
    theme: SumUpTimelineIndicatorTheme = SumUpTimelineIndicatorTheme.Light,
    indicatorGap: Dp = CircuitUi.Spaces.bit,
) {
    val backgroundColor = colorFromAttr(theme.backgroundColorResId)
    val foregroundColor = colorFromAttr(theme.foregroundColorResId)
    Canvas(
        modifier
            .progressSemantics()
            .semantics {
                // With the default provider the description is an empty string. The provider
                // receives the raw index and count, not the clamped values used for drawing.
                contentDescription = contentDescriptionProvider(playingStoryIndex, numberOfStories)
            },
    ) {
        // Drawn first so the foreground drawn after it paints on top. A count of zero or below
        // still draws one block.
        drawTimelineIndicatorBackground(
            numberOfSegments = numberOfStories.coerceAtLeast(minimumValue = 1),
            color = backgroundColor,
            indicatorGap = indicatorGap.toPx(),
        )
        // Each input is clamped before drawing. With 3 stories, index 5 becomes 2 and index -1
        // becomes 0. With 0 stories, count and range use 1, so the index becomes 0. The timestamp
        // is limited to 0..max(duration, 0): 7000 with duration 5000 becomes 5000, and any
        // timestamp with a negative duration becomes 0. The duration itself is passed on
        // unchanged.
        drawTimelineIndicatorForeground(
            numberOfSegments = numberOfStories.coerceAtLeast(minimumValue = 1),
            activeIndex = playingStoryIndex.coerceIn(range = 0 until numberOfStories.coerceAtLeast(minimumValue = 1)),
            timestamp = playingStoryTimestamp.coerceIn(range = 0..playingStoryDuration.coerceAtLeast(minimumValue = 0)),
            duration = playingStoryDuration,
            color = foregroundColor,
            indicatorGap = indicatorGap.toPx(),
        )
    }
}

/**
 * Rendered once for each value from TimelineIndicatorPreviewParameterProvider. It uses the light
 * theme and default gap.
 */
@Composable
private fun SumUpStoriesTimelineIndicatorPreview(
    @PreviewParameter(
        provider = TimelineIndicatorPreviewParameterProvider::class,
    ) model: TimelineIndicatorPreviewModel,
) {
    OneDesignLanguageTheme {
        SumUpStoriesTimelineIndicator(
            numberOfStories = model.numberOfStories,
            playingStoryIndex = model.playingStoryIndex,
            playingStoryTimestamp = model.playingStoryTimestamp,
            playingStoryDuration = model.playingStoryDuration,
            modifier = Modifier
                .fillMaxWidth()
                .height(TIMELINE_INDICATOR_DEFAULT_HEIGHT),
        )
    }
}
