/*
 * Remembers a header bar state across recomposition and saved-instance restore through
 * SumUpHeaderBarState.Saver; the JvmName gives the generated class the name SumUpHeaderBarStateKt.
 */
@file:JvmName("SumUpHeaderBarStateKt")

package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
internal fun rememberSumUpHeaderBarState(
    initialHeightOffsetLimit: Float = -Float.MAX_VALUE,
    initialHeightOffset: Float = 0f,
    initialContentOffset: Float = 0f,
): SumUpHeaderBarState {
    // The initial arguments apply only on first creation; remembered or restored state ignores
    // later changes to them.
    return rememberSaveable(saver = SumUpHeaderBarState.Saver) {
        SumUpHeaderBarState(
            initialHeightOffsetLimit = initialHeightOffsetLimit,
            initialHeightOffset = initialHeightOffset,
            initialContentOffset = initialContentOffset,
        )
    }
}
