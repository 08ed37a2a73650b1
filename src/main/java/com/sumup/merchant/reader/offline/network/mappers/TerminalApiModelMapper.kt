/*
 * Turns stored offline transactions into the terminal entries of a batch upload request. Each
 * transaction is read field by field. Amounts and tips become minor units using the currency from
 * the injected order model rather than from the transaction. The blocked-bin flag becomes an
 * optional client check list, and the stored status is handed to the injected result provider to
 * produce the offline result.
 */
package com.sumup.merchant.reader.offline.network.mappers

import com.sumup.checkout.core.OrderModel
import com.sumup.merchant.reader.generated.offline.batchupload.model.LocationApiModel
import com.sumup.merchant.reader.generated.offline.batchupload.model.MoneyApiModel
import com.sumup.merchant.reader.generated.offline.batchupload.model.TerminalAffiliateApiModel
import com.sumup.merchant.reader.generated.offline.batchupload.model.TerminalApiModel
import com.sumup.merchant.reader.offline.network.providers.OfflineResultProvider
import com.sumup.merchant.reader.offline.storage.entities.SumUpOfflineTransactionModel
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Both collaborators are injected, and the order model supplies the currency for every amount and
 * tip in a batch.
 */
internal class TerminalApiModelMapper @Inject constructor(
    private val orderModel: OrderModel,
    private val offlineResultProvider: OfflineResultProvider,
) {
    /**
     * Output keeps the input order, one terminal entry per stored transaction; an empty input
     * gives an empty list.
     */
    operator fun invoke(responses: List<SumUpOfflineTransactionModel>): List<TerminalApiModel> {
        val terminals = mutableListOf<TerminalApiModel>()
        // Amounts are scaled to two minor units by multiplying by 100, and toLong then drops any
        // remaining fraction toward zero. For example, 12.345 becomes 1234.5, which becomes 1234,
        // while 12.30 becomes 1230.
        responses.forEach { response ->
            terminals.add(
                TerminalApiModel(
                    clientStartTime = response.clientStartTime,
                    clientTimezone = response.clientTimezone,
                    totalAmount = MoneyApiModel(
                        currency = orderModel.currency,
                        minorUnit = 2,
                        `value` = response.totalAmount.multiply(BigDecimal(100)).toLong(),
                    ),
                    readerResponses = response.readerResponses,
                    affiliate = TerminalAffiliateApiModel(
                        foreignTransactionId = response.foreignTransactionId,
                        tags = response.additionalInfo,
                    ),
                    clientChecks = clientChecks(response.isBinBlocked),
                    description = response.description,
                    location = LocationApiModel(
                        lat = BigDecimal(response.latitude),
                        lon = BigDecimal(response.longitude),
                    ),
                    tipAmount = response.tipAmount?.let {
                        // A tip is sent only when one was stored, in the same currency and scale
                        // as the amount.
                        MoneyApiModel(
                            currency = orderModel.currency,
                            minorUnit = 2,
                            `value` = it.multiply(BigDecimal(100)).toLong(),
                        )
                    },
                    offlineResult = offlineResultProvider(response.transactionStatus),
                ),
            )
        }
        // The result has the same length as the input, because no transaction is skipped or
        // merged.
        return terminals
    }

    /**
     * Returns null rather than an empty list when no check failed, so the field is left unset.
     */
    private fun clientChecks(isBinBlocked: Boolean): List<TerminalApiModel.ClientChecks>? {
        // A true flag gives a one-element list holding bin_check_failed. A false flag gives null.
        return if (isBinBlocked) listOf(TerminalApiModel.ClientChecks.bin_check_failed) else null
    }
}
