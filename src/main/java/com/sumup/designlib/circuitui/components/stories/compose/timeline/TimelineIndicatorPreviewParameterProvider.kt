/*
 * Supplies ten fixed cases to the indicator preview's @PreviewParameter, and the preview renders
 * once per case. Three cases use a single story and seven use three stories. They step the playing
 * index and timestamp through start, partway and full-duration states.
 */
package com.sumup.designlib.circuitui.components.stories.compose.timeline

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

/**
 * Every case shares this duration. Timestamps of 0, 2000 and 5000 therefore fall at the start, two
 * fifths of the way and the end of the 0..duration range that the indicator coerces timestamps
 * into.
 */
private const val DEFAULT_DURATION = 5000L

/**
 * Holds no state beyond values, which is built once per instance.
 */
internal class TimelineIndicatorPreviewParameterProvider : PreviewParameterProvider<TimelineIndicatorPreviewModel> {
    /**
     * Single-story cases come first, then three-story cases in order of playing index. A
     * full-duration timestamp is used only when the playing story is the last one. Every index
     * stays inside 0 until numberOfStories and every timestamp inside 0..duration, so no case
     * exercises the indicator's coercion.
     */
    override val values: Sequence<TimelineIndicatorPreviewModel> = sequenceOf(
        TimelineIndicatorPreviewModel(
            numberOfStories = 1,
            playingStoryIndex = 0,
            playingStoryTimestamp = 0,
            playingStoryDuration = DEFAULT_DURATION,
        ),
        TimelineIndicatorPreviewModel(
            numberOfStories = 1,
            playingStoryIndex = 0,
            playingStoryTimestamp = 2000,
            playingStoryDuration = DEFAULT_DURATION,
        ),
        TimelineIndicatorPreviewModel(
            numberOfStories = 1,
            playingStoryIndex = 0,
            playingStoryTimestamp = DEFAULT_DURATION,
            playingStoryDuration = DEFAULT_DURATION,
        ),
        TimelineIndicatorPreviewModel(
            numberOfStories = 3,
            playingStoryIndex = 0,
            playingStoryTimestamp = 0,
            playingStoryDuration = DEFAULT_DURATION,
        ),
        TimelineIndicatorPreviewModel(
            numberOfStories = 3,
            playingStoryIndex = 0,
            playingStoryTimestamp = 2000,
            playingStoryDuration = DEFAULT_DURATION,
        ),
        TimelineIndicatorPreviewModel(
            numberOfStories = 3,
            playingStoryIndex = 1,
            playingStoryTimestamp = 0,
            playingStoryDuration = DEFAULT_DURATION,
        ),
        TimelineIndicatorPreviewModel(
            numberOfStories = 3,
            playingStoryIndex = 1,
            playingStoryTimestamp = 2000,
            playingStoryDuration = DEFAULT_DURATION,
        ),
        TimelineIndicatorPreviewModel(
            numberOfStories = 3,
            playingStoryIndex = 2,
            playingStoryTimestamp = 0,
            playingStoryDuration = DEFAULT_DURATION,
        ),
        TimelineIndicatorPreviewModel(
            numberOfStories = 3,
            playingStoryIndex = 2,
            playingStoryTimestamp = 2000,
            playingStoryDuration = DEFAULT_DURATION,
        ),
        TimelineIndicatorPreviewModel(
            numberOfStories = 3,
            playingStoryIndex = 2,
            playingStoryTimestamp = DEFAULT_DURATION,
            playingStoryDuration = DEFAULT_DURATION,
        ),
    )
}
