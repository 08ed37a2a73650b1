/*
 * Wraps the classic SumUpNotificationBanner view for Compose through AndroidView. The factory only
 * builds an empty banner from the context. Every parameter, including both click callbacks and the
 * optional composable slot, is pushed into the view in update. Update runs after creation and
 * again on recomposition, so changed arguments reach the same view instance.
 */
package com.sumup.designlib.circuitui.compose.component

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import com.sumup.designlib.circuitui.components.SumUpNotificationBanner
import com.sumup.designlib.circuitui.models.SumUpNotificationBannerStyle

@Composable
fun SumUpNotificationBanner(
    modifier: Modifier = Modifier,
    bannerStyle: SumUpNotificationBannerStyle = SumUpNotificationBannerStyle.System,
    title: CharSequence? = null,
    description: CharSequence? = null,
    @DrawableRes imageResourceId: Int = 0,
    dismissible: Boolean = false,
    buttonTitle: String? = null,
    buttonType: SumUpNotificationBanner.ButtonType = SumUpNotificationBanner.ButtonType.TERTIARY,
    onButtonClick: () -> Unit = {},
    onDismissClick: () -> Unit = {},
    view: @Composable (() -> Unit)? = null
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            SumUpNotificationBanner(context)
        },
        update = {
            it.setBannerStyle(bannerStyle)
            it.setDismissable(dismissible)
            it.setTitle(title)
            it.setDescription(description)
            it.setImage(imageResourceId)
            it.setButtonTitle(buttonTitle)
            it.setButtonType(buttonType)
            it.setButtonAction { onButtonClick() }
            it.setDismissButtonAction { onDismissClick() }
            if (view != null) {
                // The slot is hosted in a ComposeView built from the banner's own context and
                // handed over through setView; when view is null, setView is not called at all.
                val composeView = ComposeView(it.context)
                composeView.setContent { view() }
                it.setView(composeView)
            }
        }
    )
}
