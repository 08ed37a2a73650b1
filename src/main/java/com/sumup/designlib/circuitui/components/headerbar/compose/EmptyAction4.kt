package com.sumup.designlib.circuitui.components.headerbar.compose

/** No-op action. */
internal val EmptyAction4: () -> Unit = {}
