/*
 * Supplies a leading-slot sample that shows a vector icon loaded from the library's drawable
 * resources.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpLeadingScope
import com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpListItemLeadingIcon

/**
 * Its SumUpLeadingScope receiver lets it be passed as a list item's leading content.
 */
internal val leadingIconSample: @Composable SumUpLeadingScope.() -> Unit = {
    SumUpListItemLeadingIcon(
        imageVector = ImageVector.vectorResource(id = R.drawable.sumup_ic_flash_on_24),
    )
}
