package com.sumup.tts.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.sumup.tts.api.model.AbortReason
import com.sumup.tts.api.model.TextToSpeechStatus
import kotlin.jvm.JvmStatic
import kotlinx.parcelize.Parcelize

/**
 * Represents the different states of the Text To Speech button in the UI.
 * These states are mapped from [com.sumup.tts.api.model.TextToSpeechStatus] to show
 * the appropriate UI (play, loading, replay, or disabled state).
 */
sealed interface TextToSpeechButtonState : Parcelable {

    @Parcelize
    data object EntryPoint : TextToSpeechButtonState

    @Parcelize
    data object Replay : TextToSpeechButtonState

    @Parcelize
    data object Disabled : TextToSpeechButtonState

    @Parcelize
    data class Playing(val progress: Int) : TextToSpeechButtonState

    companion object {

        @JvmStatic
        fun fromTextToSpeechStatus(
            textToSpeechStatus: TextToSpeechStatus,
        ): TextToSpeechButtonState = when (textToSpeechStatus) {
            is TextToSpeechStatus.Aborted -> {
                // Only an interrupted speech can be replayed; any other abort reason leaves the
                // button disabled.
                if (textToSpeechStatus.reason == AbortReason.SPEAKING_INTERRUPTED) {
                    Replay
                } else {
                    Disabled
                }
            }

            // Finishing normally maps to Replay, the same as an interrupted abort.
            TextToSpeechStatus.Finished -> Replay
            // Progress 0 is read by the view as indeterminate, so preparing shows a spinner rather
            // than an empty bar.
            TextToSpeechStatus.Preparing -> Playing(0)
            is TextToSpeechStatus.Speaking -> Playing(textToSpeechStatus.progress)
        }
    }
}
