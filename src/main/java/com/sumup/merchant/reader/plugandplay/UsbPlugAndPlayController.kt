/*
 * Reacts to USB attach and detach events for a Solo reader. isSolo matches a device by its vendor
 * and product id. startSoloUsbConnection first applies the feature gating and the identifier's
 * eligibility check on the caller's thread, then checks permission on an io coroutine, connects,
 * and shows a success or failure toast from the result. A detach only shows a toast, under the
 * same gating. The public methods return at once, and the connection work finishes later in the
 * shared scope.
 */
package com.sumup.merchant.reader.plugandplay

import android.hardware.usb.UsbDevice
import com.sumup.android.logging.Log
import com.sumup.base.CoroutinesDispatcherProvider
import com.sumup.base.common.config.ConfigProvider
import com.sumup.base.common.featureflag.FeatureFlagConfiguration
import com.sumup.base.common.featureflag.FeatureUtils
import com.sumup.merchant.reader.helpers.SoloUsbIdentifier
import com.sumup.merchant.reader.plugandplay.UsbPlugAndPlayToastHelper.ConnectionState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Handles Solo USB plug and play: connecting the reader when it is plugged in
 * and notifying the user about connection and disconnection.
 */
class UsbPlugAndPlayController @Inject constructor(
    private val featureUtils: FeatureUtils,
    private val configProvider: ConfigProvider,
    private val soloUsbIdentifier: SoloUsbIdentifier,
    private val toastHelper: UsbPlugAndPlayToastHelper,
    private val connectUSBCardReaderUseCase: ConnectUSBCardReaderUseCase,
    private val checkUsbPermissionsUseCase: CheckUsbPermissionsUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : UsbPlugAndPlay {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so a crash during one attach
     * does not stop later attach or detach events from launching.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.io)

    private fun isSoloPlugAndPlayEnabled(): Boolean {
        val soloPlugAndPlayEnabled: Boolean =
            featureUtils.isFeatureEnabled(FeatureFlagConfiguration.SOLO_PLUG_AND_PLAY)
        val soloUsbEnabled: Boolean = featureUtils.isFeatureEnabled(FeatureFlagConfiguration.SOLO_USB)
        val isRegisterApp = configProvider.isRegisterApp
        // All three must be true: with both flags on but a non-register app, this returns false
        // and neither connections nor toasts happen.
        val isEnabled = (soloPlugAndPlayEnabled && soloUsbEnabled) && isRegisterApp
        Log.v("isSoloPlugAndPlayEnabled = [ $isEnabled ]")
        return isEnabled
    }

    /**
     * Only success or failure decides the toast; the result's value or exception is ignored.
     */
    private suspend fun showUserNotification(result: Result<Any>) {
        val connectionState = if (result.isSuccess) {
            ConnectionState.USB_CONNECTION_SUCCESSFUL
        } else {
            ConnectionState.USB_CONNECTION_FAILED
        }
        toastHelper.showToast(connectionState)
    }

    /**
     * To handle the disconnection of device.
     */
    override fun handleSoloUsbDisconnection(usbDevice: UsbDevice) {
        Log.v("handleSoloUsbDisconnection")
        // Checked before launching, so no coroutine is created when plug and play is off.
        if (!isSoloPlugAndPlayEnabled()) return
        coroutineScope.launch {
            toastHelper.showToast(ConnectionState.USB_DISCONNECTED)
        }
    }

    /**
     * To identify the Solo device.
     */
    override fun isSolo(usbDevice: UsbDevice): Boolean {
        val isIdMatched = soloUsbIdentifier.isSoloVendorAndProductId(usbDevice)
        Log.v("isSolo vendor and product id = [ $isIdMatched ]")
        return isIdMatched
    }

    /**
     * To connect the USB reader.
     */
    override fun startSoloUsbConnection(usbDevice: UsbDevice) {
        Log.v("startSoloUsbConnection: $usbDevice")
        if (!isSoloPlugAndPlayEnabled()) return
        // A second gate from the identifier, applied only after the feature gating passes; a false
        // result ends the call with no toast.
        val isEligibleToConnect = soloUsbIdentifier.isEligibleToConnect()
        Log.v("isEligibleToConnect: $isEligibleToConnect")
        if (!isEligibleToConnect) return
        coroutineScope.launch {
            // Runs on the io dispatcher; when permission is missing, no connection is tried and
            // the user sees no toast.
            val isPermissionGranted = checkUsbPermissionsUseCase.invoke(usbDevice)
            Log.v("isPermissionGranted: $isPermissionGranted")
            if (!isPermissionGranted) {
                Log.v("USB permissions not granted ... returning")
                return@launch
            }
            // The toast waits for the connection attempt to return, and showToast moves to the
            // main dispatcher itself.
            val result = connectUSBCardReaderUseCase.invoke()
            showUserNotification(result)
        }
    }
}
