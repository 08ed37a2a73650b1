/*
 * Tells the shared affiliate flow that the SDK build never runs as an app switch.
 */
package com.sumup.reader.sdk.contracts

import com.sumup.contract.contracts.ReaderAffiliateContract
import javax.inject.Inject

internal class SdkReaderAffiliateContract @Inject constructor() : ReaderAffiliateContract {

    override fun isAppSwitch(): Boolean = false
}
