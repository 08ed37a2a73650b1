/*
 * Shows a flag drawable as a leading image, using the same resource as
 * SumUpListItemSamplesLeadingFlag.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpLeadingScope
import com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpListItemLeadingImage

@Composable
internal fun SumUpListItemSamplesLeadingFlagSecond(scope: SumUpLeadingScope) {
    // painterResource loads the drawable during composition, so this call must stay inside a
    // composable.
    scope.SumUpListItemLeadingImage(
        painter = painterResource(R.drawable.sumup_ic_flag_zw_24),
    )
}
