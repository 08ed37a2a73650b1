/*
 * An interface with a single call that power-cycles the reader's USB port.
 */
package com.sumup.reader.core.usb

interface UsbPowerCycleApi {
    /**
     * Power-cycles the USB port the reader hangs on; true when the cycle was triggered.
     */
    fun runUsbPowerCycle(): Boolean
}
