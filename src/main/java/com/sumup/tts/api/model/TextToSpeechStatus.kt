/*
 * Speech states; Speaking carries a percentage from 0 to 100, while Finished and Aborted close a
 * request.
 */
package com.sumup.tts.api.model

sealed class TextToSpeechStatus {
    data object Preparing : TextToSpeechStatus()
    data class Speaking(val progress: Int) : TextToSpeechStatus()
    data object Finished : TextToSpeechStatus()
    data class Aborted(val reason: AbortReason) : TextToSpeechStatus()
}
