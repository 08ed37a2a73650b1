/*
 * Declares an empty marker scope that the leading list-item composables take as their receiver.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.leading

import androidx.compose.foundation.layout.LayoutScopeMarker

@LayoutScopeMarker
interface SumUpLeadingScope
