/*
 * Pairs an optional title string resource with a required message string resource for the success
 * notification.
 */
package com.sumup.txresult.success.model

import androidx.annotation.StringRes

data class TransactionSuccessNotification(
    @StringRes val titleStringRes: Int?,
    @StringRes val messageStringRes: Int,
)
