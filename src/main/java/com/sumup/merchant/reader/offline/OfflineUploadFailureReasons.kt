/*
 * Lists the ways an offline transaction upload can fail as a closed set of singletons, each with a
 * fixed readable message, so callers can match on them exhaustively with when.
 */
package com.sumup.merchant.reader.offline

/**
 * message defaults to null, but all six subclasses supply one.
 */
sealed class OfflineUploadFailureReasons(val message: String? = null) {

    data object ServerError : OfflineUploadFailureReasons(message = "An error occurred while uploading offline transactions")
    data object UserNotLoggedIn : OfflineUploadFailureReasons(message = "User not logged in")
    data object DifferentMerchant : OfflineUploadFailureReasons(message = "Different merchant trying to upload offline transactions")

    data object NoOfflineTransactions : OfflineUploadFailureReasons(message = "No offline transactions to upload")

    data object Exception : OfflineUploadFailureReasons(message  = "Exception occurred while uploading offline transactions")
    data object UnknownError : OfflineUploadFailureReasons(message = "Unknown error occurred while uploading offline transactions")
}
