/*
 * Builds a SumUpListItem sample from slot lambdas read off
 * ComposableSingletonsSumUpListItemSamplesKt: lambda_31 as leading, lambda_33 as content and
 * lambda_32 as trailing.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSumUpListItemSamplesKt28 {
    @JvmField
    val lambda_34: @Composable () -> Unit = {
        SumUpListItem(
            leadingContent = ComposableSingletonsSumUpListItemSamplesKt.lambda_31,
            content = ComposableSingletonsSumUpListItemSamplesKt.lambda_33,
            trailingContent = ComposableSingletonsSumUpListItemSamplesKt.lambda_32
        )
    }
}
