/*
 * Keeps two composable lambdas as fixed values of one object. One renders nothing, and the other
 * draws SumUpSolidFillStories with a hard-coded sample template. The sample holds a single story,
 * a header with a logo and title, and empty accessibility labels, and it turns touch exploration
 * off.
 */
package com.sumup.designlib.circuitui.components.stories.compose.solid

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.stories.models.SumUpImageSource
import com.sumup.designlib.circuitui.components.stories.models.SumUpSolidFillStoryUiModel
import com.sumup.designlib.circuitui.components.stories.models.SumUpStoriesAccessibilityLabels
import com.sumup.designlib.circuitui.components.stories.models.SumUpStoriesHeaderUiModel
import com.sumup.designlib.circuitui.components.stories.models.SumUpStoriesTemplate
import com.sumup.designlib.circuitui.components.stories.models.SumUpStoryDescriptionTheme
import com.sumup.designlib.circuitui.components.stories.models.SumUpStoryDescriptionUiModel
import com.sumup.designlib.circuitui.components.stories.models.SumUpStoryTopBarTheme
import com.sumup.designlib.circuitui.compose.util.colorFromAttr

/**
 * @suppress
 */
internal object ComposableSingletonsSumUpSolidFillStories {
    /**
     * Empty content, so composing it emits nothing.
     */
    val lambda1: @Composable () -> Unit = {
    }
    /**
     * Sample with one story lasting 4000 ms, so there is no other story to move forward or back
     * to. The background color is read from the circuitUi_tokens_background_Normal theme attribute
     * each time this lambda composes, then passed on as an ARGB int. The description and the top
     * bar both use their dark themes.
     */
    val lambda2: @Composable () -> Unit = {
        SumUpSolidFillStories(
            template = SumUpStoriesTemplate.SolidFill(
                stories = listOf(
                    SumUpSolidFillStoryUiModel(
                        icon = SumUpImageSource.Local(
                            drawableRes = R.drawable.sumup_ill_interest_on_balance_central
                        ),
                        description = SumUpStoryDescriptionUiModel(
                            title = "Receive payouts in just 3 hours",
                            description = "Activate your free Business Account now to start receiving sales payouts in under 3 hours, 365 days a year.",
                            callToAction = "Activate"
                        ),
                        backgroundColor = colorFromAttr(R.attr.circuitUi_tokens_background_Normal).toArgb(),
                        durationInMillis = 4000,
                        descriptionTheme = SumUpStoryDescriptionTheme.dark,
                        topBarTheme = SumUpStoryTopBarTheme.dark
                    )
                ),
                header = SumUpStoriesHeaderUiModel(
                    logo = R.drawable.sumup_ic_account_24,
                    title = "Business account"
                ),
                accessibilityLabels = SumUpStoriesAccessibilityLabels.EMPTY
            ),
            isTouchExplorationEnabled = false
        )
    }
}
