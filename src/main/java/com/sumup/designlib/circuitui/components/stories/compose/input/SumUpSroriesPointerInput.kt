/*
 * Reports each press and sorts it by how long the pointer stayed down. Every gesture consumes its
 * first down, fires onPress at once, then waits for release. A cancelled gesture fires neither
 * release callback.
 */
package com.sumup.designlib.circuitui.components.stories.compose.input

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

internal suspend fun PointerInputScope.detectTapGestures(
    onPress: (() -> Unit)? = null,
    onPressRelease: ((Offset) -> Unit)? = null,
    onLongPressRelease: (() -> Unit)? = null
) {
    coroutineScope {
        awaitEachGesture {
            val down = awaitFirstDown()
            val pressPosition = down.position
            down.consume()

            // Elapsed time is measured from this clock reading. For example, with a 500 ms
            // timeout, a release at 499 ms is a short press and a release at 500 ms is a long one.
            val pressTime = System.currentTimeMillis()

            onPress?.invoke()

            val longPressTimeout = viewConfiguration.longPressTimeoutMillis

            waitForUpOrCancellation()?.let {
                it.consume()

                // A release after the long-press timeout counts as a long press
                if (System.currentTimeMillis() - pressTime >= longPressTimeout) {
                    onLongPressRelease?.invoke()
                } else {
                    onPressRelease?.invoke(pressPosition)
                }
            }
        }
    }
}
