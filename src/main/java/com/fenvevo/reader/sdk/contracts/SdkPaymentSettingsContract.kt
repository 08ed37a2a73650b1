package com.fenvevo.reader.sdk.contracts

import com.fenvevo.contract.contracts.PaymentSettingsContract
import javax.inject.Inject

/**
 * The SDK build always hides the reader toggle in payment settings.
 */
class SdkPaymentSettingsContract @Inject constructor() : PaymentSettingsContract {

    override fun shouldHideReaderToggle(): Boolean = true
}
