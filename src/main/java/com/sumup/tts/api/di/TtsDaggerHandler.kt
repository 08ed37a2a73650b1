package com.sumup.tts.api.di

import android.content.Context
import com.sumup.tts.implementation.di.DaggerTtsInternalComponent
import com.sumup.tts.implementation.di.TtsInternalComponent

object TtsDaggerHandler {

    /**
     * Must be set through setupDaggerHandler before any internal injection reads it, or lateinit
     * access throws.
     */
    internal lateinit var ttsInternalComponent: TtsInternalComponent
        private set

    /**
     * Sets up the Dagger handler with the provided context and TTS component.
     */
    fun setupDaggerHandler(context: Context, ttsComponent: TtsComponent) {

        // Initialize the internal TTS component with the provided context and TTS component
        ttsInternalComponent = DaggerTtsInternalComponent.factory()
            .create(context, ttsComponent)
    }
}
