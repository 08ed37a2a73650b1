/*
 * Pairs an error message with the label of its reload button.
 */
package com.sumup.designlib.circuitui.components.stories.models

data class SumUpStoriesErrorUiModel(
    val message: String,
    val reloadButtonText: String,
)
