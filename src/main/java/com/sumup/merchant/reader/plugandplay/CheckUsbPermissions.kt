/*
 * The check is a suspending call, so callers can wait for the user's answer without blocking.
 */
package com.sumup.merchant.reader.plugandplay

import android.hardware.usb.UsbDevice

/** Whether the app may talk to the attached USB reader, asking the user if needed. */
interface CheckUsbPermissions {
    suspend operator fun invoke(usbDevice: UsbDevice): Boolean
}
