package com.sumup.designlib.circuitui.components.listitem.compose.content

import androidx.compose.foundation.layout.LayoutScopeMarker

/**
 * Receiver scope for the content of a [SumUpListItem].
 */
@LayoutScopeMarker
public interface SumUpContentScope
