/*
 * Implements the speech API on one platform TextToSpeech instance created by the injected factory.
 * startEngine creates the engine, and its init listener attaches the shared progress listener and
 * picks a locale, shutting down on any failure. speak requires a non-null engine, registers a
 * per-utterance callback before queueing, and reports Preparing, progress, Finished or Aborted
 * through it. tts and language are shared state that shutdownEngine resets to null, so startEngine
 * can run again after stopEngine.
 */
package com.sumup.tts.implementation

import android.speech.tts.TextToSpeech
import com.sumup.android.logging.Log
import com.sumup.tts.api.TextToSpeechApi
import com.sumup.tts.api.model.AbortReason
import com.sumup.tts.api.model.SpeechCallback
import com.sumup.tts.api.model.TextToSpeechInitCallback
import com.sumup.tts.api.model.TextToSpeechStatus
import java.util.Locale
import javax.inject.Inject

internal class TextToSpeechApiImpl @Inject constructor(
    private val textToSpeechFactory: TextToSpeechFactory,
) : TextToSpeechApi {

    // progress listener is attached during engine configuration
    private val speakProgressListener = SpeakProgressListener()

    /**
     * Set as soon as the factory returns, before initialization completes; shutdownEngine resets
     * it to null.
     */
    private var tts: TextToSpeech? = null
    /**
     * Null until configureLanguage picks a locale, and null again after shutdown.
     */
    private var language: Locale? = null

    override fun getLanguage(): Locale? = language

    /**
     * Prefers the device default locale; if the engine lacks it, tries Locale.UK and returns false
     * when that is also unsupported. language is assigned before the fallback check, and a false
     * result leads startEngine to shutdownEngine, which clears it.
     */
    private fun configureLanguage(): Boolean {
        val safeTts = tts ?: return false

        // Check if the engine supports the default locale
        val result = safeTts.isLanguageAvailable(Locale.getDefault())
        // Any of the three AVAILABLE codes counts as support; missing-data or not-supported codes
        // take the fallback branch.
        if (result != TextToSpeech.LANG_AVAILABLE &&
            result != TextToSpeech.LANG_COUNTRY_AVAILABLE &&
            result != TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE
        ) {
            // If the engine doesn't support the default locale, try English UK
            Log.e("TTS engine does not support default locale: ${Locale.getDefault()}")
            language = Locale.UK
            val fallbackResult = safeTts.setLanguage(getLanguage())
            return if (fallbackResult != TextToSpeech.LANG_AVAILABLE &&
                fallbackResult != TextToSpeech.LANG_COUNTRY_AVAILABLE &&
                fallbackResult != TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE
            ) {
                Log.e("TTS engine does not support fallback locale: ${getLanguage()}")
                false // Engine does not support English UK either, enough
            } else {
                Log.d("TTS engine configured with fallback locale: ${getLanguage()}")
                true // Engine configured with fallback locale, all set
            }
        } else {
            Log.d("TTS engine supports default locale: ${Locale.getDefault()}")
            // Engine supports the default locale, set it
            language = Locale.getDefault()
            safeTts.setLanguage(getLanguage())
            return true
        }
    }

    private fun configureTtsEngine(): Boolean {
        // Internal configuration
        val safeTts = tts ?: return false
        // One listener serves all utterances; it is attached once per engine instance and detached
        // in shutdownEngine.
        safeTts.setOnUtteranceProgressListener(speakProgressListener)
        return configureLanguage()
    }

    /**
     * Bridges listener events to the caller's SpeechCallback; the terminal events unregister the
     * identifier after notifying, so later events for it are only logged.
     */
    private fun createSingleUtteranceProgressCallback(
        identifier: String,
        callback: SpeechCallback,
    ): SpeakProgressListener.SingleUtteranceProgressCallback =
        object : SpeakProgressListener.SingleUtteranceProgressCallback {
            override fun onStart() {
                callback.onNewStatus(
                    TextToSpeechStatus.Speaking(0),
                )
            }

            override fun onProgress(progress: Int) {
                callback.onNewStatus(
                    TextToSpeechStatus.Speaking(progress),
                )
            }

            override fun onError(abortReason: AbortReason) {
                callback.onNewStatus(
                    TextToSpeechStatus.Aborted(
                        reason = abortReason,
                    ),
                )
                speakProgressListener.unregisterCallback(identifier)
            }

            override fun onDone() {
                callback.onNewStatus(TextToSpeechStatus.Finished)
                speakProgressListener.unregisterCallback(identifier)
            }
        }

    private fun registerCallbackForUtterance(
        identifier: String,
        textLength: Int,
        callback: SpeechCallback,
    ) {
        val singleCallback = createSingleUtteranceProgressCallback(identifier, callback)
        speakProgressListener.registerCallback(identifier, textLength, singleCallback)
    }

    /**
     * Detaches the listener first so later engine events no longer reach callbacks; clearCallbacks
     * then aborts each pending utterance with ENGINE_SHUTDOWN, so the interrupt clear inside
     * stopSpeaking finds none left.
     */
    private fun shutdownEngine() {
        Log.d("Shutting down TextToSpeech engine")
        tts?.setOnUtteranceProgressListener(null)
        // Clear callbacks and abort ongoing speech before shutdown
        speakProgressListener.clearCallbacks(AbortReason.ENGINE_SHUTDOWN)
        stopSpeaking()
        tts?.shutdown()
        language = null
        // Clearing tts lets a later startEngine create a fresh engine instead of reporting already
        // started.
        tts = null
    }

    override fun speak(
        text: String,
        identifier: String,
        skipQueue: Boolean,
        callback: SpeechCallback,
    ) {
        // Without an engine only Aborted(ENGINE_NOT_STARTED) is sent, with no Preparing and
        // nothing registered.
        if (tts == null) {
            Log.e("TTS engine not initialized, cannot speak")
            callback.onNewStatus(
                TextToSpeechStatus.Aborted(
                    reason = AbortReason.ENGINE_NOT_STARTED,
                ),
            )
            return
        }
        Log.d("TTS speak id=$identifier, skipQueue=$skipQueue, text=$text")
        // Runs before the new callback is registered, so only the utterances being flushed are
        // aborted, not this one.
        if (skipQueue) {
            // Utterances about to be flushed get their terminal status here
            speakProgressListener.clearCallbacks(AbortReason.SPEAKING_INTERRUPTED)
        }
        // Set the preparing status before starting the speech
        callback.onNewStatus(TextToSpeechStatus.Preparing)
        // Register the callback for the utterance before starting to speak
        registerCallbackForUtterance(identifier, text.length, callback)

        val queueMode = if (skipQueue) {
            // Flush drops all queued utterances in the engine; their callbacks were already
            // aborted with SPEAKING_INTERRUPTED above.
            TextToSpeech.QUEUE_FLUSH
        } else {
            TextToSpeech.QUEUE_ADD
        }

        // Start speaking the text with the specified queue mode and identifier
        val speakResult = tts?.speak(text, queueMode, null, identifier)
        // ERROR means the engine refused to queue the text, so the callback is reported and
        // removed here rather than by the listener.
        if (speakResult == TextToSpeech.ERROR) {
            Log.e("TTS speak failed to queue text")
            callback.onNewStatus(TextToSpeechStatus.Aborted(reason = AbortReason.QUEUEING_FAILED))
            speakProgressListener.unregisterCallback(identifier)
        } else {
            Log.d("TTS speak started successfully")
        }
    }

    /**
     * A non-null tts, even one still initializing, counts as already started; otherwise the engine
     * is created and the outcome is reported from onInitListener.
     */
    override fun startEngine(callback: TextToSpeechInitCallback) {
        Log.d("TTS engine start")
        tts?.let {
            Log.d("TTS engine already started")
            callback.onEngineInitializationAlreadyCalled()
            return
        }
        tts = textToSpeechFactory.createTextToSpeechInstance(
            onInitListener = { status ->
                Log.d("TTS engine initialized with status: $status")
                if (status != TextToSpeech.SUCCESS) {
                    // Releasing the failed instance lets a later startEngine retry.
                    shutdownEngine()
                    callback.onEngineInitializationFailed()
                } else {
                    val configurationResult = configureTtsEngine()
                    if (!configurationResult) {
                        Log.e("TTS engine configuration failed")
                        shutdownEngine()
                        callback.onEngineInitializationFailed()
                    } else {
                        callback.onEngineReady()
                    }
                }
            }
        )
    }

    override fun stopEngine() = shutdownEngine()

    /**
     * Stops the engine's current and queued speech and aborts every registered callback with
     * SPEAKING_INTERRUPTED; each callback then unregisters itself.
     */
    override fun stopSpeaking() {
        tts?.stop()
        // Clear callbacks since utterances are interrupted
        speakProgressListener.clearCallbacks(AbortReason.SPEAKING_INTERRUPTED)
    }
}
