/*
 * Immutable screen state that the view model replaces through copy. Its defaults are no animation,
 * empty texts and Dismiss as the primary action.
 */
package com.sumup.txresult.failed.model

import com.sumup.txresult.api.model.ButtonAction

data class TransactionFailedUiState(
    val animation: IconAnimation? = null,
    val totalAmount: String? = null,
    val title: String = "",
    val description: String = "",
    val primaryAction: ButtonAction = ButtonAction.Dismiss,
    val secondaryAction: ButtonAction? = null,
)
