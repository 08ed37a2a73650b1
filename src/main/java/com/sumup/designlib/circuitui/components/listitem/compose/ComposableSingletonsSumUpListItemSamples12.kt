/*
 * Supplies a trailing-slot sample that shows an action icon built from a vector drawable resource.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpListItemTrailingActionIcon
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpTrailingScope

/**
 * Its SumUpTrailingScope receiver lets it be passed as a list item's trailing content, and it
 * passes only the image vector.
 */
internal val trailingActionIconSample: @Composable SumUpTrailingScope.() -> Unit = {
    SumUpListItemTrailingActionIcon(
        imageVector = ImageVector.vectorResource(id = R.drawable.sumup_ic_flash_on_24),
    )
}
