/*
 * Hosts the classic SumUpNotificationToast view in Compose and feeds it from one
 * SumUpNotificationToastState. The factory creates a bare toast; update copies style, title,
 * description, action text, dismiss-icon visibility and both listeners from the state into the
 * view. To change the toast, a caller passes a different state object. The previews below all
 * start from the shared top-level state and change one or two fields with copy.
 */
package com.sumup.designlib.circuitui.compose.component

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView

import com.sumup.designlib.circuitui.components.SumUpNotificationToast
import com.sumup.designlib.circuitui.models.SumUpNotificationToastStyle

/**
 * SumUp toast notification [SumUpNotificationToast].
 */
@Composable
public fun SumUpNotificationToast(
    modifier: Modifier = Modifier,
    state: SumUpNotificationToastState,
) {
    // Listeners are passed straight from the state rather than wrapped in new lambdas, so the view
    // holds exactly the function objects the current state carries.
    AndroidView(
        factory = { context: Context ->
            SumUpNotificationToast(context)
        },
        modifier = modifier,
        update = {
            it.setToastStyle(state.style)
            it.setTitle(state.title)
            it.setDescription(state.description)
            it.setActionText(state.actionText)
            it.setDismissIconVisibility(state.dismissIconVisibility)
            it.setOnDismissClickedListener(state.onDismissClicked)
            it.setOnActionTextClickedListener(state.onActionTextClicked)
        },
    )
}

/**
 * Baseline state for the previews: Neutral style, short title and description, no action text,
 * dismiss icon shown and no-op callbacks. It is a public top-level val in this package.
 */
val state = SumUpNotificationToastState(
    style = SumUpNotificationToastStyle.Neutral,
    title = "title",
    description = "description",
    actionText = null,
    dismissIconVisibility = true,
    onDismissClicked = {},
    onActionTextClicked = {},
)

@Preview
@Composable
private fun SumUpNotificationToastNeutralPreview() {
    SumUpNotificationToast(
        state = state,
    )
}

/**
 * Long title and description strings show how the toast lays out multi-line text.
 */
@Preview
@Composable
private fun SumUpNotificationToastNeutralLongDescriptionPreview() {
    SumUpNotificationToast(
        state = state.copy(
            description = "Notification description with multiple lines just for testing reasons",
        ),
    )
}

@Preview
@Composable
private fun SumUpNotificationToastNeutralLongTitlePreview() {
    SumUpNotificationToast(
        state = state.copy(
            title = "Notification title with multiple lines just for testing reasons",
        ),
    )
}

@Preview
@Composable
private fun SumUpNotificationToastNeutralLongTitleAndDescriptionPreview() {
    SumUpNotificationToast(
        state = state.copy(
            title = "Notification title with multiple lines just for testing reasons",
            description = "Notification description with multiple lines just for testing reasons",
        ),
    )
}

/**
 * A null title under Alert style, and below a null description under Confirm style, show the toast
 * with one of its texts missing.
 */
@Preview
@Composable
private fun SumUpNotificationToastAlertWithoutTitlePreview() {
    SumUpNotificationToast(
        state = state.copy(
            style = SumUpNotificationToastStyle.Alert,
            title = null,
        ),
    )
}

@Preview
@Composable
private fun SumUpNotificationToastConfirmWithoutDescriptionPreview() {
    SumUpNotificationToast(
        state = state.copy(
            style = SumUpNotificationToastStyle.Confirm,
            description = null,
        ),
    )
}

/**
 * Notify style with the dismiss icon hidden.
 */
@Preview
@Composable
private fun SumUpNotificationToastNotifyPreview() {
    SumUpNotificationToast(
        state = state.copy(
            style = SumUpNotificationToastStyle.Notify,
            dismissIconVisibility = false,
        ),
    )
}

/**
 * fillMaxWidth goes through the modifier to AndroidView, so the toast stretches to the preview
 * width.
 */
@Preview
@Composable
private fun SumUpNotificationToastMaxWidthPreview() {
    SumUpNotificationToast(
        modifier = Modifier.fillMaxWidth(),
        state = state,
    )
}
