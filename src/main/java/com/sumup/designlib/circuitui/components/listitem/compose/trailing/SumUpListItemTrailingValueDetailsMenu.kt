/*
 * Renders a list item's trailing area as a right-aligned value with a smaller details line beneath
 * it, followed by a three-dots icon that opens a dropdown menu. One remembered Boolean state
 * drives the menu. Tapping the icon sets it true, and a dismiss request sets it false. The same
 * state object is handed to the caller's menu content, so the items can close the menu themselves.
 * Two previews show the component with details and an enabled icon, and without details and with a
 * disabled icon.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.trailing

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.dropdownmenu.compose.SumUpDropdownMenuItem
import com.sumup.designlib.circuitui.components.listitem.compose.SumUpListItem
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpListItemContentLabel
import com.sumup.designlib.circuitui.components.text.compose.SumUpBodyText
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.compose.typography.SumUpTextDecoration
import com.sumup.designlib.circuitui.compose.typography.SumUpTextSize
import com.sumup.designlib.circuitui.compose.typography.SumUpTextWeight

/**
 * Trailing value content with details and 3 dots button with dropdown menu.
 * Intended to be used inside [SumUpListItem] trailing scope.
 *
 * @param value Trailing [String] value.
 * @param details Optional additional details [String] specified below the value.
 * @param menuIconContentDescription Value for 3 dots button content description
 * that needs to explain shown dropdown menu (for screen readers).
 * @param modifier [Modifier] for this composable.
 * @param valueTextColor Value text [Color].
 * @param valueTextDecoration Value text decoration.
 * @param valueTextWeight Value text weight.
 * @param detailsTextColor Details text [Color].
 * @param detailsTextDecoration Details text decoration.
 * @param detailsTextWeight Details text weight.
 * @param menuIconEnabled Whether 3 dots button is enabled or not.
 * @param menuOffset [DpOffset] to be added to the position the menu
 * in its parent [androidx.compose.foundation.layout.Box].
 * @param menuProperties Properties like focusable, dismissOnBackPress, dismissOnClickOutside,
 * excludeFromSystemGesture, usePlatformDefaultWidth, that are additional customization options
 * regarding the popup
 * @param menuContent Slot for menu content.
 * */
@Composable
public fun SumUpTrailingScope.SumUpListItemTrailingValueDetailsMenu(
    value: String,
    details: String?,
    menuIconContentDescription: String,
    modifier: Modifier = Modifier,
    valueTextColor: Color = CircuitUi.Colors.Foregrounds.normal,
    valueTextDecoration: SumUpTextDecoration = SumUpTextDecoration.None,
    valueTextWeight: SumUpTextWeight.Body = SumUpTextWeight.Body.Semibold,
    detailsTextColor: Color = CircuitUi.Colors.Foregrounds.subtle,
    detailsTextDecoration: SumUpTextDecoration = SumUpTextDecoration.None,
    detailsTextWeight: SumUpTextWeight.Body = SumUpTextWeight.Body.Regular,
    menuIconEnabled: Boolean = true,
    menuOffset: DpOffset = DpOffset(x = CircuitUi.Spaces.kilo, y = -CircuitUi.Spaces.bit),
    menuProperties: PopupProperties = PopupProperties(focusable = true),
    menuContent: @Composable ColumnScope.(MutableState<Boolean>) -> Unit,
) {
    // Remembered across recompositions so the menu keeps its open or closed state while value or
    // details change; it starts collapsed. The icon click and the dismiss callback write this same
    // instance, DropdownMenu reads it, and it is passed to menuContent.
    val expandedState = remember { mutableStateOf(false) }

    // The text column and the icon box sit side by side, centred vertically so the icon lines up
    // with the middle of the two text lines.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Alignment.End together with TextAlign.End on both texts keeps them flush against the
        // icon when value and details differ in width.
        Column(
            modifier = Modifier.padding(vertical = CircuitUi.Spaces.kilo),
            horizontalAlignment = Alignment.End,
        ) {
            SumUpBodyText(
                text = value,
                textColor = valueTextColor,
                textSize = SumUpTextSize.Body.M,
                textWeight = valueTextWeight,
                textDecoration = valueTextDecoration,
                textAlign = TextAlign.End,
            )

            // A null details becomes an empty string, so this second text and its 2 dp vertical
            // padding are composed in both cases rather than skipped.
            SumUpBodyText(
                text = details ?: "",
                modifier = Modifier.padding(vertical = 2.dp),
                textColor = detailsTextColor,
                textSize = SumUpTextSize.Body.S,
                textWeight = detailsTextWeight,
                textDecoration = detailsTextDecoration,
                textAlign = TextAlign.End,
            )
        }

        // This Box is the anchor for DropdownMenu: the menu is positioned relative to it, and
        // menuOffset shifts it from there, by default kilo along x and bit upwards since y is
        // negative.
        Box {
            // The tint is the visual cue for the disabled state; the clickable below uses the same
            // flag to ignore taps.
            val iconTint = if (menuIconEnabled) {
                CircuitUi.Colors.Foregrounds.normal
            } else {
                CircuitUi.Colors.Foregrounds.Normal.disabled
            }

            // Remembered so the ripple's press interactions are tracked by one source across
            // recompositions.
            val interactionSource = remember { MutableInteractionSource() }

            // contentDescription is null here because the description is set through the semantics
            // modifier at the end of the chain, on the same element that clickable gives the
            // Button role. Modifier order matters: minimumInteractiveComponentSize comes before
            // size, so the touch target can be larger than the 24 dp drawn icon. The unbounded 16
            // dp ripple draws a 32 dp circle that reaches past the glyph.
            Image(
                painter = painterResource(id = R.drawable.sumup_ic_more_android_24),
                contentDescription = null,
                modifier =
                Modifier
                    .minimumInteractiveComponentSize()
                    .size(menuIconSize)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(
                            bounded = false,
                            radius = menuIconRippleRadius,
                        ),
                        enabled = menuIconEnabled,
                        role = Role.Button,
                        onClick = { expandedState.value = true },
                    )
                    .semantics { contentDescription = menuIconContentDescription },
                colorFilter = ColorFilter.tint(iconTint),
            )

            // expanded is read from the shared state on each recomposition, so a write from the
            // icon click, the dismiss callback or menuContent opens or closes the menu.
            // menuProperties defaults to a focusable popup.
            DropdownMenu(
                expanded = expandedState.value,
                onDismissRequest = { expandedState.value = false },
                offset = menuOffset,
                properties = menuProperties,
                content = {
                    menuContent(expandedState)
                },
            )
        }
    }
}

/**
 * Drawn size of the more icon, applied inside the minimum interactive size.
 */
private val menuIconSize = 24.dp

/**
 * Radius of the unbounded ripple; against the icon's 12 dp half-width it extends 4 dp beyond the
 * glyph on each side.
 */
private val menuIconRippleRadius = 16.dp

/**
 * Preview with a details line and the default enabled icon, rendered in both light and dark
 * themes.
 */
@PreviewLightDark
@Composable
private fun SumUpListItemTrailingValueDetailsMenuPreview() {
    OneDesignLanguageTheme {
        SumUpListItem(
            trailingContent = {
                    SumUpListItemTrailingValueDetailsMenu(
                        value = "£0.00",
                        details = "5 x £0.00",
                        menuIconContentDescription = "Value details menu",
                    ) {
                        // The menu item's click handler is empty and does not use the state passed
                        // to the slot.
                        SumUpDropdownMenuItem(
                            text = "Edit",
                            onItemClick = {},
                        )
                    }
            },
        ) { SumUpListItemContentLabel(label = "Message") }
    }
}

/**
 * Preview with null details and menuIconEnabled set to false, showing the disabled tint and the
 * empty details line.
 */
@PreviewLightDark
@Composable
private fun SumUpListItemTrailingValueWithoutDetailsMenuPreview() {
    OneDesignLanguageTheme {
        SumUpListItem(
            trailingContent = {
                    SumUpListItemTrailingValueDetailsMenu(
                        value = "£0.00",
                        details = null,
                        menuIconContentDescription = "Value details menu",
                        menuIconEnabled = false,
                    ) {
                        SumUpDropdownMenuItem(
                            text = "Edit",
                            onItemClick = {},
                        )
                    }
            },
        ) { SumUpListItemContentLabel(label = "Message") }
    }
}
