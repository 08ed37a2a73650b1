/*
 * Discovers a USB card reader and reports the outcome as events on the event bus rather than
 * through return values. discover refreshes the cached device, then posts a failure event if no
 * USB device is attached or the attached one is not eligible. Otherwise it checks permission on an
 * IO coroutine and posts either a connection event or a permission-denied failure.
 * isPermissionGranted is a synchronous check that also refreshes the cached device. The device
 * field is shared state written by both entry points and read when the permission check starts.
 */
package com.sumup.merchant.reader.controllers

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import com.sumup.android.logging.Log
import com.sumup.base.CoroutinesDispatcherProvider
import com.sumup.eventbus.integration.EventBusWrapper
import com.sumup.merchant.reader.events.UsbConnectionEvent
import com.sumup.merchant.reader.events.UsbConnectionFailedEvent
import com.sumup.merchant.reader.helpers.SoloUsbIdentifier
import com.sumup.merchant.reader.plugandplay.CheckUsbPermissions
import com.sumup.merchant.reader.util.ReaderOSUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Contains the logic to check if there is any usb reader.
 */
open class UsbDiscoveryController @Inject constructor(
    private val context: Context,
    private val usbManager: UsbManager,
    private val eventBusWrapper: EventBusWrapper,
    private val readerOsUtils: ReaderOSUtils,
    private val soloUsbIdentifier: SoloUsbIdentifier,
    private val checkUsbPermissionsUseCase: CheckUsbPermissions,
    dispatcherProvider: CoroutinesDispatcherProvider

) {
    /**
     * Set at construction and refreshed by discover and isPermissionGranted; it stays null when no
     * connected device is retrieved.
     */
    var device: UsbDevice? = readerOsUtils.retrieveConnectedUsbDevice(context)
    /**
     * The SupervisorJob keeps one failed permission check from cancelling the scope, so later
     * discover calls can still launch checks.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.io)
    private fun handleUsbPermission() {
        Log.v("handleUsbPermission()")

        // When device is null nothing is launched and no event of either kind is posted.
        device?.let {
            coroutineScope.launch {
                // The device is captured when the coroutine starts, so later reassignments of the
                // field do not change which device this check uses.
                val permissionGranted = checkUsbPermissionsUseCase(it)
                if (permissionGranted) {
                    eventBusWrapper.postEvent(
                        event = UsbConnectionEvent()
                    )
                } else {
                    eventBusWrapper.postEvent(
                        event = UsbConnectionFailedEvent(
                            UsbConnectionFailedEvent.Reason.PERMISSION_DENIED
                        )
                    )
                }
            }
        }
    }

    fun discover() {
        Log.d("discover()")
        // Refreshed before the checks so that a permission request acts on the device attached
        // now, not the one seen at construction.
        device = readerOsUtils.retrieveConnectedUsbDevice(context)
        // The no-device case is checked first so it is reported with its own reason instead of
        // falling through to the eligibility failure.
        if (soloUsbIdentifier.isAnyUsbDeviceConnected().not()) {
            eventBusWrapper.postEvent(
                UsbConnectionFailedEvent(UsbConnectionFailedEvent.Reason.NO_USB_DEVICE)
            )
            return
        }
        if (soloUsbIdentifier.isEligibleToConnect().not()) {
            Log.w("UsbDevice plugged in is not Solo")
            eventBusWrapper.postEvent(
                UsbConnectionFailedEvent(UsbConnectionFailedEvent.Reason.NO_SOLO_USB_DEVICE)
            )
            return
        }
        // Reached only when a device is attached and eligible; the result arrives later as an
        // event, not as a return value.
        handleUsbPermission()
    }

    fun isPermissionGranted(): Boolean {
        Log.v("isPermissionGranted")
        // We need to check if it exists any usb connected before try to get permissions
        if (soloUsbIdentifier.isAnyUsbDeviceConnected().not()) {
            Log.v("No USB device attached")
            return false
        }
        // Refreshed only after confirming a device is attached, so the permission query targets
        // the current device.
        device = readerOsUtils.retrieveConnectedUsbDevice(context)

        return usbManager.hasPermission(device)
    }

}
