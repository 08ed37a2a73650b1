/*
 * Renders a sample list item whose trailing content is the value menu from Lambda44 and whose main
 * content is Lambda46, each called with `this`.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming")
internal object SumUpListItemSamplesLambda47 {
    @Composable
    operator fun invoke() {
        SumUpListItem(
            trailingContent = { SumUpListItemSamplesLambda44(this) },
            content = { SumUpListItemSamplesLambda46(this) },
        )
    }
}
