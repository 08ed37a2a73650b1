/*
 * Shows the stories dialog for as long as this composable stays in composition.
 */
package com.sumup.designlib.circuitui.components.stories.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import com.sumup.designlib.circuitui.components.stories.SumUpStories
import com.sumup.designlib.circuitui.components.stories.models.SumUpStoriesTemplate

@Composable
fun SumUpStories(
    template: SumUpStoriesTemplate,
    onActionButtonClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    val view = LocalView.current
    val density = LocalDensity.current
    // Keyed on view and density only, so the template and callbacks captured on the first build
    // are kept until one of those two changes.
    val dialog = remember(view, density) {
        SumUpStories
            .Builder(view.context)
            .setTemplate(template)
            .setOnActionButtonClickListener(onActionButtonClick)
            .setOnDismissListener(onDismiss)
            .build()
    }

    // Shown while in composition, dismissed when leaving it.
    DisposableEffect(dialog) {
        dialog.show()
        // When the remembered dialog is replaced, this effect is disposed, so the old dialog is
        // dismissed before the new one is shown.
        onDispose { dialog.dismiss() }
    }
}
