package com.sumup.tts.implementation

import android.content.Context
import android.speech.tts.TextToSpeech
import javax.inject.Inject

/**
 * Factory responsible for creating [TextToSpeech] instances.
 */
internal class TextToSpeechFactory @Inject constructor(
    private val context: Context,
) {

    /**
     * Creates a new [TextToSpeech] instance.
     *
     * @param onInitListener Listener called when initialization completes.
     * @return A [TextToSpeech] instance.
     */
    fun createTextToSpeechInstance(onInitListener: TextToSpeech.OnInitListener): TextToSpeech {
        // Every call builds a new engine; initialization is asynchronous, so the instance is not
        // usable until onInitListener reports success.
        return TextToSpeech(context, onInitListener)
    }
}
