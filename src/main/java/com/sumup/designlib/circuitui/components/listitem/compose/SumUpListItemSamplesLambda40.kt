/*
 * Renders one sample list item, giving it Lambda38 as trailing content and Lambda39 as main
 * content, each called with its receiver `this`.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming")
internal object SumUpListItemSamplesLambda40 {
    @Composable
    operator fun invoke() {
        SumUpListItem(
            trailingContent = { SumUpListItemSamplesLambda38(this) },
            content = { SumUpListItemSamplesLambda39(this) },
        )
    }
}
