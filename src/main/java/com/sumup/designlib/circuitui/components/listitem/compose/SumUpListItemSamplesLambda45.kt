/*
 * Renders a trailing action icon inside the list item's trailing scope, using the library's flash
 * vector drawable and a long content description.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpListItemTrailingActionIcon
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpTrailingScope

@Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming")
internal object SumUpListItemSamplesLambda45 {
    @Composable
    operator fun invoke(scope: SumUpTrailingScope) {
        // It is called on the scope because it is an extension on SumUpTrailingScope.
        scope.SumUpListItemTrailingActionIcon(
            imageVector = ImageVector.vectorResource(id = R.drawable.sumup_ic_flash_on_24),
            iconContentDescription = "Northwind Traders Inc. But with a much longer name.",
        )
    }
}
