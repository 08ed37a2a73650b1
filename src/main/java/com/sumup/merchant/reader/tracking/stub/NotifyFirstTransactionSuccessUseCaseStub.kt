/*
 * Empty implementation of the first-transaction notification use case; invoking it completes
 * without doing anything.
 */
package com.sumup.merchant.reader.tracking.stub

import com.sumup.merchant.activation.NotifyFirstTransactionSuccessUseCase
import javax.inject.Inject

internal class NotifyFirstTransactionSuccessUseCaseStub @Inject constructor () : NotifyFirstTransactionSuccessUseCase {
    override suspend fun invoke() {
    }
}
