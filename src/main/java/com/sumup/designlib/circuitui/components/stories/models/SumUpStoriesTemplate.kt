/*
 * Being sealed, a when over a template covers exactly two cases, solid-fill and media stories, and
 * both allow a null header.
 */
package com.sumup.designlib.circuitui.components.stories.models

sealed interface SumUpStoriesTemplate {

    data class SolidFill(
        val stories: List<SumUpSolidFillStoryUiModel>,
        val headerUiModel: SumUpStoriesHeaderUiModel?,
        val accessibilityLabels: SumUpStoriesAccessibilityLabels,
    ) : SumUpStoriesTemplate

    /**
     * Only this variant requires an error model.
     */
    data class Media(
        val stories: List<SumUpMediaStoryUiModel>,
        val headerUiModel: SumUpStoriesHeaderUiModel?,
        val errorUiModel: SumUpStoriesErrorUiModel,
        val accessibilityLabels: SumUpStoriesAccessibilityLabels,
    ) : SumUpStoriesTemplate
}
