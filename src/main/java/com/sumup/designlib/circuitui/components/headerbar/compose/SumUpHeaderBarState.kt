/*
 * Holds three floats in Compose snapshot state, so composables reading them recompose when they
 * change. heightOffset is the only clamped value; collapsedFraction is derived from it on each
 * read, and Saver writes all three in a fixed order so the state can be rebuilt.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue

/**
 * The scroll state of a collapsing header bar: how far the bar's height is offset (between
 * [heightOffsetLimit], fully collapsed, and 0, fully expanded) and the content's scroll offset.
 */
@Stable
class SumUpHeaderBarState(
    initialHeightOffsetLimit: Float,
    initialHeightOffset: Float,
    initialContentOffset: Float,
) {
    var heightOffsetLimit by mutableFloatStateOf(initialHeightOffsetLimit)

    private var offset by mutableFloatStateOf(initialHeightOffset)

    /** Kept between [heightOffsetLimit] and 0. */
    var heightOffset: Float
        get() = offset
        set(value) {
            // minOf guards against a positive limit: with limit 50 the range is 0..0; with limit
            // -100, -130 becomes -100 and 20 becomes 0.
            offset = value.coerceIn(minOf(heightOffsetLimit, 0f), 0f)
        }

    var contentOffset by mutableFloatStateOf(initialContentOffset)

    /** 0 when the bar is expanded, 1 when it is collapsed. */
    val collapsedFraction: Float
        get() = if (heightOffsetLimit != 0f) heightOffset / heightOffsetLimit else 0f

    fun collapse() {
        heightOffset = heightOffsetLimit
    }

    companion object {
        val Saver: Saver<SumUpHeaderBarState, *> = listSaver(
            save = { listOf(it.heightOffsetLimit, it.heightOffset, it.contentOffset) },
            restore = { SumUpHeaderBarState(it[0], it[1], it[2]) },
        )
    }
}
