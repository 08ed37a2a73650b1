/*
 * Builds the trailing value menu for the Lambda47 sample, with the value text "Value", an icon
 * description of "More actions", and menu entries from Lambda43.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpListItemTrailingValueMenu
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpTrailingScope

@Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming")
internal object SumUpListItemSamplesLambda44 {
    @Composable
    operator fun invoke(scope: SumUpTrailingScope) {
        // This is an extension on SumUpTrailingScope, so it can only be called through the scope
        // handed in by the list item.
        scope.SumUpListItemTrailingValueMenu(
            iconContentDescription = "More actions",
            modifier = Modifier,
            menu = { dropDownMenuState -> SumUpListItemSamplesLambda43(this, dropDownMenuState) },
            value = "Value",
        )
    }
}
