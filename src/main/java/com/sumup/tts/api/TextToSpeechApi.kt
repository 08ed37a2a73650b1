/*
 * Declares the speech contract: start the engine before speaking, queue or flush utterances by
 * identifier, stop speech or the engine, and read the chosen locale.
 */
package com.sumup.tts.api

import com.sumup.tts.api.model.SpeechCallback
import com.sumup.tts.api.model.TextToSpeechInitCallback
import java.util.Locale

interface TextToSpeechApi {

    fun startEngine(callback: TextToSpeechInitCallback)
    fun stopEngine()

    fun speak(
        text: String,
        identifier: String,
        skipQueue: Boolean = false,
        callback: SpeechCallback,
    )

    fun stopSpeaking()

    fun getLanguage(): Locale?
}
