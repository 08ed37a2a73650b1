/*
 * Supplies a single shared EventBus to the graph, built so that events with no subscriber are
 * dropped without logging.
 */
package com.sumup.eventbus.integration.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus

@Module
interface HiltEventBusModule {
    companion object {
        @Provides
        @Singleton
        fun provideEventBus(): EventBus {
            // A subscriber exception is rethrown wrapped in EventBusException instead of only
            // being logged.
            return EventBus.builder()
                .logNoSubscriberMessages(false)
                .sendNoSubscriberEvent(false)
                .throwSubscriberException(true)
                .build()
        }
    }
}
