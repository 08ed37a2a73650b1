package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpLeadingScope
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpTrailingScope

// Empty slot contents used when no leading or trailing content is given.
internal val emptyLeadingContent: @Composable SumUpLeadingScope.() -> Unit = {}

/**
 * Top-level empty lambdas are shared as default slot values, so no new instance is made per
 * composition.
 */
internal val emptyTrailingContent: @Composable SumUpTrailingScope.() -> Unit = {}
