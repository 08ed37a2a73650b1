/*
 * Two checks that decide whether an affiliate call should be cancelled.
 */
package com.sumup.base.common.affiliate

interface AffiliateContract {
    fun shouldCancelAffiliateCallBecauseAPILevelTooLow(): Boolean
    fun shouldCancelAffiliateCallBecauseNotLoggedIn(): Boolean
}
