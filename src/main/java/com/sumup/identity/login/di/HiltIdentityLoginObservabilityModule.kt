/*
 * Binds the identity domain's ObservabilityProvider in the singleton component, fetched from
 * ObservabilityFactory under the name "identity".
 */
package com.sumup.identity.login.di

import com.sumup.base.analytics.observability.ObservabilityOwner
import com.sumup.observabilitylib.ObservabilityFactory
import com.sumup.observabilitylib.ObservabilityProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface HiltIdentityLoginObservabilityModule {
    /**
     * The method has no scope annotation, so each injection asks the factory again. It sits in the
     * companion because Dagger needs provides methods outside an interface's abstract members.
     */
    companion object {
        /**
         * The identity domain's records, owned by the identity squad.
         */
        @Provides
        fun provideIdentityObservabilityProvider(): ObservabilityProvider =
            ObservabilityFactory.getProvider("identity", ObservabilityOwner.identity)
    }
}
