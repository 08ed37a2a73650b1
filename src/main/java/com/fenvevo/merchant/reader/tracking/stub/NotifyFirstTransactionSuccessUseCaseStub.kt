package com.fenvevo.merchant.reader.tracking.stub

import com.fenvevo.merchant.activation.NotifyFirstTransactionSuccessUseCase
import javax.inject.Inject

/**
 * Injectable no-op: invoking it completes immediately and does nothing.
 */
internal class NotifyFirstTransactionSuccessUseCaseStub @Inject constructor () : NotifyFirstTransactionSuccessUseCase {
    override suspend fun invoke() {
    }
}
