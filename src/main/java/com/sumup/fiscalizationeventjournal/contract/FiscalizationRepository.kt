package com.sumup.fiscalizationeventjournal.contract

/**
 * Failures are reported through Result rather than thrown.
 */
interface FiscalizationRepository {
    /**
     * Checks if merchant is fiscalized
     *
     * @return [Result<Boolean>] - true if merchant is fiscalized
     */
    suspend fun isMerchantFiscalized(merchantCode: String, countryCode: String): Result<Boolean>
}
