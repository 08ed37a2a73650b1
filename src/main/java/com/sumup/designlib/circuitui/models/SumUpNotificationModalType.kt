package com.sumup.designlib.circuitui.models

/**
 * An enum class representing the type of the notification modal.
 *
 */
enum class SumUpNotificationModalType {
    /**
     * Has no attributeValue, so it cannot be read from XML through an integer the way the other
     * styles are.
     */
    HORIZONTAL,
    VERTICAL,
    HORIZONTAL_DESTRUCTIVE,
    VERTICAL_DESTRUCTIVE
}
