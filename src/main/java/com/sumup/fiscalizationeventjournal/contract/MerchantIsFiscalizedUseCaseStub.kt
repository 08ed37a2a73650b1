/*
 * Reports every merchant as not fiscalized by always returning false.
 */
package com.sumup.fiscalizationeventjournal.contract

import javax.inject.Inject

class MerchantIsFiscalizedUseCaseStub @Inject constructor() : MerchantIsFiscalizedUseCase {
    override fun invoke(): Boolean {
        return false
    }
}
