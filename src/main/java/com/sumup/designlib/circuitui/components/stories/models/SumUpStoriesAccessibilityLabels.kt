/*
 * Holds the accessibility texts for the stories controls, with the timeline text built from two
 * counts.
 */
package com.sumup.designlib.circuitui.components.stories.models

/**
 * The timeline provider takes total first, then count; both are Int, so swapped arguments still
 * compile.
 */
data class SumUpStoriesAccessibilityLabels(
    val storiesTimelineContentDescriptionProvider: (
        total: Int,
        count: Int,
    ) -> String,
    val playButtonContentDescription: String,
    val pauseButtonContentDescription: String,
    val nextButtonContentDescription: String,
    val previousButtonContentDescription: String,
    val closeButtonContentDescription: String,
) {
    companion object {
        /**
         * Internal to this module; every label is empty and the provider ignores both counts.
         */
        internal val EMPTY = SumUpStoriesAccessibilityLabels(
            storiesTimelineContentDescriptionProvider = { _, _ -> "" },
            playButtonContentDescription = "",
            pauseButtonContentDescription = "",
            nextButtonContentDescription = "",
            previousButtonContentDescription = "",
            closeButtonContentDescription = "",
        )
    }
}
