/*
 * Fixed SSO login answers for the SDK build, all true, including isCallFromSumUpApi and sending
 * the affiliate response.
 */
package com.sumup.reader.sdk.contracts

import com.sumup.contract.contracts.SSOLoginContract
import javax.inject.Inject

internal class SdkSSOLoginContract @Inject constructor() : SSOLoginContract {

    override fun isCallFromSumUpApi(): Boolean = true

    override fun isTransparentAuthEnabled(): Boolean = true

    override fun shouldSendAffiliateResponse(): Boolean = true
}
