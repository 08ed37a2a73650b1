/*
 * Checks the affiliate API setup and the current order before a charge. It returns the first
 * problem found as a message, or null when every check passes.
 */
package com.sumup.merchant.reader.helpers

import com.sumup.checkout.core.OrderModel
import com.sumup.merchant.reader.models.AffiliateModel
import javax.inject.Inject

class AffiliateUtil @Inject constructor(
    private val mAffiliateModel: AffiliateModel,
    private val mOrderModel: OrderModel
) {

    fun getErrorMessageForApiInformation(): String? {
        if (mAffiliateModel.getAffiliateKey() == null) {
            return ("No affiliate key provided")
        }
        if (mAffiliateModel.APIInformation().appId == null) {
            return ("No app ID provided")
        }
        if (mAffiliateModel.APIInformation().currency == null) {
            return ("No currency provided")
        }
        // Case-insensitive, so an order currency of "eur" matches an API currency of "EUR".
        if (!mOrderModel.currency.equals(
                mAffiliateModel.APIInformation().currency,
                ignoreCase = true
            )
        ) {
            return ("Currency provided doesn't match merchant currency.")
        }
        // A count of zero returns the amount message, and any other count returns null.
        return if ((mOrderModel.count.toLong() == 0L)) ("Valid amount" +
                " to charge was not provided") else null
    }
}
