/*
 * Steps through solid-fill stories on a timer. Play launches a coroutine in the given scope that
 * adds 100 ms to timestamp every 100 ms. When the story's duration is reached, it either pauses or
 * seeks to the next story. The public fields are Compose state, so readers recompose when they
 * change.
 */
package com.sumup.designlib.circuitui.components.stories.compose.solid

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.sumup.designlib.circuitui.components.stories.models.SumUpSolidFillStoryUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Stable
internal class SumUpSolidFillStoryPlayer(
    private val stories: List<SumUpSolidFillStoryUiModel>,
    private val scope: CoroutineScope
) {
    var currentIndex by mutableStateOf(0)
        private set

    var timestamp by mutableStateOf(0L)
        private set

    var isPlaying by mutableStateOf(false)
        private set

    var isEnded by mutableStateOf(false)
        private set

    val storiesCount: Int
        get() = stories.size

    /**
     * A null story, which happens with an empty list, gives 0, so the first tick already counts as
     * the end.
     */
    val durationInMillis: Long
        get() = story?.durationInMillis ?: 0L

    var story: SumUpSolidFillStoryUiModel? by mutableStateOf(stories.firstOrNull())
        private set

    var pauseAtEndOfStory by mutableStateOf(false)

    private var job: Job? = null

    fun play() {
        isPlaying = true

        job = scope.launch {
            while (isPlaying) {
                // Example: a 4000 ms story ends after 40 ticks. Paused time is not counted,
                // because the loop stops and timestamp keeps its value.
                delay(100)
                timestamp += 100

                if (timestamp >= durationInMillis) {
                    if (pauseAtEndOfStory) {
                        // Timestamp stays at or past the duration, so resuming with this flag
                        // still set pauses again after one tick.
                        pause()
                    } else {
                        seekToNext()
                    }
                }
            }
        }
    }

    fun pause() {
        isPlaying = false
        job?.cancel()
    }

    fun hasNext(): Boolean = currentIndex < stories.lastIndex

    fun hasPrevious(): Boolean = currentIndex > 0

    fun seekToNext() {
        // With an empty list, lastIndex is -1, so this goes straight to the ended branch.
        if (currentIndex < stories.lastIndex) {
            currentIndex++
            story = stories[currentIndex]
            timestamp = 0L

            // While already playing, the running loop keeps ticking from the reset timestamp, so
            // no second job is started.
            if (!isPlaying) {
                play()
            }
        } else {
            isEnded = true
            release()
        }
    }

    /**
     * At the first story, the index and timestamp stay as they are and only playback resumes.
     */
    fun seekToPrevious() {
        if (currentIndex > 0) {
            currentIndex--
            story = stories[currentIndex]
            timestamp = 0L
        }

        if (!isPlaying) {
            play()
        }
    }

    fun release() {
        // Cancels the supplied scope itself, so every coroutine in it stops and later play calls
        // launch nothing.
        scope.cancel()
    }
}
