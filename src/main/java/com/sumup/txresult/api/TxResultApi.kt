package com.sumup.txresult.api

import androidx.lifecycle.LifecycleOwner
import com.sumup.txresult.api.model.TransactionFailedScreenData
import com.sumup.txresult.api.model.TransactionSuccessScreenData
import com.sumup.txresult.failed.TransactionFailedFragment
import com.sumup.txresult.success.TransactionSuccessFragment
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

@Singleton
class TxResultApi @Inject constructor() {
    /**
     * The channel is unbuffered (rendezvous), so each send suspends until a registered listener
     * receives it; with no listener, senders wait.
     */
    private val eventChannel = Channel<TxResultScreenEvent>()
    val receiveEventChannel: ReceiveChannel<TxResultScreenEvent> = eventChannel

    /**
     * Creates a new instance of the transaction failed fragment.
     */
    fun createTransactionFailedScreen(
        transactionFailedScreenData: TransactionFailedScreenData
    ): TransactionResultFragment {
        return TransactionFailedFragment.newInstance(transactionFailedScreenData)
    }

    /**
     * Creates a new instance of the transaction success fragment.
     */
    fun createTransactionSuccessScreen(
        transactionSuccessScreenData: TransactionSuccessScreenData
    ): TransactionResultFragment {
        return TransactionSuccessFragment.newInstance(transactionSuccessScreenData)
    }

    /**
     * Registers a callback that will be listening for all results screen events.
     */
    fun registerEventCallback(
        lifecycleOwner: LifecycleOwner,
        callback: TxResultEventListener.TxResultEventCallback,
    ) {
        // Every registration starts its own receiver on the same channel, so several live
        // callbacks compete for events rather than each getting all of them.
        TxResultEventListener(receiveEventChannel, callback)
            .waitForEventsUntilLifecycleDestroyed(lifecycleOwner)
    }

    /**
     * Sends an event to the [receiveEventChannel].
     */
    suspend fun sendEvent(event: TxResultScreenEvent) {
        // Suspends until a receiver takes the event; each event goes to exactly one receiver, not
        // to all registered callbacks.
        eventChannel.send(event)
    }
}
