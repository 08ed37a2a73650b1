package com.fenvevo.tts.api.di

import com.fenvevo.tts.api.TextToSpeechApi

interface TtsComponent {
    /**
     * Host app supplies the public TTS API through this component.
     */
    fun ttsApi(): TextToSpeechApi
}
