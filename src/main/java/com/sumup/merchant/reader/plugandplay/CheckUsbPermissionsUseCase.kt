/*
 * Checks USB access for a Solo reader, or asks for it and suspends until the system broadcasts the
 * user's decision. A receiver registered for a private action resumes the coroutine with the
 * answer and is unregistered either when it receives the broadcast or when the coroutine is
 * cancelled.
 */
package com.sumup.merchant.reader.plugandplay

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import androidx.core.content.ContextCompat
import com.sumup.android.logging.Log
import com.sumup.merchant.reader.helpers.SoloUsbIdentifier
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine

/** Whether the app may talk to the USB reader; asks the user when it may not yet. */
class CheckUsbPermissionsUseCase @Inject constructor(
    private val context: Context,
    private val soloUsbIdentifier: SoloUsbIdentifier,
) : CheckUsbPermissions {
    override suspend operator fun invoke(usbDevice: UsbDevice): Boolean {
        // Without a USB system service, the answer is false at once.
        val usbManager = context.getSystemService(Context.USB_SERVICE) as? UsbManager ?: return false
        // Devices that are not Solo are refused without prompting the user.
        if (!soloUsbIdentifier.isSoloVendorAndProductId(usbDevice)) return false
        if (usbManager.hasPermission(usbDevice)) return true
        return suspendCancellableCoroutine { cont ->
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(receiverContext: Context, intent: Intent) {
                    // The receiver unregisters itself before resuming, so one request is answered
                    // by one broadcast.
                    context.unregisterReceiver(this)
                    val granted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)
                    Log.v("USB permission granted = [ $granted ]")
                    // The isActive check skips resuming a coroutine that has already been
                    // cancelled.
                    if (cont.isActive) cont.resume(granted) { }
                }
            }
            ContextCompat.registerReceiver(
                context, receiver, IntentFilter(ACTION_USB_PERMISSION), ContextCompat.RECEIVER_NOT_EXPORTED,
            )
            // runCatching absorbs the error raised when the receiver has already unregistered
            // itself.
            cont.invokeOnCancellation { runCatching { context.unregisterReceiver(receiver) } }
            // setPackage keeps the broadcast inside this app, which matches the non-exported
            // receiver. FLAG_MUTABLE lets the system add the permission-granted extra to the
            // intent.
            val intent = Intent(ACTION_USB_PERMISSION).setPackage(context.packageName)
            usbManager.requestPermission(
                usbDevice,
                PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE),
            )
        }
    }

    private companion object {
        const val ACTION_USB_PERMISSION = "com.sumup.merchant.reader.USB_PERMISSION"
    }
}
