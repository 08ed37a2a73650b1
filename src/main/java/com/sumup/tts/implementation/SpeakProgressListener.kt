/*
 * Routes platform utterance events to per-utterance callbacks keyed by utterance ID, turning error
 * codes into AbortReason values and range events into percentage progress. Callers register a
 * callback with the text length before speaking and unregister it when the utterance ends. Events
 * for null or unknown IDs are only logged. clearCallbacks reports an abort to every registered
 * callback but leaves removal to the callbacks themselves.
 */
package com.sumup.tts.implementation

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.sumup.android.logging.Log
import com.sumup.tts.api.model.AbortReason
import kotlin.collections.toList

internal class SpeakProgressListener : UtteranceProgressListener() {

    /**
     * Keyed by utterance ID; registering the same ID again replaces the earlier callback and
     * character count.
     */
    private val callbacks = mutableMapOf<String, SingleUtteranceProgressCallback>()

    // used to track character counts for progress calculation
    private val charCounts = mutableMapOf<String, Int>()

    interface SingleUtteranceProgressCallback {
        fun onStart()
        fun onProgress(progress: Int)
        fun onError(abortReason: AbortReason)
        fun onDone()
    }

    private fun sendCallback(
        utteranceId: String?,
        callbackAction: (SingleUtteranceProgressCallback) -> Unit,
    ) {
        if (utteranceId != null) {
            callbacks[utteranceId]?.let { callbackAction(it) }
                ?: Log.w("No callback registered for utterance ID: $utteranceId")
        } else {
            Log.w("No utterance ID provided for callback action.")
        }
    }

    fun registerCallback(utteranceId: String, charCount: Int, callback: SingleUtteranceProgressCallback) {
        Log.d("registerCallback called with utteranceId: $utteranceId")
        callbacks[utteranceId] = callback
        charCounts[utteranceId] = charCount
    }

    fun unregisterCallback(utteranceId: String) {
        Log.d("unregisterCallback called with utteranceId: $utteranceId")
        callbacks.remove(utteranceId)
        charCounts.remove(utteranceId)
    }

    fun clearCallbacks(abortReason: AbortReason) {
        Log.d("clearCallbacks called, notifying all callbacks")

        // Copies the values first because each callback's onError may unregister itself, which
        // changes the map during iteration.
        callbacks.values.toList().forEach { callback ->
            callback.onError(abortReason)
        }
    }

    override fun onDone(utteranceId: String?) {
        sendCallback(utteranceId) { it.onDone() }
    }

    /**
     * Legacy overload passed on as the generic TextToSpeech.ERROR code, which falls to
     * ERROR_UNKNOWN_DURING_SPEAKING.
     */
    @Deprecated("Forced to implement this method due to the interface contract.")
    override fun onError(utteranceId: String?) {
        onError(utteranceId, TextToSpeech.ERROR)
    }

    override fun onError(utteranceId: String?, errorCode: Int) {
        Log.w("TTS onError called with utteranceId: $utteranceId, errorCode: $errorCode")

        val abortReason = when (errorCode) {
            TextToSpeech.ERROR_INVALID_REQUEST -> AbortReason.ERROR_INVALID_REQUEST
            TextToSpeech.ERROR_NETWORK -> AbortReason.ERROR_NETWORK
            // Timeouts are reported with the same network reason.
            TextToSpeech.ERROR_NETWORK_TIMEOUT -> AbortReason.ERROR_NETWORK
            TextToSpeech.ERROR_NOT_INSTALLED_YET -> AbortReason.ERROR_NOT_INSTALLED_YET
            TextToSpeech.ERROR_OUTPUT -> AbortReason.ERROR_OUTPUT
            TextToSpeech.ERROR_SERVICE -> AbortReason.ERROR_SERVICE
            TextToSpeech.ERROR_SYNTHESIS -> AbortReason.ERROR_SYNTHESIS
            else -> AbortReason.ERROR_UNKNOWN_DURING_SPEAKING
        }

        sendCallback(utteranceId) { it.onError(abortReason) }
    }

    override fun onRangeStart(utteranceId: String?, start: Int, end: Int, frame: Int) {
        val totalChars = charCounts[utteranceId] ?: 0
        // Uses the end offset of the range about to be spoken; for example, end 30 of 120
        // characters gives 25. A missing or zero count gives 0, and the clamp keeps results within
        // 0..100.
        val progress = if (totalChars > 0) ((end * 100) / totalChars).coerceIn(MIN_PROGRESS, MAX_PROGRESS) else 0

        sendCallback(utteranceId) { it.onProgress(progress) }
    }

    override fun onStart(utteranceId: String?) {
        sendCallback(utteranceId) { it.onStart() }
    }

    private companion object {
        const val MIN_PROGRESS = 0
        const val MAX_PROGRESS = 100
    }
}
