package com.sumup.designlib.circuitui.components

import com.sumup.designlib.circuitui.models.SumUpNotificationToastStyle

/**
 * Defines the configuration for the toast
 * @property style Determines the style of the toast
 * @property title (optional) - The title of the toast
 * @property description (optional) - The description or body of the toast
 * @property dismissibleByUser Whether the user can dismiss the toast
 */
public data class SumUpToastConfig(
    val style: SumUpNotificationToastStyle,
    val title: CharSequence? = null,
    val description: CharSequence? = null,
    val dismissibleByUser: Boolean
)
