/*
 * Groups a timeline indicator theme and a header theme into one top bar theme. Each preset takes
 * the matching Light or Dark part for both, though the constructor accepts any mix.
 */
package com.sumup.designlib.circuitui.components.stories.models

data class SumUpStoryTopBarTheme(
    val timelineIndicatorTheme: SumUpTimelineIndicatorTheme,
    val headerTheme: SumUpStoriesHeaderTheme,
) {
    companion object {
        val Light =
            SumUpStoryTopBarTheme(
                timelineIndicatorTheme = SumUpTimelineIndicatorTheme.Light,
                headerTheme = SumUpStoriesHeaderTheme.Light,
            )
        val Dark =
            SumUpStoryTopBarTheme(
                timelineIndicatorTheme = SumUpTimelineIndicatorTheme.Dark,
                headerTheme = SumUpStoriesHeaderTheme.Dark,
            )
    }
}
