/*
 * Draws a stories header row with an optional decorative icon and title, followed by a play/pause
 * toggle and a close button at the end. The caller owns playback state: isStoryPlaying decides
 * which icon, label and callback the toggle uses, so the header only reports clicks and never
 * changes that state itself. Every icon and the title share one tint, taken from the header
 * theme's title color attribute.
 */
package com.sumup.designlib.circuitui.components.stories.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.Preview

import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.stories.models.SumUpStoriesAccessibilityLabels
import com.sumup.designlib.circuitui.components.stories.models.SumUpStoriesHeaderTheme
import com.sumup.designlib.circuitui.components.stories.models.SumUpStoriesHeaderUiModel
import com.sumup.designlib.circuitui.components.text.compose.SumUpBodyText
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.compose.typography.SumUpTextSize
import com.sumup.designlib.circuitui.compose.typography.SumUpTextWeight
import com.sumup.designlib.circuitui.compose.util.colorFromAttr

/**
 * Each click callback defaults to a no-op, so a caller can leave out the actions it does not
 * handle.
 */
@Composable
internal fun SumUpStoriesHeader(
    headerUiModel: SumUpStoriesHeaderUiModel?,
    headerTheme: SumUpStoriesHeaderTheme,
    isStoryPlaying: Boolean,
    accessibilityLabels: SumUpStoriesAccessibilityLabels,
    modifier: Modifier = Modifier,
    onPauseClick: () -> Unit = {},
    onPlayClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
) {
    // With no title, Arrangement.End pushes the buttons to the row's end. With a title, the
    // title's weight fills the free space instead.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null model or an empty title hides the icon, the title and the small spacer together,
        // even if the model has a valid icon. The icon's semantics are cleared, so screen readers
        // announce only the title text.
        headerUiModel?.takeIf { it.title.isNotEmpty() }?.let { model ->
            Icon(
                painter = painterResource(id = model.iconResId),
                modifier = Modifier.clearAndSetSemantics {},
                tint = colorFromAttr(attr = headerTheme.titleColorResId),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(CircuitUi.Spaces.byte))
            // Because of weight(1f), a long title shrinks to fit rather than pushing the buttons
            // out of the row.
            SumUpBodyText(
                text = model.title,
                modifier = Modifier.weight(1f),
                textColor = colorFromAttr(attr = headerTheme.titleColorResId),
                size = SumUpTextSize.Body.M,
                weight = SumUpTextWeight.Body.Semibold,
            )
        }
        // This spacer is outside the title branch, so the buttons keep a leading gap even when no
        // title is shown.
        Spacer(modifier = Modifier.width(CircuitUi.Spaces.kilo))
        // Playing maps to the pause icon and onPauseClick, and paused maps to play and
        // onPlayClick. A click therefore always asks for the opposite of the current state.
        val playPauseButtonState = if (isStoryPlaying) {
            PlayPauseButtonState(
                iconResId = R.drawable.sumup_ic_pause_16,
                contentDescription = accessibilityLabels.pauseButtonContentDescription,
                onClick = onPauseClick,
            )
        } else {
            PlayPauseButtonState(
                iconResId = R.drawable.sumup_ic_play_16,
                contentDescription = accessibilityLabels.playButtonContentDescription,
                onClick = onPlayClick,
            )
        }
        IconButton(onClick = playPauseButtonState.onClick) {
            Icon(
                painter = painterResource(id = playPauseButtonState.iconResId),
                tint = colorFromAttr(attr = headerTheme.titleColorResId),
                contentDescription = playPauseButtonState.contentDescription,
            )
        }
        // Close is shown in both playback states.
        IconButton(onClick = onCloseClick) {
            Icon(
                painter = painterResource(id = R.drawable.sumup_ic_close_16),
                tint = colorFromAttr(attr = headerTheme.titleColorResId),
                contentDescription = accessibilityLabels.closeButtonContentDescription,
            )
        }
    }
}

/**
 * Shows the titled, playing layout with empty accessibility labels.
 */
@Preview
@Composable
private fun SumUpStoriesHeaderWithTitlePreview() {
    OneDesignLanguageTheme {
        SumUpStoriesHeader(
            headerUiModel = SumUpStoriesHeaderUiModel(
                iconResId = R.drawable.sumup_ic_play_16,
                title = "Title",
            ),
            headerTheme = SumUpStoriesHeaderTheme.Light,
            isStoryPlaying = true,
            accessibilityLabels = SumUpStoriesAccessibilityLabels.EMPTY,
        )
    }
}

/**
 * A null model takes the hidden-title path, and the paused state shows the play icon.
 */
@Preview
@Composable
private fun SumUpStoriesHeaderNoTitlePreview() {
    OneDesignLanguageTheme {
        SumUpStoriesHeader(
            headerUiModel = null,
            headerTheme = SumUpStoriesHeaderTheme.Light,
            isStoryPlaying = false,
            accessibilityLabels = SumUpStoriesAccessibilityLabels.EMPTY,
        )
    }
}
