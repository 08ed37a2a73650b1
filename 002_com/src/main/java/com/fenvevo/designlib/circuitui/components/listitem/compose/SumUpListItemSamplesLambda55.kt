package com.fenvevo.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable

@Composable
internal fun InstitutionSample() {
    // This is the only sample here that sets available explicitly, passing true.
    SumUpListItem(available = true, content = { InstitutionSampleContent(this) }, trailing = { InstitutionSampleTrailing(this) })
}
