/*
 * Builds a whole SumUpListItem sample from slot lambdas read off
 * ComposableSingletonsSumUpListItemSamplesKt: lambda_27 as leading, lambda_29 as content,
 * lambda_28 as trailing.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSumUpListItemSamplesKt24 {
    @JvmField
    val lambda_30: @Composable () -> Unit = {
        SumUpListItem(
            leadingContent = ComposableSingletonsSumUpListItemSamplesKt.lambda_27,
            content = ComposableSingletonsSumUpListItemSamplesKt.lambda_29,
            trailingContent = ComposableSingletonsSumUpListItemSamplesKt.lambda_28
        )
    }
}
