/*
 * Answers every fiscalization check with a successful false result, ignoring the merchant and
 * country codes passed in.
 */
package com.sumup.fiscalizationeventjournal.contract

import javax.inject.Inject

class FiscalizationRepositoryStub @Inject constructor() : FiscalizationRepository {
    override suspend fun isMerchantFiscalized(
        merchantCode: String,
        countryCode: String,
    ): Result<Boolean> {
        return Result.success(false)
    }
}
