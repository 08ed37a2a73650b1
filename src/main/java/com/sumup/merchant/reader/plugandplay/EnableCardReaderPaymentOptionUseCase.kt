/*
 * Makes sure the "reader_payment" feature setting is ON and reports whether it is. invoke first
 * reads the current value from readerConfigurationModel and returns true without any request when
 * it is already ON. Otherwise it sends a settings update and suspends until that update's callback
 * answers: true on success, false on error. suspendCancellableCoroutine turns the callback into
 * the suspending result.
 */
package com.sumup.merchant.reader.plugandplay

import com.sumup.android.logging.Log
import com.sumup.merchant.reader.helpers.RpcEventProgressHelper
import com.sumup.merchant.reader.models.FeatureSetting
import com.sumup.merchant.reader.models.ReaderConfigurationModel
import com.sumup.merchant.reader.network.rpcActions.rpcActionUpdateSettings
import com.sumup.merchant.reader.network.rpcEvents.rpcEvent
import com.sumup.merchant.reader.network.rpcEvents.rpcEventGetReaderConfigurationDetails
import com.sumup.merchant.reader.network.rpcReaderManager
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine

class EnableCardReaderPaymentOptionUseCase @Inject constructor(
    private val readerConfigurationModel: ReaderConfigurationModel,
    private val rpcReaderManager: rpcReaderManager
) {

    /**
     * The result comes only from the callback. onSuccess resumes with true and onError with false.
     * Using the resume overload with an onCancellation block means a result that arrives after
     * cancellation is only logged.
     */
    private suspend fun enableCardReaderOption(): Boolean =
        suspendCancellableCoroutine { cont ->

            val callback = object : RpcEventProgressHelper.ResponseProgressHandler<rpcEventGetReaderConfigurationDetails>() {

                val onCancelLogMsg = "Failed to resume with result because coroutine was cancelled"

                override fun onError(event: rpcEvent?) {
                    Log.d("onError received: ${event?.printableErrorMessage}")
                    cont.resume(false) { Log.w(onCancelLogMsg) }
                }

                override fun onSuccess(event: rpcEventGetReaderConfigurationDetails?) {
                    Log.d("onSuccess received")
                    cont.resume(true) { Log.w(onCancelLogMsg) }
                }
            }

            // The callback passed here is the only way this coroutine resumes. If neither
            // onSuccess nor onError is ever called, the caller stays suspended until it is
            // cancelled.
            readerConfigurationModel.sendUserSettingsUpdate(
                rpcActionUpdateSettings.changeFeatureSetting(
                    "reader_payment",
                    FeatureSetting.ON.name
                ),
                callback,
                rpcReaderManager
            ).also {
                // On cancellation the handler only logs; it does nothing to the settings update
                // already sent.
                cont.invokeOnCancellation {
                    Log.v("Coroutine cancelled")
                }
            }

        }

    private fun isCardReaderOptionAvailable(): Boolean =
        (readerConfigurationModel.getReaderPaymentFeatureSetting() == FeatureSetting.ON).also {
            Log.v("isCardReaderOptionAvailable = [ $it ]")
        }

    /**
     * The cached check comes first, so an ON setting costs no network call and always yields true.
     */
    suspend operator fun invoke(): Boolean {
        if (isCardReaderOptionAvailable()) {
            return true
        }

        return enableCardReaderOption()
    }
}
