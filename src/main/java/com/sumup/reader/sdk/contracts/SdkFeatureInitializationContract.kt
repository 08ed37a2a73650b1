/*
 * Gives the SDK's feature-flag answers as fixed values for everything except merged checkout; the
 * Solo printer feature is the only one switched off.
 */
package com.sumup.reader.sdk.contracts

import com.sumup.contract.contracts.FeatureInitializationContract
import com.sumup.merchant.reader.helpers.CardReaderHelper
import javax.inject.Inject

class SdkFeatureInitializationContract @Inject constructor(private val cardReaderHelper: CardReaderHelper) :
    FeatureInitializationContract {

    /**
     * Read from CardReaderHelper on every call, so the answer follows whether a Solo-family reader
     * is currently saved.
     */
    override fun isMergedCheckoutFeatureEnabled(): Boolean = cardReaderHelper.isSoloFamilyReaderSaved()

    override fun isSoloLiteMobileInitiatedFFEnabled(): Boolean = true

    override fun isSoloMobileInitiatedPaymentFFEnabled(): Boolean = true

    override fun isSoloPrinterFeatureEnabled(): Boolean = false

    override fun isSoloUsbFeatureEnabled(): Boolean = true

    override fun isTerminateTransactionFromAppEnabledByDefault(): Boolean = true
}
