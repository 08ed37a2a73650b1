/*
 * Singleton-scoped Dagger component whose graph draws on TtsComponent's exposed bindings plus an
 * application Context given at creation.
 */
package com.sumup.tts.implementation.di

import android.content.Context
import com.sumup.tts.api.di.TtsComponent
import dagger.BindsInstance
import dagger.Component
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * Dagger component that depends on [TtsComponent] and receives the application [Context].
 */
@Component(dependencies = [TtsComponent::class])
@Singleton
internal interface TtsInternalComponent {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance @ApplicationContext context: Context,
            ttsComponent: TtsComponent,
        ): TtsInternalComponent
    }
}
