/*
 * Holds two composable samples of the list item header that differ only in the size passed in.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable

internal val headerItemMediumSample: @Composable () -> Unit = {
    SumUpListItemHeader(
        text = "Header item",
        size = SumUpListItemHeaderSize.M,
    )
}

/**
 * Same text as the medium sample, so the two previews compare sizes alone.
 */
internal val headerItemSmallSample: @Composable () -> Unit = {
    SumUpListItemHeader(
        text = "Header item",
        size = SumUpListItemHeaderSize.S,
    )
}
