/*
 * Shows a circular loading indicator whose indicator and track colors are resolved from theme
 * attributes of the light progress-bar theme.
 */
package com.sumup.designlib.circuitui.components.stories.compose.media

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import com.sumup.designlib.circuitui.components.stories.models.SumUpStoryProgressBarTheme
import com.sumup.designlib.circuitui.compose.util.colorFromAttr

@Composable
internal fun AnimatedVisibilityScope.SumUpMediaStoriesLambda1() {
    // The light theme is always used here, whatever theme surrounds the loader.
    val loaderTheme = SumUpStoryProgressBarTheme.light

    CircularProgressIndicator(
        color = colorFromAttr(loaderTheme.indicatorColorResId),
        trackColor = colorFromAttr(loaderTheme.trackColorResId)
    )
}
