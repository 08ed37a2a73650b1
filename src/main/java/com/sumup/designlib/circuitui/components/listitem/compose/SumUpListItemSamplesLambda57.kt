/*
 * Places the same flash-on vector as a trailing action icon, like FlashLeadingIconSample but
 * through SumUpTrailingScope.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpListItemTrailingActionIcon
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpTrailingScope

@Composable
internal fun FlashTrailingActionIconSample(scope: SumUpTrailingScope) {
    // vectorResource is composable, so this helper must run inside a composition, such as
    // SumUpListItem's trailing lambda.
    scope.SumUpListItemTrailingActionIcon(ImageVector.vectorResource(R.drawable.sumup_ic_flash_on_24))
}
