/*
 * Suspends a caller until the card reader answers a clean-and-wake request, giving up after ten
 * seconds. The call switches to the main dispatcher and stores the pending continuation in a
 * field. It then subscribes to the event bus and asks the reader manager to wake the device. One
 * of three main-thread event handlers resumes with a Result and unsubscribes, and cancellation
 * also unsubscribes.
 */
package com.sumup.merchant.reader.controllers.usecase

import androidx.annotation.VisibleForTesting
import com.sumup.android.logging.Log
import com.sumup.base.CoroutinesDispatcherProvider
import com.sumup.eventbus.integration.EventBusWrapper
import com.sumup.merchant.reader.cardreader.ReaderCoreManager
import com.sumup.merchant.reader.cardreader.events.CardReaderErrorEvent
import com.sumup.merchant.reader.cardreader.events.CardReaderReadyEvent
import com.sumup.merchant.reader.cardreader.events.ReaderAlreadyConnectedEvent
import javax.inject.Inject
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WakeupCardReaderUseCase @Inject constructor(
    private val readerCoreManager: ReaderCoreManager,
    private val eventBusWrapper: EventBusWrapper,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
) {

    private companion object {
        @Deprecated("")
        const val WAKE_UP_TIMEOUT = 10_000L
    }

    suspend operator fun invoke(): Result<Boolean> {
        return withContext(coroutinesDispatcherProvider.main) {
            // On timeout, the inner suspension is cancelled, which runs unSubscribe, and null is
            // returned; it becomes a failure Result because a delivered Result is never null.
            withTimeoutOrNull(WAKE_UP_TIMEOUT) {
                return@withTimeoutOrNull doCleanAndWakeUpCardReader()
            } ?: Result.failure(Exception("Timeout error"))
        }
    }

    /**
     * Only one pending wake-up is tracked; doCleanAndWakeUpCardReader sets it and unSubscribe
     * clears it.
     */
    private var continuation: CancellableContinuation<Result<Boolean>>? = null

    /**
     * Cleans and wakes up the card reader device.
     * The method returns a suspendCancellableCoroutine that resumes with a Result object
     * once the reader reports that it is ready, already connected or failed.
     * @return A Result object that contains a Boolean value.
     */
    private suspend fun doCleanAndWakeUpCardReader() =
        suspendCancellableCoroutine<Result<Boolean>> { cont ->
            Log.v("Cleaning and waking up the device.")
            continuation = cont
            // Skips registration when this instance is already subscribed, so it is never
            // registered twice.
            if (!eventBusWrapper.isRegistered(this)) {
                eventBusWrapper.register(this)
            }
            // Subscription comes before the wake request so that a reply posted right away still
            // reaches the handlers.
            readerCoreManager.cleanAndWakePinPlusDevice()
            continuation?.invokeOnCancellation {
                unSubscribe()
            }
        }

    @VisibleForTesting
    internal fun unSubscribe() {
        Log.v("unSubscribe() called ... unregistering event bus")
        eventBusWrapper.unregister(this)
        continuation = null
    }

    /**
     * If the coroutine was already cancelled, the lambda runs instead of delivering the value.
     * Nulling the continuation afterwards makes any later event a no-op.
     */
    private fun resumeAndUnsubscribe(value: Result<Boolean>) {
        continuation?.resume(value) {
            Log.v("Coroutine cancelled")
            unSubscribe()
        }
        unSubscribe()
    }

    /**
     * Any reader error event counts as a failed wake-up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardReaderDisconnect(event: CardReaderErrorEvent) {
        Log.d("CardReaderErrorEvent received in WakeupCardReaderUseCase")
        resumeAndUnsubscribe(Result.failure(Exception("Card reader connection failed")))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardReaderReady(event: CardReaderReadyEvent) {
        Log.d("CardReaderReadyEvent received in WakeupCardReaderUseCase")
        resumeAndUnsubscribe(Result.success(true))
    }

    /**
     * An already-connected reader counts as a success, the same as a ready event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReaderAlreadyConnected(event: ReaderAlreadyConnectedEvent) {
        Log.d("ReaderAlreadyConnected received in WakeupCardReaderUseCase")
        resumeAndUnsubscribe(Result.success(true))
    }
}
