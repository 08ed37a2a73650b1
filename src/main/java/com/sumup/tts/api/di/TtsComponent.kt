/*
 * Supplies the TextToSpeechApi; TtsDaggerHandler passes it into the internal Dagger component.
 */
package com.sumup.tts.api.di

import com.sumup.tts.api.TextToSpeechApi

interface TtsComponent {
    fun ttsApi(): TextToSpeechApi
}
