/*
 * Draws a centred error block for stories: an alert icon, the model's message as a centred
 * headline, and a secondary retry button, stacked vertically with token spacing between them. The
 * caller supplies all the text through the UI model and gets the button tap through onRetryClick,
 * since nothing here holds state. A light/dark preview renders it with sample text.
 */
package com.sumup.designlib.circuitui.components.stories.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.SumUpButtonBase
import com.sumup.designlib.circuitui.components.stories.models.SumUpStoriesErrorUiModel
import com.sumup.designlib.circuitui.components.text.compose.SumUpHeadlineText
import com.sumup.designlib.circuitui.compose.component.SumUpButton
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.compose.typography.SumUpTextSize
import com.sumup.designlib.circuitui.compose.util.colorFromAttr
import com.sumup.designlib.circuitui.models.SumUpButtonType

/**
 * The modifier applies only to the outer column, so callers size and place the whole block.
 * onRetryClick defaults to a no-op, so leaving it out keeps the button visible but makes it do
 * nothing.
 */
@Composable
fun SumUpStoriesErrorState(
    errorUiModel: SumUpStoriesErrorUiModel,
    modifier: Modifier = Modifier,
    onRetryClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The null contentDescription marks the icon as decorative, so accessibility services skip
        // it and read the message instead.
        Icon(
            painter = painterResource(R.drawable.sumup_ic_alert_24),
            contentDescription = null,
            tint = colorFromAttr(R.attr.circuitUi_tokens_foreground_OnStrong),
        )

        Spacer(Modifier.height(CircuitUi.Spaces.kilo))

        // fillMaxWidth lets TextAlign.Center centre each wrapped line across the column's full
        // width.
        SumUpHeadlineText(
            text = errorUiModel.message,
            modifier = Modifier.fillMaxWidth(),
            color = colorFromAttr(R.attr.circuitUi_tokens_foreground_OnStrong),
            textSize = SumUpTextSize.Headline.S,
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(CircuitUi.Spaces.giga))

        // The button keeps its own width, and the column's horizontal alignment centres it.
        SumUpButton(
            text = errorUiModel.reloadButtonText,
            type = SumUpButtonType.SECONDARY,
            size = SumUpButtonBase.ButtonSize.KILO,
            onClick = onRetryClick,
        )
    }
}

@Composable
@PreviewLightDark
private fun SumUpStoriesErrorStatePreview() {
    OneDesignLanguageTheme {
        // onRetryClick is omitted here, so the preview uses the no-op default.
        SumUpStoriesErrorState(
            errorUiModel = SumUpStoriesErrorUiModel(
                message = "An error occurred",
                reloadButtonText = "Reload this story",
            ),
        )
    }
}
