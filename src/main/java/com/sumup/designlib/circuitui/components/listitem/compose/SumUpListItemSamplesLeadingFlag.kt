package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpLeadingScope
import com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpListItemLeadingImage

/**
 * The painter is resolved from a drawable resource, so this
 * must run inside composition.
 */
@Composable
internal fun SumUpListItemSamplesLeadingFlag(scope: SumUpLeadingScope) {
    scope.SumUpListItemLeadingImage(
        painter = painterResource(R.drawable.sumup_ic_flag_zw_24),
    )
}
