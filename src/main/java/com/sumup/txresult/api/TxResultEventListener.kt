package com.sumup.txresult.api

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

/**
 * A utility that waits for events until the lifecycle is destroyed.
 */
class TxResultEventListener(
    private val eventChannel: ReceiveChannel<TxResultScreenEvent>,
    private val callback: TxResultEventCallback,
) {
    private suspend fun receiveEvents() {
        // Runs until the channel is closed or the coroutine is cancelled; the callback is invoked
        // on the lifecycle scope's dispatcher.
        for (event in eventChannel) {
            callback.onTxResultScreenEvent(event)
        }
    }

    fun waitForEventsUntilLifecycleDestroyed(lifecycleOwner: LifecycleOwner) {
        // The coroutine is cancelled when the owner's lifecycle is destroyed, which stops the loop
        // without closing the shared channel.
        lifecycleOwner.lifecycleScope.launch {
            receiveEvents()
        }
    }

    /**
     * A callback interface for transaction result events.
     */
    interface TxResultEventCallback {
        /**
         * Called when a transaction result screen event is received.
         */
        fun onTxResultScreenEvent(event: TxResultScreenEvent)
    }
}
