package com.sumup.designlib.circuitui.components.headerbar.compose.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview

import com.sumup.designlib.circuitui.R

/**
 * A [SumUpHeaderBarButton] with an icon.
 *
 * @param onClick Will be called when the button is clicked.
 * @param imageVector The icon to use to represent the button.
 * @param contentDescription Describes the button for accessibility services. For localization you should
 * use Context#getString or Composable#stringResource to get a localized string.
 * @param modifier The modifier to apply to this button.
 * @param enabled Controls the enabled state of the button. When false, this button will not be
 * clickable.
 * @param colors [SumUpHeaderBarButtonColors] that will be used to resolve the background and icon
 * color for this button in different states.
 * @param interactionSource The [MutableInteractionSource] representing the stream of [Interaction]s
 * for this button. You can create and pass in your own `remember`-ed instance to observe.
 */
@Composable
internal fun SumUpHeaderBarIconButton(
    onClick: () -> Unit,
    imageVector: ImageVector,
    contentDescription: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: SumUpHeaderBarButtonColors = SumUpHeaderBarButtonDefaults.headerBarButtonColors(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // All behaviour, including the click target and state colours, is delegated to
    // SumUpHeaderBarButton; this function only supplies the icon as its content.
    SumUpHeaderBarButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        interactionSource = interactionSource,
    ) {
        // The icon is sized from SumUpHeaderBarButtonDefaults.iconSize, not from the caller's
        // modifier, which applies to the button and not to the icon.
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = Modifier.size(SumUpHeaderBarButtonDefaults.iconSize),
        )
    }
}

/**
 * Previews are private and only render the button, with a no-op onClick.
 */
@Composable
@Preview("Enabled")
private fun SumUpHeaderBarIconButtonEnabledSample() {
    // vectorResource resolves the drawable during composition, so it must be called inside a
    // composable.
    val icon = ImageVector.vectorResource(R.drawable.sumup_ic_navigation_back_24)
    SumUpHeaderBarIconButton(
        onClick = {},
        imageVector = icon,
        contentDescription = "Localized description",
        enabled = true,
    )
}

@Composable
@Preview("Disabled")
private fun SumUpHeaderBarIconButtonDisabledSample() {
    val icon = ImageVector.vectorResource(R.drawable.sumup_ic_navigation_back_24)
    // Same setup as the enabled preview except enabled = false, so the two previews differ only in
    // state.
    SumUpHeaderBarIconButton(
        onClick = {},
        imageVector = icon,
        contentDescription = "Localized description",
        enabled = false,
    )
}
