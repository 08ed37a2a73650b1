/*
 * Derives the affiliate price by taking the tip out of the amount; for example, 12.5 with a 2.5
 * tip gives 10.0.
 */
package com.sumup.merchant.reader.usecase

import javax.inject.Inject

class GetAffiliatePriceUseCase @Inject constructor() {
    operator fun invoke(
        amount: Double,
        tip: Double,
    ): Double {
        return amount - tip
    }
}
