package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable

@Composable
internal fun InstitutionSample() {
    // This is the only sample here that sets isEnabled explicitly, passing true.
    SumUpListItem(isEnabled = true, content = { InstitutionSampleContent(this) }, trailingContent = { InstitutionSampleTrailing(this) })
}
