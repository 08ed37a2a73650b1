/*
 * Fills a trailing slot with an action icon taken from the library's flash vector drawable; only
 * the image is passed, with no other arguments.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpListItemTrailingActionIcon
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpTrailingScope

@Composable
private fun SumUpTrailingScope.SumUpListItemSample4() {
    SumUpListItemTrailingActionIcon(
        imageVector = ImageVector.vectorResource(R.drawable.sumup_ic_flash_on_24),
    )
}
