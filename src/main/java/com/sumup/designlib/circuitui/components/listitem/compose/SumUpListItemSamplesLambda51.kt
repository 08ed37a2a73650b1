/*
 * Fills a list item's trailing slot with SumUpListItemTrailingValueDetailsMenu, passing the
 * strings "Value", "Details" and "More actions" in order, plus an empty Modifier.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpListItemTrailingValueDetailsMenu
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpTrailingScope

@Composable
internal fun ValueDetailsMenuSampleTrailing(scope: SumUpTrailingScope) {
    scope.SumUpListItemTrailingValueDetailsMenu(
        "Value",
        "Details",
        "More actions",
        Modifier,
    ) { dropDownMenuState ->
        DetailsMenuSampleItems(this, dropDownMenuState)
    }
}
