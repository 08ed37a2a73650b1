/*
 * Plays a list of media stories as full-screen video with overlaid controls. SumUpMediaStories
 * creates a player, loads every story's media item once, and copies the player's current index
 * into the story whose description is shown. The last captured frame is kept in shared state and
 * drawn over the player view. It is cleared before each manual seek. The top bar and the bottom
 * description are private helpers that read the same player. Reaching the end, or moving past the
 * last story, calls onDismissRequest.
 */
package com.sumup.designlib.circuitui.components.stories.compose.media

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import com.sumup.designlib.circuitui.components.stories.compose.SumUpStoriesContainer
import com.sumup.designlib.circuitui.components.stories.compose.SumUpStoriesErrorState
import com.sumup.designlib.circuitui.components.stories.compose.SumUpStoriesHeader
import com.sumup.designlib.circuitui.components.stories.compose.SumUpStoryDescription
import com.sumup.designlib.circuitui.components.stories.compose.timeline.SumUpStoriesTimelineIndicator
import com.sumup.designlib.circuitui.components.stories.compose.timeline.TIMELINE_INDICATOR_DEFAULT_HEIGHT
import com.sumup.designlib.circuitui.components.stories.models.SumUpMediaStoryUiModel
import com.sumup.designlib.circuitui.components.stories.models.SumUpStoriesAccessibilityLabels
import com.sumup.designlib.circuitui.components.stories.models.SumUpStoriesHeaderUiModel
import com.sumup.designlib.circuitui.components.stories.models.SumUpStoriesTemplate
import com.sumup.designlib.circuitui.components.stories.models.SumUpStoryDescriptionTheme
import com.sumup.designlib.circuitui.components.stories.models.SumUpStoryDescriptionUiModel
import com.sumup.designlib.circuitui.components.stories.models.SumUpStoryTopBarTheme
import com.sumup.designlib.circuitui.compose.theme.CircuitUi

/**
 * Hosts the player and wires every gesture, button and state change to it. When touch exploration
 * is on, explicit previous and next buttons are added. That flag is also handed to the player as
 * its pause-at-end setting.
 */
@Composable
fun SumUpMediaStories(
    template: SumUpStoriesTemplate.Media,
    isTouchExplorationEnabled: Boolean,
    onActionButtonClick: () -> Unit = {},
    onDismissRequest: () -> Unit = {},
) {
    // We are storing the last frame bitmap to show it on top of the video player;
    // it is cleared when seeking to the previous/next media story.
    val mediaImageBitmap = remember { mutableStateOf<ImageBitmap?>(null) }
    // Keyed on the state holder, so the same lambda instance is passed to the player on every
    // recomposition. Each delivered frame replaces the stored bitmap.
    val onFrame = remember(mediaImageBitmap) {
        {
            imageBitmap: ImageBitmap -> mediaImageBitmap.value = imageBitmap
        }
    }
    // Clears the overlay frame, so only the live player view remains visible underneath.
    val onReset = remember(mediaImageBitmap) { { mediaImageBitmap.value = null } }

    val player = rememberMediaPlayerState(
        onFrame = onFrame,
        onReset = onReset,
    )
    // Keyed on Unit, so this runs only once per entry into composition. Later changes to
    // template.stories or isTouchExplorationEnabled are not applied to the player. Items are set
    // before prepare, and playWhenReady is set last.
    LaunchedEffect(Unit) {
        player.setMediaItems(template.stories.map { it.mediaItem })
        player.prepare()
        player.setPauseAtEndOfMediaItems(isTouchExplorationEnabled)
        player.setPlayWhenReady(true)
    }
    val story = remember { mutableStateOf<SumUpMediaStoryUiModel?>(null) }
    // Restarts on every index change. getOrNull turns an out-of-range index into null instead of
    // throwing. For example, with 3 stories an index of 3 gives null, which hides the bottom
    // description.
    LaunchedEffect(player.currentItemIndex) {
        story.value = template.stories.getOrNull(player.currentItemIndex)
    }
    // Also runs on first composition, when isEnded is false and nothing happens. Dismissal fires
    // only once isEnded becomes true.
    LaunchedEffect(player.isEnded) {
        if (player.isEnded) onDismissRequest()
    }
    val onPause = { player.pause() }
    val onPlay = { player.play() }
    // Clears the stored frame before seeking, so the previous story's frame is not drawn over the
    // next one. On the last story there is nothing to seek to, so the stories are dismissed
    // instead.
    val onNext = {
        if (player.hasNextMediaItem()) {
            mediaImageBitmap.value = null
            player.seekToNextMediaItem()
        } else {
            onDismissRequest()
        }
    }
    // On the first story, going back does not dismiss. It only resumes playback, which counters
    // any pause caused by the gesture.
    val onPrevious = {
        if (player.hasPreviousMediaItem()) {
            mediaImageBitmap.value = null
            player.seekToPreviousMediaItem()
        } else {
            player.play()
        }
    }
    // The container turns user gestures into these callbacks. Closing uses the same
    // onDismissRequest as reaching the end.
    SumUpStoriesContainer(
        onPauseClick = onPause,
        onPlayClick = onPlay,
        onNextClick = onNext,
        onPreviousClick = onPrevious,
        onCloseClick = onDismissRequest,
        backgroundContent = {
            if (!player.isError) {
                // The player view and the frame overlay are both left out while the player reports
                // an error. This leaves the background empty behind the error state.
                SumUpMediaPlayerView(modifier = Modifier.fillMaxSize(), player = player)
                // Drawn after the player view, so the stored frame covers the video at the same
                // size and with Crop scaling.
                if (mediaImageBitmap.value != null) {
                    Image(
                        modifier = Modifier.fillMaxSize(),
                        bitmap = mediaImageBitmap.value!!,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        },
        foregroundContent = {
            AnimatedVisibility(
                modifier = Modifier.align(Alignment.TopCenter),
                visible = player.isReady,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                SumUpMediaStoryTopBar(
                    model = template.headerUiModel,
                    theme = template.topBarTheme,
                    player = player,
                    labels = template.accessibilityLabels,
                    onCloseClick = onDismissRequest,
                )
            }

            AnimatedVisibility(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                visible = story.value != null && (player.playingState || player.isPaused),
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // AnimatedVisibility keeps its content during the fade-out, while story.value may
                // already be null. The let skips drawing in that case instead of failing.
                story.value?.let { currentStory ->
                    SumUpMediaStoryFloatingContent(
                        model = currentStory.descriptionUiModel,
                        theme = currentStory.descriptionTheme,
                        onButtonClick = onActionButtonClick,
                    )
                }
            }

            AnimatedVisibility(
                modifier = Modifier.align(Alignment.Center),
                visible = player.isLoadingState,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                SumUpMediaStoriesLoadingIndicator()
            }

            if (isTouchExplorationEnabled) {
                // The previous and next buttons exist only with touch exploration on. They appear
                // once the player is ready and receive the same frame state as the gesture
                // callbacks.
                AnimatedVisibility(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(CircuitUi.Spaces.mega),
                    visible = player.isReady,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    previousButton(template = template, player = player, mediaImageBitmap = mediaImageBitmap)
                }

                AnimatedVisibility(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(CircuitUi.Spaces.mega),
                    visible = player.isReady,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    nextButton(template = template, player = player, mediaImageBitmap = mediaImageBitmap)
                }
            }

            if (player.isError) {
                // Retry only calls prepare again. The media items set in the first effect are not
                // set again.
                SumUpStoriesErrorState(
                    model = template.errorUiModel,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(CircuitUi.Spaces.giga),
                    onRetryClick = { player.prepare() },
                )
            }
        },
    )
}

@Composable
private fun SumUpMediaStoryTopBar(
    model: SumUpStoriesHeaderUiModel,
    theme: SumUpStoryTopBarTheme,
    player: SumUpMediaPlayer,
    labels: SumUpStoriesAccessibilityLabels,
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit = {},
) {
    // The gradient runs from black at 0x52 alpha at the top to transparent. The caller's modifier
    // is chained after the background, so any padding it adds falls inside the gradient.
    Column(
        modifier = Modifier
            .background(
                Brush.verticalGradient(
                    0f to Color(0x52000000),
                    1f to Color.Transparent,
                ),
            )
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The segment count and the active segment come from the player's item count and index.
        // Progress comes from a position state read against the current item's duration, converted
        // to whole milliseconds.
        SumUpStoriesTimelineIndicator(
            totalItems = player.mediaItemCount,
            currentIndex = player.currentItemIndex,
            progressState = player.currentPositionState,
            durationMillis = player.duration.inWholeMilliseconds,
            modifier = Modifier
                .fillMaxWidth()
                .height(TIMELINE_INDICATOR_DEFAULT_HEIGHT),
            accessibilityContentDescriptionProvider = labels.storiesTimelineContentDescriptionProvider,
            theme = theme.timelineIndicatorTheme,
        )

        // Pause and play go straight to the player. isPlaying mirrors playingState, so the
        // header's toggle follows the player after any pause, including one caused by a gesture.
        SumUpStoriesHeader(
            model = model,
            theme = theme.headerTheme,
            isPlaying = player.playingState,
            labels = labels,
            modifier = Modifier.fillMaxWidth(),
            onPauseClick = { player.pause() },
            onPlayClick = { player.play() },
            onCloseClick = onCloseClick,
        )
    }
}

@Composable
private fun SumUpMediaStoryFloatingContent(
    model: SumUpStoryDescriptionUiModel,
    theme: SumUpStoryDescriptionTheme,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit = {},
) {
    // The gradient is transparent at the top, reaches 0xA3 alpha black a quarter of the way down
    // and ends at 0xBF. Padding comes after the background in the chain, so the gradient also
    // covers the padded area around the description.
    SumUpStoryDescription(
        uiModel = model,
        theme = theme,
        modifier = modifier
            .background(
                Brush.verticalGradient(
                    0f to Color.Transparent,
                    0.25f to Color(0xA3000000),
                    1f to Color(0xBF000000),

                ),
            )
            .padding(
                start = CircuitUi.Spaces.giga,
                top = CircuitUi.Spaces.exa,
                bottom = CircuitUi.Spaces.giga,
                end = CircuitUi.Spaces.giga,
            ),
        onButtonClick = onButtonClick,
    )
}
