package com.sumup.merchant.reader.models

import com.sumup.merchant.reader.R

/** represents the status of a transaction */
sealed class TransactionStatus(val code: Int = Int.MIN_VALUE) {

    /**
     * represents the status of a transaction retrieved from the server
     */
    sealed class RemoteTransactionStatus(code: Int) : TransactionStatus(code) {

        /** The transaction is pending. */
        data object Pending : RemoteTransactionStatus(10)

        /** The transaction has been processed successfully. */
        data object Successful : RemoteTransactionStatus(11)

        /** The transaction has failed. */
        data object Failed : RemoteTransactionStatus(20)

        /** The customer is currently entering their details. */
        data object CustomerEntryPending : RemoteTransactionStatus(30)

        /** The customer has canceled the session. */
        data object CustomerEntryCancelled : RemoteTransactionStatus(33)

        /** The transaction status is not known. */
        data object Unknown : RemoteTransactionStatus(-1)
    }

    /**
     * represents the status of a transaction processed during offline mode
     */
    sealed class OfflineTransactionStatus(val text: Int) : TransactionStatus() {

        /** The transaction was successful */
        data object Successful : OfflineTransactionStatus(R.string.sumup_successful_transaction)

        /** The transaction failed */
        data object Failed : OfflineTransactionStatus(R.string.sumup_failed_transaction)

        /** The card or terminal is not valid for the transaction */
        data object InvalidCardTerminalFailure : OfflineTransactionStatus(R.string.sumup_offline_payment_terminal_connection_prompt)

        /** The total amount of all transactions exceeds the total amount limit */
        data object TotalTransactionAmountLimitFailure : OfflineTransactionStatus(R.string.sumup_offline_failure_reason_max_tx_limit)

        /** The amount of the transaction is higher than the max amount per transaction limit */
        data object PerTransactionAmountLimitFailure : OfflineTransactionStatus(R.string.sumup_offline_failure_reason_max_amount_per_tx_limit)

        /** The count of the transactions is higher than the max transaction limit */
        data object TransactionCountLimitFailure : OfflineTransactionStatus(R.string.sumup_offline_failure_reason_max_tx_limit)

        /** The transactions are not within the time window limit */
        data object TransactionTimeWindowLimitFailure : OfflineTransactionStatus(R.string.sumup_offline_failure_reason_time_window_limit)

        /** The security patch of the device is not valid */
        data object SecurityPatchNotValidFailure : OfflineTransactionStatus(R.string.sumup_offline_failure_reason_invalid_security_patch)
    }

    /** represents a local status of a transaction */
    sealed class LocalTransactionStatus : TransactionStatus() {

        /**
         * The merchant cancelled the transaction in the app
         */
        data object CancelledInApp : LocalTransactionStatus()

        /**
         * The merchant cancelled the transaction in the app and the cancellation was done locally
         */
        data object CancelledInAppLocal : LocalTransactionStatus()

        /**
         * This result is received when there is an error with the reader
         */
        data object ReaderError : LocalTransactionStatus()

        /**
         * This result is received when the payment reader is not detected
         */
        data object ReaderNotDetected : LocalTransactionStatus()

        /**
         * This result is received when the connection to the Go device is lost
         */
        data object SumUpGoConnectionLost : LocalTransactionStatus()

        /**
         * This result is received when the terminal application response is not recognized.
         */
        data object UnexpectedResponse : LocalTransactionStatus()

        /**
         * This result is received when the connection to the server is lost.
         */
        data object ServerConnectionLost : LocalTransactionStatus()
    }

    /**
     * a transaction is considered as pending either if it contains [Pending] status or
     * [CustomerEntryPending]
     */
    fun isTransactionPending(): Boolean {
        // Only the two remote states where the outcome is still open count as pending. Offline and
        // local statuses, and Unknown, always return false.
        return this is RemoteTransactionStatus.Pending || this is RemoteTransactionStatus.CustomerEntryPending
    }

    /**
     * The lookup covers remote statuses only, because offline and local statuses share a single
     * default code and have no code of their own to match.
     */
    companion object {
        private val remoteStatusMap: Map<Int, RemoteTransactionStatus> by lazy {
            // Built on first use by reflection over the direct sealed subclasses of
            // RemoteTransactionStatus, keyed by each object's code, so a new data object is picked
            // up without editing this map. Only object declarations have an objectInstance, and
            // mapNotNull drops anything else. Two objects sharing a code would collide, and
            // associateBy keeps the last one. Unknown is included under -1, so valueOf(-1) finds
            // it directly.
            RemoteTransactionStatus::class.sealedSubclasses.mapNotNull { it.objectInstance }.associateBy { it.code }
        }

        /** retrieves a [RemoteTransactionStatus] instance for a specific status code if present, or [RemoteTransactionStatus.Unknown] otherwise */
        @JvmStatic
        fun valueOf(code: Int): RemoteTransactionStatus {
            // Any code with no matching object, such as 12, falls back to Unknown, so this never
            // returns null or throws. Passing Int.MIN_VALUE, the default code of offline and local
            // statuses, also yields Unknown, so those statuses cannot be looked up by code.
            return remoteStatusMap[code] ?: RemoteTransactionStatus.Unknown
        }
    }
}
