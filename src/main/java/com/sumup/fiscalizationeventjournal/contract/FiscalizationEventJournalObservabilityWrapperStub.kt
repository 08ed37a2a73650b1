/*
 * Fills the observability contract with suspend functions that return Unit at once, so callers can
 * await them with no side effect and no real suspension.
 */
package com.sumup.fiscalizationeventjournal.contract

import javax.inject.Inject

/**
 * No-op implementation; every call returns immediately without recording anything.
 */
class FiscalizationEventJournalObservabilityWrapperStub @Inject constructor() :
    FiscalizationEventJournalObservabilityWrapper {
    override suspend fun trackCountryCodeMissingEvent() {
        return Unit
    }

    override suspend fun trackMerchantCodeMissingEvent() {
        return Unit
    }

    /**
     * The error map is never read or stored.
     */
    override suspend fun trackGetActivationStatusFailure(fiscalizationApiErrorData: Map<String, String>) {
        return Unit
    }
}
