/*
 * Supplies a leading slot lambda for SumUpLeadingScope that draws an image painted from the
 * sumup_ic_flag_zw_24 drawable.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpLeadingScope
import com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpListItemLeadingImage

internal object ComposableSingletonsSumUpListItemSamplesKt25 {
    /**
     * painterResource is composable, so the drawable is loaded when the lambda runs in
     * composition, not when the object is created.
     */
    @JvmField
    val lambda_31: @Composable SumUpLeadingScope.() -> Unit = {
        SumUpListItemLeadingImage(
            painter = painterResource(R.drawable.sumup_ic_flag_zw_24),
        )
    }
}
