/*
 * Sends a TOGGLE_USB command, tagged with the device's language and country, to a reader over a
 * USB cable transport. It suspends until the send completes (true) or fails (false). invoke wires
 * a listener into a UsbTransportListenerStub and then builds the UsbCableTransport around that
 * stub. When the transport reports it is ready, the listener sends the command. onMessageSent or
 * onError resumes the coroutine and detaches the listener, and cancellation detaches it too.
 */
package com.sumup.merchant.reader.plugandplay

import android.content.Context
import com.sumup.android.logging.Log
import com.sumup.reader.core.pinplus.transport.UsbCableTransport
import com.sumup.reader.core.utils.HexUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine

class ToggleSoloUsbModeUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {

    fun getToggleUSbCommand(): ByteArray {
        val locale = Locale.getDefault()
        // A country code of "UK" is rewritten to "GB". For example, language "en" with country
        // "UK" gives "en-GB", while "en" with "US" stays "en-US".
        val country = if (locale.country == "UK") {
            "GB"
        } else {
            locale.country
        }

        val languageCountry = "${locale.language}-${country}"

        // For an en-GB locale, this is the UTF-8 bytes of "TOGGLE_USB:lang=en-GB".
        val transportCommand = "TOGGLE_USB:lang=$languageCountry".toByteArray(Charsets.UTF_8)
        Log.v("Toggle usb command: ${HexUtils.bsToString(transportCommand)}")
        return transportCommand
    }

    suspend operator fun invoke(): Boolean =
        suspendCancellableCoroutine { cont ->

            val stub = UsbTransportListenerStub()
            // Declared before the listener so that onTransportReady can reach it, but assigned
            // only after the stub's callback is set. While it is still null, the safe call sends
            // nothing.
            var usbCableTransport: UsbCableTransport? = null

            val usbListener = object : UsbTransportListenerStub.UsbTransportCallback {

                val onCancelLogMsg = "Failed to resume with result because coroutine was cancelled"

                override fun onTransportReady() {
                    Log.v("onTransportReady ... sending toggle usb command")
                    val transportCommand = getToggleUSbCommand()
                    usbCableTransport?.sendData(transportCommand)
                }

                override fun onMessageSent() {
                    Log.v("onMessageSent")
                    cont.resume(true) { Log.w(onCancelLogMsg) }
                    // Resumes first, then clears stub.callback so this listener is no longer
                    // attached to the stub.
                    removeCallback()
                }

                override fun onError() {
                    Log.v("onError")
                    cont.resume(false) { Log.w(onCancelLogMsg) }
                    removeCallback()
                }

                fun removeCallback() {
                    stub.callback = null
                }
            }

            // The callback has to be on the stub before the transport is built, because the
            // transport receives the stub as its listener.
            stub.callback = usbListener
            usbCableTransport = UsbCableTransport(context, stub)

            // Cancellation only logs and detaches the listener; this block does not touch
            // usbCableTransport.
            cont.invokeOnCancellation {
                Log.v("Coroutine cancelled")
                usbListener.removeCallback()
            }

        }
}
