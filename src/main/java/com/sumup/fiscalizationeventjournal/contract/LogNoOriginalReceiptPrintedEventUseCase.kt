package com.sumup.fiscalizationeventjournal.contract

/**
 * Implementations decide from print success and identifiers whether a log entry is needed.
 */
interface LogNoOriginalReceiptPrintedEventUseCase {
    /**
     * Registers a NoOriginalReceiptReprintedEvent in the NF525 log register. It will do nothing if
     * re-prints are possible in the app. If no re-print is possible (transaction is not stored in any of the InfluxDBs)
     * an entry in the log will be made. The entry information will vary depending on the receipt action (print/share) that the merchant
     * is doing.
     *
     * @param isPrintingSuccessful [Boolean] true if printing was successful. false otherwise.
     * @param currentSaleId [String] merchant's current saleId
     * @param transactionCode [String] the ID of the transaction that the merchant wants to share/print the receipt from
     *
     */
    operator fun invoke(
        isPrintingSuccessful: Boolean,
        currentSaleId: String?,
        transactionCode: String?,
    )
}
