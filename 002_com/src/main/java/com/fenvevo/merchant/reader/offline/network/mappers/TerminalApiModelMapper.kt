package com.fenvevo.merchant.reader.offline.network.mappers

import com.fenvevo.checkout.core.OrderModel
import com.fenvevo.merchant.reader.generated.offline.batchupload.model.LocationApiModel
import com.fenvevo.merchant.reader.generated.offline.batchupload.model.MoneyApiModel
import com.fenvevo.merchant.reader.generated.offline.batchupload.model.TerminalAffiliateApiModel
import com.fenvevo.merchant.reader.generated.offline.batchupload.model.TerminalApiModel
import com.fenvevo.merchant.reader.offline.network.providers.OfflineResultProvider
import com.fenvevo.merchant.reader.offline.storage.entities.SumUpOfflineTransactionModel
import java.math.BigDecimal
import javax.inject.Inject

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
        responses.forEach { response ->
            terminals.add(
                TerminalApiModel(
                    local_start_time = response.clientStartTime,
                    timezone = response.clientTimezone,
                    amount = MoneyApiModel(
                        currency = orderModel.currency,
                        exponent = 2,
                        minor_units = response.totalAmount.multiply(BigDecimal(100)).toLong(),
                    ),
                    online_response = response.readerResponses,
                    affiliate = TerminalAffiliateApiModel(
                        foreign_transaction_id = response.foreignTransactionId,
                        reference = response.additionalInfo,
                    ),
                    client_checks = clientChecks(response.isBinBlocked),
                    client_description = response.description,
                    location = LocationApiModel(
                        latitude = BigDecimal(response.latitude),
                        longitude = BigDecimal(response.longitude),
                    ),
                    tip = response.tipAmount?.let {
                        // A tip is sent only when one was stored, in the same currency and scale
                        // as the amount.
                        MoneyApiModel(
                            currency = orderModel.currency,
                            exponent = 2,
                            minor_units = it.multiply(BigDecimal(100)).toLong(),
                        )
                    },
                    result = offlineResultProvider(response.transactionStatus),
                ),
            )
        }
        return terminals
    }

    /**
     * Returns null rather than an empty list when no check failed, so the field is left unset.
     */
    private fun clientChecks(isBinBlocked: Boolean): List<TerminalApiModel.ClientChecks>? {
        return if (isBinBlocked) listOf(TerminalApiModel.ClientChecks.bin_check_failed) else null
    }
}
