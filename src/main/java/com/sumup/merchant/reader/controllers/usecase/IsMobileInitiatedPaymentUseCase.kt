/*
 * Exposes the repository's mobile-initiated payment status flag as a Boolean, reading it again on
 * each invocation.
 */
package com.sumup.merchant.reader.controllers.usecase

import com.sumup.merchant.reader.usecase.MobileInitiatedPaymentStatusRepository
import javax.inject.Inject

class IsMobileInitiatedPaymentUseCase @Inject constructor(
    private val mobileInitiatedPaymentStatusRepository: MobileInitiatedPaymentStatusRepository,
) {
    operator fun invoke(): Boolean {
        return mobileInitiatedPaymentStatusRepository.status
    }
}
