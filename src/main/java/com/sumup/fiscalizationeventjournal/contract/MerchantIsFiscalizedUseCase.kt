package com.sumup.fiscalizationeventjournal.contract

/**
 * Functional interface, so a lambda can supply the check.
 */
fun interface MerchantIsFiscalizedUseCase {
    /**
     * Checks if merchant is fiscalized, using the NF525 API
     *
     * @return [Boolean] - true if merchant is fiscalized
     */
    operator fun invoke(): Boolean
}
