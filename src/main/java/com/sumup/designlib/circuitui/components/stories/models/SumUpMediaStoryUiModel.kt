/*
 * Holds the data for a story backed by a Media3 media item and its description, with both themes
 * defaulting to light.
 */
package com.sumup.designlib.circuitui.components.stories.models

import androidx.media3.common.MediaItem

data class SumUpMediaStoryUiModel(
    val mediaItem: MediaItem,
    val descriptionUiModel: SumUpStoryDescriptionUiModel,
    val topBarTheme: SumUpStoryTopBarTheme = SumUpStoryTopBarTheme.Light,
    val descriptionTheme: SumUpStoryDescriptionTheme = SumUpStoryDescriptionTheme.Light
)
