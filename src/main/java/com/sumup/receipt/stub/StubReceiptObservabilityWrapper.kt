/*
 * No-op error logger: every error and its parameter map are discarded, returning Unit with no side
 * effects.
 */
package com.sumup.receipt.stub

import com.sumup.receipt.contract.ReceiptObservabilityWrapper

import javax.inject.Inject

class StubReceiptObservabilityWrapper @Inject constructor() : ReceiptObservabilityWrapper {
    override fun logError(
        error: Throwable,
        parameters: Map<String, String>,
    ) = Unit
}
