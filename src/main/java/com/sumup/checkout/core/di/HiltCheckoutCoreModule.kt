/*
 * Dagger module that builds a single OrderModel per component from the event bus wrapper, the user
 * details provider and the resource provider, so every injection point in that component receives
 * the same instance.
 */
package com.sumup.checkout.core.di

import com.sumup.base.common.config.UserDetailsProvider
import com.sumup.base.common.util.ResourceProvider
import com.sumup.checkout.core.OrderModel
import com.sumup.eventbus.integration.EventBusWrapper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
interface HiltCheckoutCoreModule {

    companion object {
        @Provides
        @Singleton
        fun provideOrderModel(
            eventBusWrapper: EventBusWrapper,
            userDetailsProvider: UserDetailsProvider,
            resourceProvider: ResourceProvider
        ): OrderModel {
            return OrderModel(eventBusWrapper, userDetailsProvider, resourceProvider)
        }
    }
}
