/*
 * Suspending interface for the reader's receipt printer: one call checks the printer's connection
 * and the other sends receipt bytes, each answered by a SoloPrinterResult.
 */
package com.sumup.merchant.reader.controllers

import com.sumup.reader.core.pinplus.model.SoloPrinterResult

/** Prints receipts on the Solo reader's printer. */
interface SoloPrinterControllerApi {
    suspend fun isSoloPrinterConnected(): SoloPrinterResult

    suspend fun printWithSoloPrinter(receiptData: ByteArray): SoloPrinterResult
}
