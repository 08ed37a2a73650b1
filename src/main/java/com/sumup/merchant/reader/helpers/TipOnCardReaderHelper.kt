/*
 * Supports tipping on the card reader by allowing the feature only for a SOLO reader with a
 * minimum saved software version and a two-decimal currency. It also converts between the order's
 * decimal gross amount and integer minor units. Each conversion scales by the currency's decimal
 * places, which are read again on every access, so rates, totals and the tip written back to
 * OrderModel all use the same unit.
 */
package com.sumup.merchant.reader.helpers

import com.sumup.android.logging.Log
import com.sumup.base.common.util.LocalMoneyFormatUtils
import com.sumup.checkout.core.OrderModel
import com.sumup.identity.login.models.IdentityModel
import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import com.sumup.merchant.reader.models.Reader
import com.sumup.merchant.reader.util.StringUtils
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TipOnCardReaderHelper @Inject constructor(
    private val readerPreferencesManager: ReaderPreferencesManager,
    private val identityModel: IdentityModel,
    private val orderModel: OrderModel
) {

    companion object {
        const val SUPPORTED_FROM_SOLO_VERSION = "3.3.12.1"
        private const val TEN_PERCENT_STRING = "0.10"
        private const val FIFTEEN_PERCENT_STRING = "0.15"
        private const val TWENTY_PERCENT_STRING = "0.20"
    }

    var showTipOnDevice = false

    private val decimalPlaces: Int
        get() = LocalMoneyFormatUtils.getDecimalPlaces(identityModel.serverCurrencyCode)

    /**
     * Multiplies the gross amount by the rate, shifts it into minor units and truncates: 12.50 at
     * 0.15 gives 1.875, then 187.5, then 187.
     */
    private fun getRateForPercentage(percentage: String): Int =
        orderModel.grossAmount
            .multiply(BigDecimal(percentage))
            .movePointRight(decimalPlaces)
            .toInt()

    /**
     * Tip suggestions in the order 10%, 15%, 20%, recomputed from the current gross amount on
     * every read.
     */
    val calculatedRates: IntArray
        get() = intArrayOf(
            getRateForPercentage(TEN_PERCENT_STRING),
            getRateForPercentage(FIFTEEN_PERCENT_STRING),
            getRateForPercentage(TWENTY_PERCENT_STRING)
        )

    val totalAmount: Int
        get() = orderModel.grossAmount
            .movePointRight(decimalPlaces)
            .toInt()

    /**
     * Checks run in order and stop at the first failure: reader type, then software version, then
     * currency decimals.
     */
    val isTipOnDeviceAvailable: Boolean
        get() {
            Log.v("isTipOnDeviceAvailable()")

            if (readerPreferencesManager.savedReaderType != Reader.Type.SOLO) {
                Log.d("Not a SOLO reader, Tip on Device not available")
                return false
            }

            if (StringUtils.isLessThanSoftwareVersion(
                    SUPPORTED_FROM_SOLO_VERSION,
                    readerPreferencesManager.savedReaderMainSoftwareVersion
                )
            ) {
                Log.d("Tip on Device is only available from version: $SUPPORTED_FROM_SOLO_VERSION")
                return false
            }

            if (decimalPlaces != 2) {
                Log.d("Only supporting 2 decimals currencies, Tip on Device not available")
                return false
            }

            Log.d("Welcome to the future, Tip on Device available for the reader")
            return true
        }

    /**
     * Reverses the minor-unit scaling, so 125 with two decimal places is stored on the order as
     * 1.25.
     */
    fun setTipAmount(tipAmount: Int) {
        orderModel.setTipAmount(BigDecimal(tipAmount).movePointLeft(decimalPlaces))
    }
}
