/*
 * Receiver type that scopes trailing list-item composables and blocks implicit outer receivers.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.trailing

import androidx.compose.foundation.layout.LayoutScopeMarker

@LayoutScopeMarker
interface SumUpTrailingScope
