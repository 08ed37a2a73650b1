/*
 * Singleton whose start and stop methods do nothing, so they may be called in any order or
 * repeatedly.
 */
package com.sumup.fiscalizationeventjournal.contract

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkEventUseCaseStub @Inject constructor() : NetworkEventUseCase {
    override fun startListeningToNetworkUpdates() {
        // Do nothing
    }

    override fun stopListeningToNetworkUpdates() {
        // Do nothing
    }
}
