/*
 * Tells payment settings to hide the reader toggle in the SDK build, unconditionally.
 */
package com.sumup.reader.sdk.contracts

import com.sumup.contract.contracts.PaymentSettingsContract
import javax.inject.Inject

class SdkPaymentSettingsContract @Inject constructor() : PaymentSettingsContract {

    override fun shouldHideReaderToggle(): Boolean = true
}
