/*
 * Hilt module that binds ReaderCoreObservabilityAdapter as the implementation of
 * ReaderCoreObservabilityAdapterApi. It also supplies an ObservabilityProvider tagged with the
 * ReaderCoreObservability qualifier. That provider comes from ObservabilityFactory, built for the
 * DOMAIN key and the hardwareKraken owner.
 */
package com.sumup.reader.core.di

import com.sumup.base.analytics.observability.ObservabilityOwner
import com.sumup.observabilitylib.ObservabilityFactory
import com.sumup.observabilitylib.ObservabilityProvider
import com.sumup.reader.core.tracking.ReaderCoreObservabilityAdapter
import com.sumup.reader.core.tracking.ReaderCoreObservabilityAdapterApi
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * The domain key passed to ObservabilityFactory.getProvider for reader-core observability.
 */
private const val DOMAIN = "hardware.reader-core"

@Module
interface HiltReaderCoreObservabilityModule {
    @Binds
    fun bindReaderCoreObservabilityAdapter(
        readerCoreObservabilityAdapter: ReaderCoreObservabilityAdapter,
    ): ReaderCoreObservabilityAdapterApi

    companion object {
        /**
         * There is no scope annotation here, so each injection calls getProvider again. Whether
         * those calls share an instance depends on ObservabilityFactory.
         */
        @Provides
        @ReaderCoreObservability
        fun provideReaderCoreObservability(): ObservabilityProvider =
            ObservabilityFactory.getProvider(
                DOMAIN,
                ObservabilityOwner.hardwareKraken,
            )
    }
}
