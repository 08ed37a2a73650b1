/*
 * Holds one stored composable lambda that draws SumUpStoryDescription with fixed English texts,
 * the dark theme and a full-width modifier padded by the giga space.
 */
package com.sumup.designlib.circuitui.components.stories.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sumup.designlib.circuitui.components.stories.models.SumUpStoryDescriptionTheme
import com.sumup.designlib.circuitui.components.stories.models.SumUpStoryDescriptionUiModel
import com.sumup.designlib.circuitui.compose.theme.CircuitUi

internal object `ComposableSingletons$SumUpStoryDescriptionKt` {

    /**
     * Created once, when the object is first used, so every caller shares this one lambda
     * instance; the three strings go to the UI model in constructor order.
     */
    internal val lambda_1: @Composable () -> Unit = {
        SumUpStoryDescription(
            SumUpStoryDescriptionUiModel(
                "Receive payouts in just 3 hours",
                "Activate your free Business Account now to start receiving sales payouts in under 3 hours, 365 days a year.",
                "Activate",
            ),
            SumUpStoryDescriptionTheme.Dark,
            Modifier.fillMaxWidth().padding(CircuitUi.Spaces.giga),
        )
    }
}
