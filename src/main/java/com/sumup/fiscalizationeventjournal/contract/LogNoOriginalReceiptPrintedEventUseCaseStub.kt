/*
 * Discards the print outcome, sale ID and transaction code on each call and writes nothing.
 */
package com.sumup.fiscalizationeventjournal.contract

import javax.inject.Inject

class LogNoOriginalReceiptPrintedEventUseCaseStub @Inject constructor() : LogNoOriginalReceiptPrintedEventUseCase {
    override operator fun invoke(
        isPrintingSuccessful: Boolean,
        currentSaleId: String?,
        transactionCode: String?,
    ) { }
}
