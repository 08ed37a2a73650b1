/*
 * Supplies a leading slot body that shows the flag drawable as an image. Because invoke is an
 * extension on SumUpLeadingScope, it can only be called where that scope is the receiver.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpLeadingScope
import com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpListItemLeadingImage

internal object SumUpListItemSamplesLambda7 {
    @Composable
    operator fun SumUpLeadingScope.invoke() {
        SumUpListItemLeadingImage(painterResource(R.drawable.sumup_ic_flag_zw_24))
    }
}
