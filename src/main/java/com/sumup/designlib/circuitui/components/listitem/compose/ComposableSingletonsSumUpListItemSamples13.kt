package com.sumup.designlib.circuitui.components.listitem.compose

// No-op callback for the samples.
internal val checkedChange: (Boolean) -> Unit = {}
