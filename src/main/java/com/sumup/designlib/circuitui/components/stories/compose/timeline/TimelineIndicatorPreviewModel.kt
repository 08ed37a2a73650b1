/*
 * One preview case; each field goes unchanged to the same-named indicator parameter.
 */
package com.sumup.designlib.circuitui.components.stories.compose.timeline

internal data class TimelineIndicatorPreviewModel(
    val numberOfStories: Int,
    val playingStoryIndex: Int,
    val playingStoryTimestamp: Long,
    val playingStoryDuration: Long,
)
