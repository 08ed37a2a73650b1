/*
 * Stacks notification toasts over the bottom of screen content and animates a single toast in and
 * out on a timer. The host keeps its own list of received states and wraps each one's dismiss
 * callback, so dismissing removes that entry before the caller's callback runs. The caller's toast
 * lambda draws each entry.
 */
package com.sumup.designlib.circuitui.compose.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

@Composable
public fun SumUpNotificationToastHost(
    modifier: Modifier = Modifier,
    state: SumUpNotificationToastState?,
    notificationToast: @Composable (SumUpNotificationToastState) -> Unit,
    content: @Composable () -> Unit,
) {
    // Remembered across recompositions; new states are only appended, so entries leave this list
    // only through the wrapped dismiss callback.
    val notifications = remember { mutableStateListOf<SumUpNotificationToastState>() }

    // Restarts only when state changes by equality, so passing an equal state again adds no
    // duplicate toast.
    LaunchedEffect(key1 = state) {
        state?.let {
            notifications.add(
                it.copy(
                    // Dismissing removes the toast from the host before notifying the caller
                    onDismissClicked = {
                        val index = notifications.indexOfFirst { notification ->
                            notification.id == state.id
                        }
                        if (index >= 0) {
                            // Found by id at click time because earlier removals shift positions;
                            // when no match exists, only the caller's callback runs.
                            notifications.removeAt(index)
                        }
                        it.onDismissClicked()
                    },
                ),
            )
        }
    }
    Box {
        content()
        Box(modifier = modifier.align(Alignment.BottomCenter)) {
            LazyColumn {
                // Keying by id keeps each toast's remembered state attached to it when entries
                // above are removed.
                items(
                    count = notifications.size,
                    key = { notifications[it].id },
                ) { notificationIndex ->
                    notificationToast(notifications[notificationIndex])
                }
            }
        }
    }
}

@Composable
public fun SumUpAnimatedNotificationToast(
    modifier: Modifier = Modifier,
    state: SumUpNotificationToastState,
    durationMillis: Long = 5000,
) {
    val isVisible = remember { mutableStateOf(AnimationState.IDLE) }
    // Each transition relaunches this effect: IDLE sets VISIBLE, which waits durationMillis (5000
    // ms by default) and then sets HIDDEN, where it stops.
    LaunchedEffect(key1 = isVisible.value) {
        when (isVisible.value) {
            AnimationState.IDLE -> {
                // Starting at IDLE makes visible go from false to true, so the enter animation
                // plays.
                isVisible.value = AnimationState.VISIBLE
            }

            AnimationState.VISIBLE -> {
                delay(durationMillis)
                isVisible.value = AnimationState.HIDDEN
            }

            AnimationState.HIDDEN -> Unit
        }
    }

    // The offset lambdas use the full toast height, so it slides in from below and back out
    // downward.
    AnimatedVisibility(
        visible = isVisible.value == AnimationState.VISIBLE,
        enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
        exit = fadeOut() + slideOutVertically(targetOffsetY = { it }),
    ) {
        SumUpNotificationToast(
            modifier = modifier,
            state = state,
        )
    }
}
