/*
 * Supplies a leading slot lambda for SumUpLeadingScope that shows an icon built from the
 * sumup_ic_flash_on_24 vector drawable.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpLeadingScope
import com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpListItemLeadingIcon

internal object ComposableSingletonsSumUpListItemSamplesKt3 {
    /**
     * ImageVector.vectorResource is composable, so the vector is loaded when the lambda runs in
     * composition, not when the object is created.
     */
    @JvmField
    val lambda_11: @Composable SumUpLeadingScope.() -> Unit = {
        SumUpListItemLeadingIcon(
            imageVector = ImageVector.vectorResource(R.drawable.sumup_ic_flash_on_24),
        )
    }
}
