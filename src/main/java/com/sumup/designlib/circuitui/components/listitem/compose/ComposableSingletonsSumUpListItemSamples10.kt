/*
 * Builds a list item sample that fills the headline, supporting and footer slots.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable

internal val listItemWithFooterSample: @Composable () -> Unit = {
    SumUpListItem(
        headline = lambda_15,
        supporting = lambda_16,
        footer = lambda_17,
    )
}
