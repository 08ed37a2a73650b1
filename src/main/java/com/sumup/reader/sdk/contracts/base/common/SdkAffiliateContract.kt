/*
 * Returns fixed answers to the affiliate contract: cancel affiliate calls when not logged in, but
 * never because of a low API level.
 */
package com.sumup.reader.sdk.contracts.base.common

import com.sumup.base.common.affiliate.AffiliateContract

import javax.inject.Inject

internal class SdkAffiliateContract @Inject constructor() : AffiliateContract {

    override fun shouldCancelAffiliateCallBecauseNotLoggedIn(): Boolean = true

    override fun shouldCancelAffiliateCallBecauseAPILevelTooLow(): Boolean = false
}
