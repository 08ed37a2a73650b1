/*
 * Lays out a story's text block as a centered column with a headline, then a description, then an
 * action button, each drawn only when its text is present and non-empty. The ui model supplies the
 * strings, and the theme supplies the color attributes (resolved through colorFromAttr) and the
 * button type. Button clicks go straight to the caller's callback. A preview renders one filled
 * example under the library theme.
 */
package com.sumup.designlib.circuitui.components.stories.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.sumup.designlib.circuitui.components.stories.models.SumUpStoryDescriptionTheme
import com.sumup.designlib.circuitui.components.stories.models.SumUpStoryDescriptionUiModel
import com.sumup.designlib.circuitui.components.text.compose.SumUpBodyText
import com.sumup.designlib.circuitui.components.text.compose.SumUpHeadlineText
import com.sumup.designlib.circuitui.compose.component.SumUpButton
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.compose.typography.SumUpTextSize
import com.sumup.designlib.circuitui.compose.util.colorFromAttr

/**
 * onButtonClick defaults to a no-op, so a button set through buttonText still appears but does
 * nothing when tapped.
 */
@Composable
fun SumUpStoryDescription(
    uiModel: SumUpStoryDescriptionUiModel,
    theme: SumUpStoryDescriptionTheme,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The headline is checked only for emptiness, not null; an empty string removes it
        // entirely.
        uiModel.headlineText.takeIf { it.isNotEmpty() }?.let {
            SumUpHeadlineText(
                text = it,
                color = colorFromAttr(theme.headlineTextColorResId),
                size = SumUpTextSize.Headline.L,
                textAlign = TextAlign.Center,
            )
        }

        uiModel.descriptionText?.takeIf { it.isNotEmpty() }?.let {
            // Each spacer sits inside its element's let block, so a gap appears only above a shown
            // element; with an empty headline, the description still starts with the kilo gap.
            Spacer(modifier = Modifier.height(CircuitUi.Spaces.kilo))
            SumUpBodyText(
                text = it,
                color = colorFromAttr(theme.descriptionTextColorResId),
                textAlign = TextAlign.Center,
            )
        }

        uiModel.buttonText?.takeIf { it.isNotEmpty() }?.let {
            // The button gets the larger mega gap, setting the action apart from the text above.
            Spacer(modifier = Modifier.height(CircuitUi.Spaces.mega))

            SumUpButton(
                text = it,
                type = theme.actionButtonType,
                onClick = onButtonClick,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SumUpStoryDescriptionPreview() {
    OneDesignLanguageTheme {
        SumUpStoryDescription(
            uiModel = SumUpStoryDescriptionUiModel(
                headlineText = "Good experiences, worth telling",
                descriptionText = "Spread the news about your areas thanks to the latest updates.",
                buttonText = "Learn more",
            ),
            theme = SumUpStoryDescriptionTheme.Light,
        )
    }
}
