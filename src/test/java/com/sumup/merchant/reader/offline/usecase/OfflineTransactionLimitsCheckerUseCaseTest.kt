/*
 * Runs the offline limit check with an OfflineStorageManager that returns a fixed list of stored
 * payments, plus the three limit strategies from TransactionLimitModule, then compares the
 * OfflineValidationResult. stored builds the payment history, and check wires the storage and
 * limits together and calls the use case synchronously.
 */
package com.sumup.merchant.reader.offline.usecase

import com.sumup.merchant.reader.di.hilt.TransactionLimitModule
import com.sumup.merchant.reader.models.TransactionStatus
import com.sumup.merchant.reader.offline.limits.OfflineValidationResult
import com.sumup.merchant.reader.offline.storage.OfflineStorageManager
import com.sumup.merchant.reader.offline.storage.entities.SumUpOfflineTransactionModel
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The offline limits a card payment must keep before it is taken offline, over the stored offline payments. */
class OfflineTransactionLimitsCheckerUseCaseTest {

    /**
     * Every payment built here has the same amount and status; the ids tx0, tx1 and so on keep
     * them distinct.
     */
    private fun stored(count: Int, amount: Int, status: String = "SUCCESSFUL") = List(count) {
        SumUpOfflineTransactionModel(
            foreignTransactionId = "tx$it",
            clientStartTime = "2026-12-13T09:00:00.000",
            clientTimezone = "UTC",
            totalAmount = BigDecimal(amount),
            readerResponses = emptyList(),
            cardType = null,
            description = "",
            installments = null,
            taxRate = null,
            tipAmount = null,
            transactionStatus = status,
            isBinBlocked = false,
        )
    }

    private fun check(transactions: List<SumUpOfflineTransactionModel>, amount: String): OfflineValidationResult {
        // Only the two read methods return data, and saving and clearing do nothing, so a check
        // can never change the list it reads.
        val storage = object : OfflineStorageManager {
            override fun saveTransactionData(responses: SumUpOfflineTransactionModel) = Unit
            override suspend fun getOfflineTransactionData() = transactions
            override suspend fun clearAllTransactionsData() = Unit
            override suspend fun hasOfflineTransactions() = transactions.isNotEmpty()
        }
        // The strategies come from TransactionLimitModule's provider functions, so the expected
        // results follow whatever thresholds those carry; changing a threshold there changes these
        // expectations.
        val limits = setOf(
            TransactionLimitModule.providePerTransactionAmountLimitStrategy(),
            TransactionLimitModule.provideTotalTransactionAmountLimitStrategy(),
            TransactionLimitModule.provideTransactionCountLimitStrategy(),
        )
        // runBlocking is needed because the storage reads are suspend functions; the use case is
        // invoked as a function with the new amount.
        return runBlocking { OfflineTransactionLimitsCheckerUseCase(storage, limits)(BigDecimal(amount)) }
    }

    private fun notValid(status: TransactionStatus) = OfflineValidationResult.NotValid(status)

    @Test
    fun aPaymentWithinEveryLimitIsTakenOfflineAndTheBrokenLimitIsReported() {
        // Ten stored payments of 40 come to 400. A new payment of 50 passes but 50.01 fails the
        // per-payment limit, so 50 is the largest single amount accepted.
        assertEquals(OfflineValidationResult.Valid, check(stored(10, 40), "50"))
        assertEquals(
            notValid(TransactionStatus.OfflineTransactionStatus.PerTransactionAmountLimitFailure),
            check(stored(10, 40), "50.01"),
        )
        // With 73 stored payments totalling 3723, a further 40 is reported as a total-amount
        // failure.
        assertEquals(
            notValid(TransactionStatus.OfflineTransactionStatus.TotalTransactionAmountLimitFailure),
            check(stored(73, 51), "40"),
        )
        // 75 stored payments of 1 keep the total tiny, so a further payment of 1 fails on the
        // count alone.
        assertEquals(
            notValid(TransactionStatus.OfflineTransactionStatus.TransactionCountLimitFailure),
            check(stored(75, 1), "1"),
        )
    }

    @Test
    fun failedOfflinePaymentsCountTowardsNoLimit() {
        // If they counted, 80 payments of 50 would break both the count and the total; the result
        // is Valid, so payments with status FAILED are left out of both.
        assertEquals(OfflineValidationResult.Valid, check(stored(80, 50, status = "FAILED"), "50"))
    }
}
