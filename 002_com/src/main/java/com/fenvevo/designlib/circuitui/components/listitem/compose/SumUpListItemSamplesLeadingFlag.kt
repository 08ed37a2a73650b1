package com.fenvevo.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.fenvevo.designlib.circuitui.R
import com.fenvevo.designlib.circuitui.components.listitem.compose.leading.SumUpLeadingScope
import com.fenvevo.designlib.circuitui.components.listitem.compose.leading.SumUpListItemLeadingImage

/**
 * The scope parameter is never read. The painter is resolved from a drawable resource, so this
 * must run inside composition.
 */
@Composable
internal fun SumUpListItemSamplesLeadingFlag(scope: SumUpLeadingScope) {
    com.fenvevo.designlib.circuitui.components.listitem.compose.leading.SumUpListItemLeadingImage(
        image = painterResource(R.drawable.sumup_ic_flag_zw_24),
    )
}
