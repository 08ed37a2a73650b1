/*
 * Wires reader observability into dependency injection: the adapter interface resolves to
 * ReaderObservabilityAdapter, which receives the qualified provider built below.
 */
package com.sumup.merchant.reader.monitoring.reader

import com.sumup.base.analytics.observability.ObservabilityOwner
import com.sumup.observabilitylib.ObservabilityFactory
import com.sumup.observabilitylib.ObservabilityProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface HiltReaderObservabilityModule {
    /**
     * Injecting ReaderObservabilityAdapterApi gives a ReaderObservabilityAdapter created through
     * its injected constructor.
     */
    @Binds
    fun bindReaderObservabilityAdapter(readerObservabilityAdapter: ReaderObservabilityAdapter): ReaderObservabilityAdapterApi

    companion object {
        /**
         * Not scoped, so each injection fetches a provider from the factory under the
         * "hardware.reader" name.
         */
        @Provides
        @ReaderObservability
        fun provideReaderObservability(): ObservabilityProvider =
            ObservabilityFactory.getProvider(
                "hardware.reader",
                ObservabilityOwner.hardwareTethys,
            )
    }
}
