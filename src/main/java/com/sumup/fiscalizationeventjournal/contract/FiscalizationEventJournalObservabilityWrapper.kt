/*
 * Suspending hooks that report missing country or merchant codes and failed activation status
 * lookups with error data.
 */
package com.sumup.fiscalizationeventjournal.contract

interface FiscalizationEventJournalObservabilityWrapper {
    suspend fun trackCountryCodeMissingEvent()

    suspend fun trackMerchantCodeMissingEvent()

    suspend fun trackGetActivationStatusFailure(fiscalizationApiErrorData: Map<String, String>)
}
