/*
 * Holds a story's text; description and button text may be null.
 */
package com.sumup.designlib.circuitui.components.stories.models

data class SumUpStoryDescriptionUiModel(val headlineText: String, val descriptionText: String?, val buttonText: String?)
