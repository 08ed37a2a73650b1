/*
 * Holds one notification toast's immutable data, with defaults so callers set only the fields that
 * differ.
 */
package com.sumup.designlib.circuitui.compose.component

import com.sumup.designlib.circuitui.models.SumUpNotificationToastStyle
import java.util.UUID

/**
 * Unless an id is passed, each instance gets a fresh random UUID, so toasts with equal content
 * still compare unequal, while copy() keeps the existing id.
 */
data class SumUpNotificationToastState(
    val id: String = UUID.randomUUID().toString(),
    val style: SumUpNotificationToastStyle = SumUpNotificationToastStyle.Neutral,
    val title: String? = null,
    val description: String? = null,
    val actionText: String? = null,
    val dismissIconVisibility: Boolean = true,
    val onDismissClicked: () -> Unit = {},
    val onActionTextClicked: () -> Unit = {},
)
