/*
 * Single callback that takes no arguments and returns nothing.
 */
package com.sumup.designlib.circuitui.models

/** What a button of a SumUpNotificationModal does when it is clicked. */
interface SumUpNotificationModalActionListener {
    fun onAction()
}
