/*
 * Reports the outcome of startEngine: duplicate call, failure, or engine ready.
 */
package com.sumup.tts.api.model

interface TextToSpeechInitCallback {
    fun onEngineInitializationAlreadyCalled()
    fun onEngineInitializationFailed()
    fun onEngineReady()
}
