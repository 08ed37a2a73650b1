/*
 * Wraps an ExoPlayer built from the given context and renderers factory, and listens to its own
 * events so that playback status is mirrored into Compose state the UI can observe. The listener
 * callbacks write the state fields, and the setters are not public, so other code can only read
 * them. While playback runs, a coroutine in the supplied scope copies the player position into
 * state every 100 ms. The player registers itself as its own listener and is muted when it is
 * constructed.
 */
package com.sumup.designlib.circuitui.components.stories.compose.media

import android.content.Context
import androidx.annotation.OptIn
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.RenderersFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@OptIn(UnstableApi::class)
class SumUpMediaPlayer(
    context: Context,
    rendererFactory: RenderersFactory,
    private val scope: CoroutineScope,
) : ExoPlayer by ExoPlayer.Builder(context, rendererFactory)
    .build(), Player.Listener {

    var isReady by mutableStateOf(false)
        private set

    // JVM getter names chosen so they do not clash with the delegated player's getters
    @get:JvmName("playingState")
    var playingState: Boolean by mutableStateOf(false)
        private set

    var isPaused by mutableStateOf(false)
        private set

    var isEnded by mutableStateOf(false)
        private set

    var isError by mutableStateOf(false)
        private set

    var currentItemIndex by mutableStateOf(0)
        private set

    var duration: Duration by mutableStateOf(0.toDuration(DurationUnit.SECONDS))
        private set

    @get:JvmName("currentPositionState")
    var currentPositionState by mutableStateOf(0L)
        internal set

    @get:JvmName("videoSizeState")
    var videoSizeState by mutableStateOf(VideoSize.UNKNOWN)
        private set

    /**
     * Loading is inferred rather than reported: a new player, or one that is buffering before
     * play, is neither playing, paused nor in error, so it reads as loading.
     */
    val isLoadingState: Boolean
        get() = !playingState && !isPaused && !isError

    init {
        addListener(this)
        // Volume 0 means every player starts silent.
        volume = 0f
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        playingState = isPlaying
        // The loop checks playingState again on each tick, so it stops within one 100 ms delay
        // after playback stops.
        scope.launch {
            while (playingState) {
                currentPositionState = currentPosition
                delay(100)
            }
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, @Player.PlayWhenReadyChangeReason reason: Int) {
        super.onPlayWhenReadyChanged(playWhenReady, reason)
        // Only user requests and end-of-item changes count as paused, so losing audio focus clears
        // playWhenReady but leaves isPaused false.
        isPaused = !playWhenReady &&
            (reason == Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST || Player.PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM == reason)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                isReady = true
                isError = false
                // The class's own duration property hides the delegated getter, so getDuration()
                // is called explicitly; its millisecond value, e.g. 15000, becomes 15 seconds.
                duration = getDuration().toDuration(DurationUnit.MILLISECONDS)
                currentItemIndex = currentMediaItemIndex
            }
            Player.STATE_ENDED -> isEnded = true
            Player.STATE_IDLE -> Unit
            Player.STATE_BUFFERING -> Unit
        }
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
        // Resetting the position lets the new item show 0 before the poller updates it, and
        // setting playWhenReady starts each new item automatically.
        currentPositionState = 0
        duration = getDuration().toDuration(DurationUnit.MILLISECONDS)
        currentItemIndex = currentMediaItemIndex
        playWhenReady = true
    }

    override fun onPlayerError(error: PlaybackException) {
        // isError is cleared only when the player next reaches STATE_READY.
        isError = true
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        videoSizeState = videoSize
    }
}
