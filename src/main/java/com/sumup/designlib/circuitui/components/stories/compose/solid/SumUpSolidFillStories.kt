/*
 * Renders a full-screen story viewer for a solid-fill template, driven by one player state
 * remembered from the template's stories. SumUpSolidFillStories connects the container's tap,
 * pause and swipe callbacks to that player and paints the current story's background colour. The
 * top bar and content composables read the same player to show timeline progress, header theme,
 * image and description. Playback ending, a swipe down, the close button, or a forward tap on the
 * last story each call onDismissRequest. With touch exploration on, previous and next buttons are
 * overlaid, and resuming a finished story moves on to the next one.
 */
package com.sumup.designlib.circuitui.components.stories.compose.solid

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.SumUpButtonBase
import com.sumup.designlib.circuitui.components.stories.compose.SumUpStoriesContainer
import com.sumup.designlib.circuitui.components.stories.compose.SumUpStoriesHeader
import com.sumup.designlib.circuitui.components.stories.compose.SumUpStoryDescription
import com.sumup.designlib.circuitui.components.stories.compose.timeline.SumUpStoriesTimelineIndicator
import com.sumup.designlib.circuitui.components.stories.compose.timeline.TIMELINE_INDICATOR_DEFAULT_HEIGHT
import com.sumup.designlib.circuitui.components.stories.models.SumUpImageSource
import com.sumup.designlib.circuitui.components.stories.models.SumUpSolidFillStoryUiModel
import com.sumup.designlib.circuitui.components.stories.models.SumUpStoriesAccessibilityLabels
import com.sumup.designlib.circuitui.components.stories.models.SumUpStoriesHeaderTheme
import com.sumup.designlib.circuitui.components.stories.models.SumUpStoriesHeaderUiModel
import com.sumup.designlib.circuitui.components.stories.models.SumUpStoriesTemplate
import com.sumup.designlib.circuitui.components.stories.models.SumUpTimelineIndicatorTheme
import com.sumup.designlib.circuitui.compose.component.SumUpButton
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.compose.util.colorFromAttr
import com.sumup.designlib.circuitui.models.SumUpButtonType

@Composable
public fun SumUpSolidFillStories(
    template: SumUpStoriesTemplate.SolidFill,
    isTouchExplorationEnabled: Boolean,
    onActionButtonClick: () -> Unit = {},
    onDismissRequest: () -> Unit = {}
) {
    // Every callback below reads or changes this single player, so the container, top bar and
    // overlay buttons always reflect the same story and timestamp.
    val player = rememberSolidFillStoryPlayerState(
        stories = template.stories
    )
    // With touch exploration the player stops at the end of each story instead of advancing
    LaunchedEffect(isTouchExplorationEnabled) {
        player.pauseAtEndOfStory = isTouchExplorationEnabled
    }
    // The effect is keyed on the ended flag, so it reruns only when that flag changes. The check
    // inside stops the first launch, made while the flag is still false, from dismissing.
    LaunchedEffect(player.isEnded()) {
        if (player.isEnded()) onDismissRequest()
    }
    // The background uses the story's backgroundColor when it is set. It falls back to the normal
    // background token when there is no current story or the story has no colour.
    SumUpStoriesContainer(
        onPauseClick = { player.pause() },
        onPlayClick = { player.play() },
        onNextStory = {
            if (player.hasNext()) {
                player.seekToNext()
            } else {
                // A forward tap on the last story closes the viewer instead of wrapping around to
                // the first story.
                onDismissRequest()
            }
        },
        onPreviousStory = {
            if (player.hasPrevious()) {
                player.seekToPrevious()
            } else {
                // On the first story there is nothing to seek back to, so a backward tap only
                // resumes playback.
                player.play()
            }
        },
        onSwipeDown = onDismissRequest,
        background = {
            val backgroundColor = player.story?.backgroundColor?.let { Color(it) }
                ?: colorFromAttr(R.attr.circuitUi_tokens_background_Normal)
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = backgroundColor
            ) {}
        },
        foreground = {
            SumUpSolidFillStoryTopBar(
                model = template.headerUiModel,
                player = player,
                labels = template.accessibilityLabels,
                isTouchExplorationEnabled = isTouchExplorationEnabled,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(CircuitUi.Spaces.mega),
                onCloseClick = onDismissRequest
            )

            player.story?.let {
                // Content is drawn only while player.story is non-null. Without a current story,
                // only the background, top bar and any overlay buttons appear.
                SumUpSolidFillStoryContent(
                    model = it,
                    modifier = Modifier.fillMaxSize(),
                    onActionButtonClick = onActionButtonClick
                )
            }
            if (isTouchExplorationEnabled) {
                // The semantics lambda is remembered per template so it keeps the same identity
                // across recompositions. The modifier changes only when the template, and with it
                // the label, changes.
                val goPreviousSemantics: SemanticsPropertyReceiver.() -> Unit = remember(template) {
                    { contentDescription = template.accessibilityLabels.previousStoryContentDescription }
                }
                // This button is disabled when hasPrevious is false, so it can never seek before
                // the first story.
                SumUpButton(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(CircuitUi.Spaces.mega)
                        .semantics(properties = goPreviousSemantics),
                    iconRes = R.drawable.sumup_ic_chevron_left_16,
                    variant = SumUpButtonType.SECONDARY,
                    size = SumUpButtonBase.ButtonSize.KILO,
                    enabled = player.hasPrevious(),
                    onClick = { player.seekToPrevious() },
                )
                val nextStorySemantics: SemanticsPropertyReceiver.() -> Unit = remember(template) {
                    { contentDescription = template.accessibilityLabels.nextStoryContentDescription }
                }
                // This button is disabled on the last story. Unlike the forward tap handled above,
                // it therefore never dismisses the viewer.
                SumUpButton(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(CircuitUi.Spaces.mega)
                        .semantics(properties = nextStorySemantics),
                    iconRes = R.drawable.sumup_ic_chevron_right_16,
                    variant = SumUpButtonType.SECONDARY,
                    size = SumUpButtonBase.ButtonSize.KILO,
                    enabled = player.hasNext(),
                    onClick = { player.seekToNext() },
                )
            }
        }
    )
}

/**
 * Stacks the timeline indicator above the header. Both take their theme from the current story's
 * topBarTheme and fall back to the dark themes when there is no story or no theme is set.
 */
@Composable
private fun SumUpSolidFillStoryTopBar(
    model: SumUpStoriesHeaderUiModel,
    player: SumUpSolidFillStoryPlayer,
    labels: SumUpStoriesAccessibilityLabels,
    isTouchExplorationEnabled: Boolean,
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The indicator receives the story count, the current index, and the current story's
        // timestamp and duration as progress and total. It therefore redraws as the player's
        // timestamp advances.
        SumUpStoriesTimelineIndicator(
            storiesCount = player.storiesCount,
            currentStoryIndex = player.currentIndex,
            progress = player.timestamp,
            totalDuration = player.durationInMillis,
            modifier = Modifier
                .fillMaxWidth()
                .height(TIMELINE_INDICATOR_DEFAULT_HEIGHT),
            contentDescriptionProvider = labels.storiesTimelineContentDescriptionProvider,
            theme = player.story?.topBarTheme?.timelineIndicatorTheme
                ?: SumUpTimelineIndicatorTheme.dark
        )
        SumUpStoriesHeader(
            model = model,
            theme = player.story?.topBarTheme?.headerTheme ?: SumUpStoriesHeaderTheme.dark,
            isPlaying = player.isPlaying(),
            labels = labels,
            modifier = Modifier.fillMaxWidth(),
            onPauseClick = {
                player.pause()
            },
            onResumeClick = {
                val isStoryEnded = player.timestamp >= player.durationInMillis
                if (isTouchExplorationEnabled && isStoryEnded) {
                    // When playback has stopped at the end of a story, for example at a timestamp
                    // of 5000 with a durationInMillis of 5000, play would have nothing left to
                    // show. Resuming therefore advances instead, but only while touch exploration
                    // is on.
                    player.seekToNext()
                } else {
                    player.play()
                }
            },
            onCloseClick = onCloseClick
        )
    }
}

/**
 * Centres the story image above its description block, which is padded and fills the width.
 */
@Composable
private fun SumUpSolidFillStoryContent(
    model: SumUpSolidFillStoryUiModel,
    modifier: Modifier = Modifier,
    onActionButtonClick: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A local source is painted straight from its drawable resource. A remote source is loaded
        // through a Coil request, and the painter is remembered across recompositions.
        val painter = when (val imageSource = model.imageSource) {
            is SumUpImageSource.Local -> painterResource(id = imageSource.imageResId)
            is SumUpImageSource.Remote -> {
                // The request uses the current composition's context. Coil shows the placeholder
                // while the image loads and the fallback when the URL is null, and crossfade
                // animates the switch to the loaded image.
                val request = ImageRequest.Builder(LocalContext.current)
                    .data(imageSource.imageUrl)
                    .fallback(imageSource.fallbackResId)
                    .placeholder(imageSource.placeholderResId)
                    .crossfade(true)
                    .build()
                rememberAsyncImagePainter(model = request)
            }
        }
        Image(
            painter = painter,
            contentDescription = model.imageSource.contentDescription
        )
        SumUpStoryDescription(
            uiModel = model.descriptionUiModel,
            theme = model.descriptionTheme,
            modifier = Modifier
                .fillMaxWidth()
                .padding(CircuitUi.Spaces.giga),
            onActionButtonClick = onActionButtonClick
        )
    }
}

/**
 * The preview only wraps the design theme around empty content, so it renders nothing from this
 * file.
 */
@Preview
@Composable
private fun SumUpSolidFillStoriesPreview() {
    OneDesignLanguageTheme {
    }
}
