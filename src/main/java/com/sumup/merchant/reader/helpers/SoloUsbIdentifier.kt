/*
 * Chooses between cable and Bluetooth Smart as the reader connection mode by inspecting the
 * attached USB devices. isEligibleToConnect checks, in order, the Solo USB feature flag, whether
 * any USB device is attached, and whether the first device with the Solo vendor and product ids
 * has an interface of the Solo class. getConnectionMode returns CABLE only when all three pass.
 * The class and its two eligibility checks are open, so subclasses can replace them.
 */
package com.sumup.merchant.reader.helpers

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import com.sumup.android.logging.Log
import com.sumup.contract.contracts.FeatureInitializationContract
import com.sumup.reader.core.model.ConnectionMode
import javax.inject.Inject

open class SoloUsbIdentifier @Inject constructor(
    val context: Context,
    val manager: UsbManager,
    val featureInitializationContract: FeatureInitializationContract
) {
    private fun isSoloUsbInterfaceFound(): Boolean {
        Log.d("isSoloUsbInterfaceFound() called")

        // Only the first device with matching ids is examined; a second such device is never
        // looked at.
        val usbDevice = manager.deviceList.values.firstOrNull { isSoloVendorAndProductId(it) }
            ?: return false

        // Indexes run from 0 to interfaceCount minus 1, and the loop returns on the first match.
        for (iface in 0 until usbDevice.interfaceCount) {
            Log.d("interface number: $iface =  ${usbDevice.getInterface(iface)}")
            if (isSoloInterface(usbDevice, iface)) return true
        }

        return false
    }

    fun getConnectionMode(): ConnectionMode {
        // isEligibleToConnect runs twice here, once for the log and once for the result, so the
        // device list is read twice.
        Log.d("getConnectionMode with mSoloUsbIdentifier.isEligibleToConnect() = ${isEligibleToConnect()}")
        return if (isEligibleToConnect()) ConnectionMode.CABLE else ConnectionMode.BLUETOOTH_SMART
    }

    open fun isAnyUsbDeviceConnected(): Boolean {
        val connected = manager.deviceList.isNotEmpty()
        Log.v("isAnyUsbDeviceConnected() returned with : $connected")
        return connected
    }

    open fun isEligibleToConnect(): Boolean {
        // The checks that don't open a device come first; the interface scan runs only when both
        // pass.
        if (!featureInitializationContract.isSoloUsbFeatureEnabled()) return false
        if (!isAnyUsbDeviceConnected()) return false
        return isSoloUsbInterfaceFound()
    }

    fun isSoloInterface(device: UsbDevice, interfaceIndex: Int): Boolean =
        device.getInterface(interfaceIndex).interfaceClass == SOLO_USB_INTERFACE_CLASS

    fun isSoloVendorAndProductId(device: UsbDevice): Boolean =
        device.productId == SOLO_PRODUCT_ID && device.vendorId == SOLO_VENDOR_ID

    companion object {
        const val SOLO_USB_INTERFACE_CLASS = 255
        const val SOLO_PRODUCT_ID = 2
        const val SOLO_VENDOR_ID = 13403
    }
}
