/*
 * Builds one offline transaction record from the current order, affiliate API information, latest
 * device location and reader responses, stamped with the current date, time and GMT value; the
 * injected models are read on each call.
 */
package com.sumup.merchant.reader.offline.storage

import com.sumup.base.common.location.LocationManager
import com.sumup.base.common.util.TimeUtils
import com.sumup.checkout.core.OrderModel
import com.sumup.merchant.reader.models.AffiliateModel
import com.sumup.merchant.reader.offline.storage.entities.SumUpOfflineTransactionModel
import com.sumup.merchant.reader.offline.storage.model.OfflineTransactionStatus
import javax.inject.Inject

internal class OfflineTransactionModelMapper @Inject constructor(
    val affiliateModel: AffiliateModel,
    val orderModel: OrderModel,
    val locationManager: LocationManager
) {

    /**
     * Throws NoSuchElementException if the order has no items. Only the first item's product name
     * is stored.
     */
    operator fun invoke(
        readerResponses: List<String>,
        transactionStatus: OfflineTransactionStatus,
        isBinBlocked: Boolean
    ): SumUpOfflineTransactionModel {
        // Arguments are positional, so their order must match the entity constructor; the nulls
        // fill fields left unset here, and the status is stored by its enum name.
        return SumUpOfflineTransactionModel(
            affiliateModel.APIInformation().foreignTransactionId,
            TimeUtils.getCurrentDateAndTime(),
            TimeUtils.getGMT(),
            orderModel.grossAmount,
            readerResponses,
            null,
            orderModel.orderItems.first().productName,
            null,
            locationManager.latestLocation?.latitude ?: DEFAULT_COORDINATE,
            locationManager.latestLocation?.longitude ?: DEFAULT_COORDINATE,
            null,
            orderModel.totals.tipAmount(),
            affiliateModel.APIInformation().additionalInfo,
            transactionStatus.name,
            isBinBlocked,
        )
    }
}

/**
 * Used for latitude and longitude without a known location, so a missing fix is stored as 0.0, 0.0
 * rather than null.
 */
private const val DEFAULT_COORDINATE = 0.0
