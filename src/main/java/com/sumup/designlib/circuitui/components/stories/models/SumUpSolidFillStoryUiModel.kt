/*
 * Holds the data for a story showing an image on a solid colour background for a set number of
 * milliseconds, with a description and themes that default to light.
 */
package com.sumup.designlib.circuitui.components.stories.models

import androidx.annotation.ColorInt

data class SumUpSolidFillStoryUiModel(
    val imageSource: SumUpImageSource,
    @ColorInt val backgroundColor: Int,
    val durationInMillis: Long,
    val descriptionUiModel: SumUpStoryDescriptionUiModel,
    val topBarTheme: SumUpStoryTopBarTheme = SumUpStoryTopBarTheme.Light,
    val descriptionTheme: SumUpStoryDescriptionTheme = SumUpStoryDescriptionTheme.Light
)
