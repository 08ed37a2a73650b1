/*
 * A TransportListener that logs every transport event and forwards only three of them to an
 * optional callback. Ready and message-sent are passed through directly, while fatal and non-fatal
 * errors both become onError. Disconnection, sleep, init-timeout and receive events are only
 * logged. While callback is null, the listener only logs.
 */
package com.sumup.merchant.reader.plugandplay

import com.sumup.android.logging.Log
import com.sumup.reader.core.pinplus.transport.TransportListener
import com.sumup.reader.core.utils.HexUtils

/**
 * A stub implementation of [TransportListener] that used to trace the state of USB transport.
 */
class UsbTransportListenerStub: TransportListener {

    /**
     * Assigned by the owner after construction; events that arrive before assignment are logged
     * but not delivered.
     */
    var callback: UsbTransportCallback? = null

    override fun onTransportReady() {
        Log.v("onTransportReady")
        this.callback?.onTransportReady()
    }

    override fun onTransportError() {
        Log.v("onTransportError")
        this.callback?.onError()
    }

    override fun onFatalTransportError() {
        Log.v("onFatalTransportError")
        // Forwards to the same onError as non-fatal errors, so the callback cannot distinguish the
        // two.
        this.callback?.onError()
    }

    override fun onTransportDisconnected() {
        Log.v("onTransportDisconnected")
    }

    override fun onReaderSleeping(isSleeping: Boolean) {
        Log.v("onReaderSleeping: $isSleeping")
    }

    override fun installInitTimeout() {
        Log.v("installInitTimeout")
    }

    override fun cancelInitTimeout() {
        Log.v("cancelInitTimeout")
    }

    override fun onMessageSent() {
        Log.v("onMessageSent")
        this.callback?.onMessageSent()
    }

    override fun onReceive(bytes: ByteArray?) {
        // Received bytes are logged as a string from HexUtils.bsToString and are not passed to the
        // callback.
        Log.v("onReceive: ${HexUtils.bsToString(bytes)}")
    }

    /**
     * To handle the transport callback events.
     */
    interface UsbTransportCallback {
        fun onTransportReady()
        fun onError()
        fun onMessageSent()
    }
}
