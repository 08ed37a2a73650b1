/*
 * Decides whether an online payment may proceed and reports the answer through a callback. A
 * payment that is already offline is approved at once. Otherwise a coroutine runs the check: when
 * offline transactions are stored and the merchant validates as the same, they are uploaded first
 * and the upload result becomes the answer. The listener-based upload is turned into a suspend
 * call with a CompletableDeferred. A timeout or an exception yields false.
 */
package com.sumup.merchant.reader.controllers.usecase

import com.sumup.android.logging.Log
import com.sumup.base.CoroutinesDispatcherProvider
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi
import com.sumup.merchant.reader.offline.limits.OfflineValidationResult
import com.sumup.merchant.reader.offline.OfflineUploadFailureReasons
import com.sumup.merchant.reader.offline.callbacks.UploadOfflineTransactionsStatusListener
import com.sumup.merchant.reader.offline.storage.OfflineStorageManager
import com.sumup.merchant.reader.offline.usecase.IsOfflinePaymentUseCase
import com.sumup.merchant.reader.offline.usecase.UploadOfflineTransactionsUseCase
import com.sumup.merchant.reader.offline.usecase.ValidateSameMerchantUseCase
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal class OnlinePaymentEligibilityUseCase @Inject constructor(
    private val offlineStorageManager: OfflineStorageManager,
    private val validateSameMerchantUseCase: ValidateSameMerchantUseCase,
    private val uploadOfflineTransactionsUseCase: UploadOfflineTransactionsUseCase,
    private val isOfflinePayment: IsOfflinePaymentUseCase,
    val dispatcherProvider: CoroutinesDispatcherProvider,
    val readerObservabilityApi: ReaderObservabilityAdapterApi,
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later invoke calls;
     * callbacks from launched checks run on this scope's dispatcher, not the caller's thread.
     */
    private val coroutineScope = CoroutineScope(dispatcherProvider.io + SupervisorJob())

    /**
     * Suspends until the listener fires: failure maps to false, success to true; if neither fires,
     * await only ends when the outer timeout cancels it.
     */
    private suspend fun invokeUploadUseCase(): Boolean {
        val deferred = CompletableDeferred<Boolean>()
        // Upload offline transactions using the result callback.
        uploadOfflineTransactionsUseCase.invoke(object : UploadOfflineTransactionsStatusListener {
            override fun onUploadFailure(error: OfflineUploadFailureReasons) {
                deferred.complete(false)
                Log.d("UploadOfflineTransactionsUseCase: onUploadFailure")
            }

            override fun onUploadSuccess() {
                Log.d("UploadOfflineTransactionsUseCase: onUploadSuccess")
                deferred.complete(true)
            }
        })
        return deferred.await()
    }

    fun invoke(callback: (Boolean) -> Unit) {
        Log.d("OnlinePaymentEligibilityUseCase")

        // Offline payments skip the stored-transaction check and are approved synchronously.
        if (isOfflinePayment()) {
            callback.invoke(true)
            return
        }

        coroutineScope.launch {
            try {
                // Example: with stored transactions from a different merchant the upload is
                // skipped and the block returns true; if it runs past 10,000 ms withTimeoutOrNull
                // returns null and the elvis turns that into false.
                val eligible = withTimeoutOrNull(ELIGIBILITY_CHECK_TIMEOUT_MS) {
                    val hasStoredTransactions = offlineStorageManager.hasOfflineTransactions()
                    val hasSameMerchantId =
                        validateSameMerchantUseCase() is OfflineValidationResult.Valid
                    if (hasSameMerchantId && hasStoredTransactions) {
                        invokeUploadUseCase()
                    } else {
                        true
                    }
                } ?: false

                callback.invoke(eligible)
            } catch (ex: Exception) {
                // Exceptions thrown inside the check end up here; the timeout does not, because it
                // returns null instead of throwing.
                Log.e("OnlinePaymentEligibilityUseCase: Exception during eligibility check", ex)
                readerObservabilityApi.logException(
                    "OnlinePaymentEligibilityUseCase: Exception during eligibility check: $ex",
                )
                callback.invoke(false)
            }
        }
    }
}
