/*
 * Three checks that tailor SSO login: the caller's origin, transparent auth and the affiliate
 * response.
 */
package com.sumup.contract.contracts

interface SSOLoginContract {

    fun isCallFromSumUpApi(): Boolean

    fun isTransparentAuthEnabled(): Boolean

    fun shouldSendAffiliateResponse(): Boolean
}
