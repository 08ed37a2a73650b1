/*
 * Runs the upload of stored offline transactions after a chain of checks, and reports the result
 * to the given listener. invoke checks login, stored transactions and merchant match in that
 * order, and stops at the first failure. Only after all three pass does uploadOfflineTransactions
 * call the upload API and map its response to success, server error or unknown error. Each failure
 * reason is passed to the listener and also logged with its message.
 */
package com.sumup.merchant.reader.offline.usecase

import com.sumup.android.logging.Log
import com.sumup.base.common.config.LoginStateProvider
import com.sumup.base.network.model.ApiResponse
import com.sumup.merchant.reader.offline.OfflineUploadFailureReasons
import com.sumup.merchant.reader.offline.callbacks.UploadOfflineTransactionsStatusListener
import com.sumup.merchant.reader.offline.limits.OfflineValidationResult
import com.sumup.merchant.reader.offline.network.api.upload.OfflineTransactionsUploadApi
import com.sumup.merchant.reader.offline.storage.OfflineStorageManager
import javax.inject.Inject

private const val TAG = "UploadOfflineTransactionsUseCase"

internal class UploadOfflineTransactionsUseCase @Inject constructor(
    private val offlineTransactionsUploadApi: OfflineTransactionsUploadApi,
    private val offlineStorageManager: OfflineStorageManager,
    private val handleSuccessCase: HandleOfflineTransactionsUploadSuccess,
    private val loginStateProvider: LoginStateProvider,
    private val validateSameMerchantUseCase: ValidateSameMerchantUseCase
) {

    /**
     * Uploads the offline transactions if the user is logged in, there are offline
     * transactions stored and they belong to the current merchant.
     */
    @Suppress("ReturnCount")
    suspend operator fun invoke(
        callback: UploadOfflineTransactionsStatusListener
    ) {
        val isUserLoggedOut by lazy { !loginStateProvider.isLoggedIn }
        // This is read eagerly, so storage is queried even when the user turns out to be logged
        // out.
        val hasOfflineTransactions = offlineStorageManager.hasOfflineTransactions()
        // Being lazy, the merchant check runs only after the login and stored-transaction checks
        // pass. It is true when validation returns NotValid, that is, when the stored merchant id
        // differs from the current one.
        val isUploadAttemptedByTheSameMerchant by lazy {
            validateSameMerchantUseCase() is OfflineValidationResult.NotValid
        }

        if (isUserLoggedOut) {
            callback.onUploadFailure(OfflineUploadFailureReasons.UserNotLoggedIn)
            Log.e(TAG, OfflineUploadFailureReasons.UserNotLoggedIn.message)
            return
        }

        if (!hasOfflineTransactions) {
            callback.onUploadFailure(OfflineUploadFailureReasons.NoOfflineTransactions)
            Log.e(TAG, OfflineUploadFailureReasons.NoOfflineTransactions.message)
            return
        }

        if (isUploadAttemptedByTheSameMerchant) {
            callback.onUploadFailure(OfflineUploadFailureReasons.DifferentMerchant)
            Log.e(TAG, OfflineUploadFailureReasons.DifferentMerchant.message)
            return
        }

        // Only the upload is wrapped here. An exception from the API call or the success handler
        // becomes the Exception reason, with the exception's message appended to the log.
        try {
            uploadOfflineTransactions(callback)
        } catch (e: Exception) {
            callback.onUploadFailure(OfflineUploadFailureReasons.Exception)
            Log.e(TAG, OfflineUploadFailureReasons.Exception.message + e.message)
        }
    }

    private suspend fun uploadOfflineTransactions(
        callback: UploadOfflineTransactionsStatusListener
    ) {
        val response = offlineTransactionsUploadApi.uploadOfflineTransactions()
        when (response) {
            is ApiResponse.Success -> {
                // The crypto header is handled before the listener is told of success, so a throw
                // in handleSuccessCase is reported as the Exception reason rather than as success.
                val cryptoHeader = response.data.data.cryptoHeader
                handleSuccessCase.invoke(cryptoHeader)
                callback.onUploadSuccess()
            }

            is ApiResponse.Error -> {
                callback.onUploadFailure(OfflineUploadFailureReasons.ServerError)
                Log.e(
                    TAG,
                    OfflineUploadFailureReasons.ServerError.message + response.message
                )
            }

            else -> {
                // This is reached for any ApiResponse subtype other than Success or Error, and
                // nothing from the response is logged.
                callback.onUploadFailure(OfflineUploadFailureReasons.UnknownError)
                Log.e(TAG, OfflineUploadFailureReasons.UnknownError.message)
            }
        }
    }
}
