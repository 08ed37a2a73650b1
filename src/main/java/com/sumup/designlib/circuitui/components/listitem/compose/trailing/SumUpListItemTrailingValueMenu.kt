package com.sumup.designlib.circuitui.components.listitem.compose.trailing

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.text.compose.SumUpBodyText
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.compose.typography.SumUpTextDecoration
import com.sumup.designlib.circuitui.compose.typography.SumUpTextSize
import com.sumup.designlib.circuitui.compose.typography.SumUpTextWeight

/**
 * Icon glyph size; the clickable area is enlarged separately by minimumInteractiveComponentSize.
 */
private val menuIconSize = 24.dp

/**
 * Ripple radius; kept below half the minimum touch target so the ripple hugs the icon.
 */
private val menuIconRippleRadius = 16.dp

/**
 * This list item Trailing Component will display a text with a Menu Icon.
 *
 * **Note:** The provided [menuContent] must be a Scaffolding Dropdown Item in order to be
 * coherent with The Design Library. Consider using [SumUpListItemDropdownMenuContent].
 *
 * @sample com.sumup.designlib.circuitui.catalog.catalogdetails.listitem.trailing.SumUpListItemTrailingValueMenuCatalogDetailsSample
 * @sample com.sumup.designlib.circuitui.catalog.catalogdetails.listitem.trailing.SumUpListItemTrailingValueMenuSample
 *
 * Use [modifier] and [menuOffset] for simple adjustments.
 * Use [menuProperties] to tune popup appearance for different targets.
 *
 * @param text the text string to be displayed.
 * @param menuIconContentDescription semantics content description for the clickable Menu Icon
 * to apply in order to provide CTA feedback to visually impaired users.
 * @param modifier [Modifier] to be applied to the individual Trailing Value Menu components.
 * This Modifier is applied to the root element i.e. the [Row] wrapping the description
 * [SumUpBodyText] and the Menu Icon, for simple adjustments. To modify further element use
 * [menuOffset].
 * @param textColor the color of the displayed text.
 * @param textDecoration the style of the text decoration for the text itself (like Underline).
 * @param textWeight the boldness to be applied to the displayed text.
 * @param menuIconEnabled whenever the Menu button should be enabled or disabled.
 * @param menuOffset x and y offset for dropdown menu positioning.
 * @param menuProperties for [PopupProperties], to have control on how the Popup/Dropdown Menu is rendered:
 * - If the target is a Tag, Button or other elements there could be issue with the way the menu is
 * displayed (e.g. issues on Android with z-ordering is by default set to ON), tune as much as
 * necessary properties like clipping or z-ordering (using [PopupProperties.clippingEnabled]).
 * @param menuContent the Dropdown menu body: the caller **must** offer a MenuList, for instance
 * using a [LazyColumn], containing SumUp Select List Dropdown Menus in order to be coherent with
 * The Design Library (e.g. background and animations): [SumUpListItemDropdownMenuContent].
 * The drop menu is automatically "closed" once one of its items is clicked, just implement the
 * desired click behavior. For custom callers the provided [MutableState] can be used to close
 * it or for other custom logic related to the Menu to be implemented.
 */
@Composable
public fun SumUpTrailingScope.SumUpListItemTrailingValueMenu(
    text: String,
    menuIconContentDescription: String,
    modifier: Modifier = Modifier,
    textColor: Color = CircuitUi.Colors.Foregrounds.subtle,
    textDecoration: SumUpTextDecoration = SumUpTextDecoration.None,
    textWeight: SumUpTextWeight.Body = SumUpTextWeight.Body.Regular,
    menuIconEnabled: Boolean = true,
    menuOffset: DpOffset = DpOffset(
        CircuitUi.Spaces.kilo,
        -CircuitUi.Spaces.bit,
    ),
    menuProperties: PopupProperties = PopupProperties(
        focusable = true,
    ),
    menuContent: @Composable ColumnScope.(MutableState<Boolean>) -> Unit,
) {
    // Trailing Row
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Text
        SumUpBodyText(
            modifier = Modifier
                .padding(vertical = CircuitUi.Spaces.kilo),
            text = text,
            color = textColor,
            textSize = SumUpTextSize.Body.M,
            textWeight = textWeight,
            textDecoration = textDecoration,
            textAlign = TextAlign.End,
        )

        // TODO
        //  - reset the Menu Icon CTA on orientation change.
        val openMenuState = remember { mutableStateOf(false) }

        // TODO
        //  - generalize and apply for other similar clickabilities offered,
        //      e.g. for the Ripple effect.
        val interactionSource = remember { MutableInteractionSource() }
        // An unbounded ripple with a fixed radius draws a circle around the icon rather than
        // filling the enlarged touch target; 16dp keeps it close to the 24dp glyph.
        val indication = ripple(
            bounded = false,
            radius = menuIconRippleRadius,
        )

        // Menu (Icon)
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // minimumInteractiveComponentSize pads the touch target up to the Material minimum
            // around the 24dp icon, so the icon stays small while the tap area meets accessibility
            // size.
            Image(
                modifier = Modifier
                    .minimumInteractiveComponentSize()
                    .size(menuIconSize)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = indication,
                        enabled = menuIconEnabled,
                        role = Role.Button,
                        onClick = {
                            openMenuState.value = true
                        },
                    )
                    .semantics { contentDescription = menuIconContentDescription },
                painter = painterResource(R.drawable.sumup_ic_more_android_24),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    if (menuIconEnabled) {
                        // The tint follows menuIconEnabled so the icon looks disabled exactly when
                        // clickable ignores taps.
                        CircuitUi.Colors.Foregrounds.normal
                    } else {
                        // When disabled, the state can never become true from the icon, so the
                        // menu stays closed unless the caller's content changes the state.
                        CircuitUi.Colors.Foregrounds.Normal.disabled
                    },
                ),
            )

            // The actual (responsive dimensions) Drop Down Menu
            DropdownMenu(
                expanded = openMenuState.value,
                onDismissRequest = {
                    openMenuState.value = false
                },
                offset = menuOffset,
                properties = menuProperties,
            ) {
                // The menu body receives the same state that drives expanded, so setting it to
                // false from an item closes the menu; nothing here closes it on item click by
                // itself.
                menuContent(openMenuState)
            }
        }
    }
}

/**
 * Preview only; the single item shows the expected pattern of closing the menu through the passed
 * state.
 */
@Preview
@Composable
private fun SumUpListItemTrailingValueMenuPreview() {
    // The theme wrapper provides the CircuitUi colors and spaces read by the defaults.
    OneDesignLanguageTheme {
        // An anonymous SumUpTrailingScope supplies the receiver the extension needs, since the
        // preview has no real trailing slot to call it from.
        with(object : SumUpTrailingScope {}) {
            // Only the required arguments are passed, so the preview shows the default colors,
            // offset and focusable popup.
            SumUpListItemTrailingValueMenu(
                text = "Value",
                menuIconContentDescription = "Menu",
            ) { menuState ->
                DropdownMenuItem(
                    text = { Text("Item") },
                    onClick = { menuState.value = false },
                )
            }
        }
    }
}
