/*
 * Wires each of the six fiscalization event journal contracts to its stub class, so injecting an
 * interface yields the stub in place of a real implementation. The module is excluded from Hilt's
 * install-in check, so a Dagger component has to list it explicitly.
 */
package com.sumup.fiscalizationeventjournal.contract

import dagger.Binds
import dagger.Module
import dagger.hilt.migration.DisableInstallInCheck
import javax.inject.Singleton

@Module
@DisableInstallInCheck
interface DaggerSDKFiscalizationEventJournalStubModule {
    /**
     * Only this binding and the next are scoped as singletons here; the remaining bindings carry
     * no scope in this module.
     */
    @Binds
    @Singleton
    fun bindNetworkEventUseCase(networkEventUseCaseStub: NetworkEventUseCaseStub): NetworkEventUseCase

    @Binds
    @Singleton
    fun bindLogNoOriginalReceiptPrintedEventUseCase(logNoOriginalReceiptPrintedEventUseCaseStub: LogNoOriginalReceiptPrintedEventUseCaseStub): LogNoOriginalReceiptPrintedEventUseCase

    @Binds
    fun bindMerchantIsFiscalizedUseCase(merchantIsFiscalizedUseCaseStub: MerchantIsFiscalizedUseCaseStub): MerchantIsFiscalizedUseCase

    @Binds
    fun bindFiscalizationEventJournalObservabilityManager(fiscalizationEventJournalObservabilityManagerStub: FiscalizationEventJournalObservabilityWrapperStub): FiscalizationEventJournalObservabilityWrapper

    @Binds
    fun bindFiscalizationRepository(fiscalizationRepositoryStub: FiscalizationRepositoryStub): FiscalizationRepository

    @Binds
    fun bindGetNF525VersionUseCase(getNF525VersionUseCaseStub: GetNF525VersionUseCaseStub): GetNF525VersionUseCase
}
