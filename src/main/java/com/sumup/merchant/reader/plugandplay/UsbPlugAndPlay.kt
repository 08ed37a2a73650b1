/*
 * Splits USB handling into three steps: telling whether a device is a Solo, starting its
 * connection, and handling its removal.
 */
package com.sumup.merchant.reader.plugandplay

import android.hardware.usb.UsbDevice

/** Connects a Solo reader as soon as it is plugged in over USB. */
interface UsbPlugAndPlay {
    fun isSolo(usbDevice: UsbDevice): Boolean

    fun startSoloUsbConnection(usbDevice: UsbDevice)

    fun handleSoloUsbDisconnection(usbDevice: UsbDevice)
}
