/*
 * Receives the status updates TextToSpeechApiImpl emits for a single speak request.
 */
package com.sumup.tts.api.model

fun interface SpeechCallback {
    fun onNewStatus(status: TextToSpeechStatus)
}
